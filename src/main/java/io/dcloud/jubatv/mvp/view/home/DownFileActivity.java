/*
 * Shows the user's download cache: a header for one unfinished download picked from the download
 * library's task list, and a list of finished download records read from the local database.
 * initData runs on every resume and after a task completes; it rebuilds both parts and chooses
 * between the header, the list and the empty-state view. Edit mode collects selections in
 * HisDelMap, keyed by video id, with the special key "load_file" standing for the header.
 * delFileData then removes those selections from the database, the download library and storage.
 * The screen also requests extra daily cache quota through the presenter and raises the stored
 * count when the reply succeeds.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.DaoSession;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryCacheBeanDao;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.me.view.PromoteExchangeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.CacheAddDialog;
import io.dcloud.jubatv.widget.dialog.DownDeteleDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

public class DownFileActivity extends ComBaseActivity implements PromoteExchangeView {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    MyAdapter adapter;
    /**
     * Finished records shown by the adapter; the adapter gets this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<HistoryCacheBean> listData = new ArrayList<>();
    /**
     * History records for unfinished downloads, reloaded by initData; putAllMap selects the header
     * only when this list is non-empty.
     */
    List<HistoryCacheBean> loadData = new ArrayList<>();
    /**
     * Rows picked for deletion, keyed by video id; the header is stored under "load_file" with an
     * empty bean. The map's size is shown on the delete button through message 2.
     */
    private Map<String, HistoryCacheBean> HisDelMap = new ConcurrentHashMap<>();

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.frag_down)
    LinearLayout frag_down;
    @BindView(R.id.text_seep)
    TextView text_seep;
    @BindView(R.id.text_load)
    TextView text_load;
    @BindView(R.id.text_down_num)
    TextView text_down_num;
    @BindView(R.id.image_load)
    ImageView image_load;
    @BindView(R.id.image_checked)
    ImageView image_checked;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @BindView(R.id.text_del)
    TextView text_del;
    @BindView(R.id.linear_load)
    LinearLayout linear_load;
    @BindView(R.id.linear_data_null)
    LinearLayout linear_data_null;
    @BindView(R.id.image_pic)
    RoundedImageView image_pic;

    /**
     * URL of the task currently in the header; running moves the header progress only for a task
     * whose key equals it exactly.
     */
    String DOWNLOAD_URL = "";

    /**
     * 是否在选择模式中
     */
    private boolean isEdit = false;
    /**
     * Select-all cycle: 0 at start, 1 after selecting all, 2 after clearing; from 2 the next press
     * selects all again.
     */
    private int isAll = 0;

    @Inject
    DataService dataService;

    @Inject
    PromoteExchangePresenterImpl presenter;

    @BindView(R.id.text_cache_count)
    TextView text_cache_count;
    @BindView(R.id.text_cache_dh)
    TextView text_cache_dh;

    /**
     * Count from the last quota request, added to the stored count only when the server accepts
     * it.
     */
    private int cacheNum = 0;
    /**
     * Maps each unfinished task key to its history record, matched by URL ignoring case.
     */
    private Map<String, HistoryCacheBean> HisCacheMap = new ConcurrentHashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_cache_home;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);
        setTitle("我的缓存");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("编辑");
        // Registers for download callbacks routed to running and taskComplete; onDestroy
        // unregisters.
        Aria.download(this).register();

        // Speed conversion makes getConvertSpeed return formatted text, which running puts in
        // text_seep.
        Aria.get(this).getDownloadConfig()
                .setConvertSpeed(true);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);

        adapter = new MyAdapter(mContext, listData);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View itemview, int position) {

                // In edit mode a tap toggles selection. The row's rendered check state decides
                // between add and remove, and notifyItemChanged rebinds the row so onHolder
                // redraws it from the map.
                if (isEdit) {
                    if (itemview.findViewById(R.id.image_checked).isSelected()) {
                        HisDelMap.remove(listData.get(position).getVideoid());
                        adapter.notifyItemChanged(position);
                    } else {
                        HisDelMap.put(listData.get(position).getVideoid(), listData.get(position));
                        adapter.notifyItemChanged(position);
                    }
                    mHandler.sendEmptyMessage(2);
                } else {
                    // Video type 0 opens the film detail page for that episode number; any other
                    // type opens the per-series file list by name and id.
                    if (listData.get(position).getVideoType() == 0) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, FilmDetailsActivity.class);
                        intent.putExtra("id", listData.get(position).getVideoid());
                        intent.putExtra("type", 1);
                        intent.putExtra("videoid", listData.get(position).getVideoNo());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("name", listData.get(position).getName());
                        intent.putExtra("id", listData.get(position).getVideoid());
                        intent.setClass(mContext, DownFilterFileActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private synchronized void initData() {
        // The stored daily count is shown only when getUseDownload returns 1; otherwise the label
        // reads zero.
        if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {
            text_cache_count.setText("今日缓存" + UserPrefHelperUtils.getInstance().getCacheCount() + "次");
        } else {
            text_cache_count.setText("今日缓存" + 0 + "次");
        }
        loadData.clear();
        loadData.addAll(HistoryDirDao.queryCacheLoadData(1, 2));
        HisCacheMap.clear();
        // Links unfinished tasks to history records so the header can show a name, cover and
        // progress.
        List<DownloadEntity> tasks = Aria.download(this).getAllNotCompleteTask();
        if (null != tasks && tasks.size() > 0) {
            for (int i = 0; i < tasks.size(); i++) {
                for (int j = 0; j < loadData.size(); j++) {
                    if (tasks.get(i).getKey().equalsIgnoreCase(loadData.get(j).getUrl())) {
                        HisCacheMap.put(tasks.get(i).getKey(), loadData.get(j));
                    }
                }
            }

            // Picks the header task. The first task in state 4 wins at once with code 1; otherwise
            // the last task in state 2, 3, 0, 5 or 6 wins, since later matches overwrite. States 2
            // and 3 give code 0, and 0, 5 and 6 give code 2. Example: states [5, 3] give code 0
            // for the second task, and [2, 5, 4] give code 1 for the third.
            int code = -1;
            DownloadEntity task = null;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getState() == 4) {
                    task = tasks.get(i);
                    code = 1;
                    //更新正在下载的文件
                    break;
                }
                if (tasks.get(i).getState() == 2) {
                    task = tasks.get(i);
                    code = 0;
                }
                if (tasks.get(i).getState() == 3) {
                    task = tasks.get(i);
                    code = 0;
                }
                if (tasks.get(i).getState() == 5) {
                    task = tasks.get(i);
                    code = 2;
                }
                if (tasks.get(i).getState() == 0) {
                    task = tasks.get(i);
                    code = 2;
                }
                if (tasks.get(i).getState() == 6) {
                    task = tasks.get(i);
                    code = 2;
                }
            }
            // 没有匹配状态时使用第一个任务
            if (task == null) {
                // Code is still -1 here, so the header stays hidden; this task is used only for
                // the cover lookup.
                task = tasks.get(0);
            }

            HistoryCacheBean bean = HisCacheMap.get(task.getKey());
            // The chosen task has no history record. The header is hidden, and the completed list
            // and the empty-state view are still refreshed below.
            if (null == bean) {
                code = -1;
            } else {
                Glide.with(mContext).load(bean.getPic()).centerCrop().placeholder(R.drawable.ic_img_demo_mb).into(image_pic);
            }
            // The three visible codes fill the header the same way and differ only in status label
            // and icon. Each also sets DOWNLOAD_URL so that running updates progress for this
            // task.
            if (code == 1) {
                frag_down.setVisibility(View.VISIBLE);
                text_name.setText(bean.getName() + " " + bean.getFileName());
                progressbar.setProgress((Integer.valueOf(bean.getProgress())));
                text_down_num.setText("" + Aria.download(this).getAllNotCompleteTask().size());
                DOWNLOAD_URL = bean.getUrl();
                text_load.setText("下载中");
                image_load.setImageResource(R.drawable.ic_img_home_down);
            } else if (code == 0) {
                frag_down.setVisibility(View.VISIBLE);
                text_name.setText(bean.getName() + " " + bean.getFileName());
                progressbar.setProgress((Integer.valueOf(bean.getProgress())));
                text_down_num.setText("" + Aria.download(this).getAllNotCompleteTask().size());
                DOWNLOAD_URL = bean.getUrl();
                text_load.setText("已暂停");
                image_load.setImageResource(R.drawable.icon_suspended_white);
            } else if (code == 2) {
                frag_down.setVisibility(View.VISIBLE);
                text_name.setText(bean.getName() + " " + bean.getFileName());
                progressbar.setProgress((Integer.valueOf(bean.getProgress())));
                text_down_num.setText("" + Aria.download(this).getAllNotCompleteTask().size());
                DOWNLOAD_URL = bean.getUrl();
                text_load.setText("等待下载");
                image_load.setImageResource(R.drawable.ic_img_home_down);
            } else {
                frag_down.setVisibility(View.GONE);
            }
        } else {
            frag_down.setVisibility(View.GONE);
        }

        // Completed records are reloaded on every call, whether or not the header is shown.
        listData.clear();
        listData.addAll(HistoryDirDao.queryCacheOtherData(3));
        adapter.setNewData(listData);

        // The empty-state view appears only when the header is hidden and no completed record
        // exists.
        if (frag_down.getVisibility() != View.VISIBLE && listData.size() <= 0) {
            linear_data_null.setVisibility(View.VISIBLE);
        } else {
            linear_data_null.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onKeyBack() {
        // Back leaves edit mode, clearing the selection and resetting the delete count, instead of
        // closing the screen.
        if (isEdit) {
            HisDelMap.clear();
            image_checked.setVisibility(View.GONE);
            linear_bottom.setVisibility(View.GONE);
            isEdit = false;
            getTitleRightTextView().setText("编辑");
            adapter.notifyDataSetChanged();
            mHandler.sendEmptyMessage(2);
        } else {
            super.onKeyBack();
        }
    }

    @OnClick({R.id.text_cache_dh, R.id.base_title_right_textView, R.id.frag_down, R.id.image_load, R.id.image_checked, R.id.text_del, R.id.text_select_all})
    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.text_cache_dh:
                showCacheDialog();
                break;
            case R.id.text_del:
                showDeleteDialog();
                break;
            case R.id.text_select_all:
                if (isAll == 0) {
                    isAll = 1;
                    putAllMap();
                    // image_checked is the header's check mark; it follows the select-all state
                    // here.
                    image_checked.setSelected(true);
                } else if (isAll == 1) {
                    isAll = 2;
                    cleanAllMap();
                    image_checked.setSelected(false);
                } else {
                    putAllMap();
                    isAll = 1;
                    image_checked.setSelected(true);
                }
                mHandler.sendEmptyMessage(2);
                adapter.notifyDataSetChanged();
                break;
            case R.id.base_title_right_textView:
                // Entering edit mode keeps any earlier selection; cancelling clears it and resets
                // the delete count.
                if (!isEdit) {
                    isEdit = true;
                    linear_bottom.setVisibility(View.VISIBLE);
                    image_checked.setVisibility(View.VISIBLE);
                    getTitleRightTextView().setText("取消");
                } else {
                    HisDelMap.clear();
                    image_checked.setVisibility(View.GONE);
                    linear_bottom.setVisibility(View.GONE);
                    isEdit = false;
                    getTitleRightTextView().setText("编辑");
                    mHandler.sendEmptyMessage(2);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.frag_down:
                // In edit mode the header toggles the "load_file" selection for all unfinished
                // downloads; otherwise it opens the download progress screen.
                if (isEdit) {
                    if (image_checked.isSelected()) {
                        image_checked.setSelected(false);
                        HisDelMap.remove("load_file");
                    } else {
                        image_checked.setSelected(true);
                        HisDelMap.put("load_file", new HistoryCacheBean());
                    }
                    mHandler.sendEmptyMessage(2);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DownLoadFileActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    private void showCacheDialog() {
        CacheAddDialog dialog = new CacheAddDialog(mContext);
        dialog.setDialogClickListener(new CacheAddDialog.OnCacheAddClickListener() {
            @Override
            public void onConfirmBtnClick(int num) {
                // cacheNum is kept for toPromoteExchangeCacheView, which adds it to the stored
                // count on success.
                cacheNum = num;
                Map<String, String> map = new HashMap<>();
                map.put("count", "" + cacheNum);
                map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                map.put("uuid", ApkHelper.getPhoneUuid());
                map.put("timestamp", "" + System.currentTimeMillis() / 1000);
                map.put("terminal", "android");
                // The signature is computed before it is added, so it is not part of its own
                // input; the timestamp is in Unix seconds.
                String signature = MD5.createSign(map);
                map.put("signature", signature);
                presenter.toPromoteExchangeCache(map, dataService);
            }

            @Override
            public void onCancelBtnClick() {

            }
        });
        dialog.show();
    }

    private void showDeleteDialog() {
        // Deleting needs at least one selection; with none, a prompt is shown and no dialog opens.
        if (HisDelMap.size() == 0) {
            ToastUtil.show("请先选择要删除的视频");
        } else {
            DownDeteleDialog deteleDialog = new DownDeteleDialog(mContext);
            deteleDialog.setDialogClickListener(new DownDeteleDialog.OnDownDeleteDialogClickListener() {
                @Override
                public void onConfirmBtnClick() {
                    delFileData();
                }

                @Override
                public void onCancelBtnClick() {

                }
            });
            deteleDialog.show();
        }
    }

    /**
     * 删除下载的视频
     */
    private void delFileData() {
        // Iterating a ConcurrentHashMap's entries is weakly consistent and does not throw if the
        // map changes; the map is emptied only after the loop.
        Iterator<Map.Entry<String, HistoryCacheBean>> entries = HisDelMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, HistoryCacheBean> entry = entries.next();
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            // "load_file" removes every unfinished download: its history records, then all tasks
            // are stopped, each remaining unfinished task is cancelled by id, and the header is
            // hidden.
            if ("load_file".equalsIgnoreCase(entry.getKey())) {
                //用户删除缓存记录
                HistoryDirDao.removeCacheLoadData(1, 2);
                Aria.download(this).stopAllTask();
                List<DownloadEntity> datas = Aria.download(this).getAllNotCompleteTask();
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        Aria.download(this).load(datas.get(i).getId()).cancel(true);
                    }
                }
                loadData.clear();
                HisCacheMap.clear();
                frag_down.setVisibility(View.GONE);
            } else {
                //删除已经下载的任务
                List<DownloadEntity> completeTasks = Aria.download(this).getAllCompleteTask();
                removeDownFile(entry.getKey(), completeTasks);
                //删除目录缓存
                FileUtils.deleteDir(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + entry.getValue().getVideoid() + "/");
            }
        }

        // After deletion the completed list and the empty state are rebuilt and the delete count
        // reset; the App then gets callback 5 with an empty payload.
        HisDelMap.clear();
        listData.clear();
        listData.addAll(HistoryDirDao.queryCacheOtherData(3));
        adapter.setNewData(listData);

        if (frag_down.getVisibility() != View.VISIBLE && listData.size() <= 0) {
            linear_data_null.setVisibility(View.VISIBLE);
        } else {
            linear_data_null.setVisibility(View.GONE);
        }
        mHandler.sendEmptyMessage(2);
        App.getApp().execCallBack(5, "");
    }

    /**
     * Deletes each status-3 history record for Videoid. A record whose URL matches a completed
     * task key, ignoring case, also has that task cancelled and its file removed by video id and
     * episode number. Records are deleted even without a matching task, but a null task list
     * deletes nothing.
     */
    private void removeDownFile(String Videoid, List<DownloadEntity> completeTasks) {
        if (completeTasks == null) {
            return;
        }
        DaoSession mDaoSession = App.getApp().getDaoSession();
        QueryBuilder<HistoryCacheBean> countQueryBuilder = mDaoSession.queryBuilder(HistoryCacheBean.class);
        countQueryBuilder.where(countQueryBuilder.and(HistoryCacheBeanDao.Properties.Status.eq(3), HistoryCacheBeanDao.Properties.Videoid.eq(Videoid)));
        List<HistoryCacheBean> userCollects = countQueryBuilder.list();
        if (userCollects != null && userCollects.size() > 0) {
            for (HistoryCacheBean userCollect : userCollects) {
                for (int i = 0; i < completeTasks.size(); i++) {
                    if (userCollect.getUrl().equalsIgnoreCase(completeTasks.get(i).getKey())) {
                        Aria.download(this).load(completeTasks.get(i).getId()).cancel(true);
                        FileUtils.deleteFileByNo(userCollect.getVideoid(), userCollect.getVideoNo());
                    }
                }
                mDaoSession.delete(userCollect);
            }
        }
    }

    /**
     * Selects every completed row by video id, plus the header when unfinished records exist; rows
     * sharing a video id collapse into one entry.
     */
    private void putAllMap() {
        for (int i = 0; i < listData.size(); i++) {
            HisDelMap.put(listData.get(i).getVideoid(), listData.get(i));
        }
        if (loadData.size() > 0) {
            HisDelMap.put("load_file", new HistoryCacheBean());
        }
    }

    private void cleanAllMap() {
        HisDelMap.clear();
    }


    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Callbacks arrive for every running task, so only the task whose key equals DOWNLOAD_URL
        // exactly moves the header; this match is case-sensitive, unlike initData's. Views are
        // null-checked because unbinding sets them to null.
        if (task.getKey().equals(DOWNLOAD_URL)) {
            int p = task.getPercent();
            String convertSpeed = task.getConvertSpeed();
            if (progressbar != null) {
                progressbar.setProgress(p);
            }
            if (text_seep != null) {
                text_seep.setText(convertSpeed);
            }
            if (text_load != null) {
                text_load.setText("下载中");
            }
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // The refresh is posted to the handler as message 1 instead of updating views in the
        // callback.
        mHandler.sendEmptyMessageAtTime(1, 200);
    }

    @Override
    protected void onHandle(Message msg) {
        // Message 1 refreshes after a completion, 2 updates the delete count label, and 3 updates
        // the daily cache count.
        switch (msg.what) {
            case 1:
                List<DownloadEntity> list = Aria.download(this).getAllNotCompleteTask();
                // With unfinished tasks left, initData rebuilds the header; otherwise the header
                // is hidden directly. The completed list is reloaded in both cases to pick up
                // newly finished records.
                if (list != null && list.size() != 0) {
                    initData();
                } else {
                    frag_down.setVisibility(View.GONE);
                }
                listData.clear();
                listData.addAll(HistoryDirDao.queryCacheOtherData(3));
                if (frag_down.getVisibility() != View.VISIBLE && listData.size() <= 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                adapter.setNewData(listData);
                break;
            case 2:
                if (text_del != null) {
                    text_del.setText("删除 ( " + HisDelMap.size() + " )");
                }
                break;
            case 3:
                if (text_cache_count != null) {
                    text_cache_count.setText("今日缓存" + UserPrefHelperUtils.getInstance().getCacheCount() + "次");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume, so returning from the detail or progress screens shows current
        // data.
        initData();
    }

    @Override
    protected void onDestroy() {
        //注销下载监听
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    /**
     * Binds completed records to rows; in edit mode each check mark mirrors whether HisDelMap
     * holds the row's video id.
     */
    class MyAdapter extends BaseRecAdapter<HistoryCacheBean, VideoViewHolder> {

        private Context mContext;

        public MyAdapter(Context context, List<HistoryCacheBean> datas) {
            super(datas);
            mContext = context;
        }

        @Override
        public void onHolder(VideoViewHolder holder, HistoryCacheBean data, int position) {
            holder.text_name.setText(data.getName());
            // getTaskId is shown as the number of videos in the record, and getSize is formatted
            // by UIutils.getMb.
            holder.text_num.setText(data.getTaskId() + "个视频");
            holder.text_size.setText(UIutils.getMb(data.getSize()));
            Glide.with(mContext).load(data.getPic()).centerCrop().placeholder(R.drawable.ic_img_demo_mb).into(holder.image_pic);
            if (isEdit) {
                holder.image_checked.setVisibility(View.VISIBLE);
                if (HisDelMap.get(data.getVideoid()) == null) {
                    holder.image_checked.setSelected(false);
                } else {
                    holder.image_checked.setSelected(true);
                }

            } else {
                holder.image_checked.setVisibility(View.GONE);
            }
            // A select-all state applies only outside edit mode; in edit mode the per-item
            // HisDelMap check above decides.
            if (!isEdit && isAll == 1) {
                holder.image_checked.setSelected(true);
            } else if (!isEdit && isAll == 2) {
                holder.image_checked.setSelected(false);
            }
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.frag_down_ok));
        }
    }

    class VideoViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_name;
        TextView text_size;
        TextView text_num;
        RoundedImageView image_pic;
        ImageView image_checked;

        VideoViewHolder(View view) {
            super(view);
            rootView = view;
            text_name = (TextView) view.findViewById(R.id.text_name);
            text_size = (TextView) view.findViewById(R.id.text_size);
            text_num = (TextView) view.findViewById(R.id.text_num);
            image_pic = (RoundedImageView) view.findViewById(R.id.image_pic);
            image_checked = (ImageView) view.findViewById(R.id.image_checked);
        }
    }

    @Override
    public void showProgress(boolean active) {
    }

    @Override
    public void showErrorMsg(String str) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toPromoteExchangeMoneyView(ResponseBody data) {

    }

    @Override
    public void toPromoteExchangeCacheView(ResponseBody data) {
        // string() consumes the body, so it can be read only once. Only code 0 with a data field
        // raises the stored count by cacheNum, refreshes the label through message 3 and shows
        // success. Any other reply shows msg, which falls back to the default error text, and read
        // or parse failures are only printed.
        try {
            String body = data.string();
            LogUtil.gaorLog().d("======body=====" + body);
            JSONObject object = new JSONObject(body);
            int code = object.optInt("code");
            String msg = object.optString("msg", "错误");
            if (code == 0) {
                if (object.has("data")) {
                    UserPrefHelperUtils.getInstance().setCacheCount(UserPrefHelperUtils.getInstance().getCacheCount() + cacheNum);
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(3);
                    }
                    ToastUtil.show("兑换成功");
                } else {
                    ToastUtil.show(msg);
                }
            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toPromoteExchangeMoneyListView(PromoteExchangeMoney model) {

    }

    @Override
    public void toPromoteExchangeCacheListView(PromoteExchangeCache data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
