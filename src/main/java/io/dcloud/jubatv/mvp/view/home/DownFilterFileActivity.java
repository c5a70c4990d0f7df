/*
 * Lists the downloaded items cached for one video id and lets the user select and delete them. The
 * id and a display name arrive as intent extras, and rows come from HistoryDirDao.queryCacheById
 * into listData, which backs the adapter. The list is reloaded when the screen starts, after a
 * deletion, and when a download finishes. An edit mode, toggled from the title bar, shows check
 * boxes. Checked items are kept in HisDelMap, keyed by video number, and isAll records the last
 * select-all press. Count and list refreshes are posted as mHandler messages 2 and 1 and handled
 * in onHandle.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.DownDeteleDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class DownFilterFileActivity extends ComBaseActivity implements BaseView {

    @Inject
    DataService dataService;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @Inject
    LoginPresenterImpl loginPresenter;
    @BindView(R.id.text_del)
    TextView text_del;
    @BindView(R.id.text_select_all)
    TextView text_select_all;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;


    /**
     * Rows currently shown. Each reload clears and refills this same list in place, then hands it
     * to the adapter again through setNewData.
     */
    ArrayList<HistoryCacheBean> listData = new ArrayList<>();
    MyAdapter adapter;
    private String name;
    private String id;
    /**
     * True while check boxes are shown; in that mode a row tap toggles selection instead of
     * opening details.
     */
    private boolean isEdit = false;
    /**
     * Select-all state. 0 means each row follows HisDelMap, 1 means the last press selected all,
     * and 2 means the last press cleared all. Any single-row toggle sets it back to 0.
     */
    private int isAll = 0;
    /**
     * Items marked for deletion, keyed by getVideoNo(). Putting the same video number twice keeps
     * one entry, so the shown count is the number of distinct video numbers.
     */
    private Map<String, HistoryCacheBean> HisDelMap = new ConcurrentHashMap<String, HistoryCacheBean>();

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cache_filter;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void initView() {
        // 注册下载监听
        Aria.download(this).register();
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("编辑");
        // id decides which cached items are queried; name is used only as the screen title and is
        // forwarded to DownMoreActivity.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        setTitle(name);
        listData.clear();
        listData.addAll(HistoryDirDao.queryCacheById(id, 3));
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
        // The adapter is built over the same listData instance that the later reloads refill.
        adapter = new MyAdapter(mContext, listData);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int i) {
                // The view's current selected state decides whether the item is added to or
                // removed from HisDelMap, so the check box and the map change together.
                if (isEdit) {
                    if (view.findViewById(R.id.image_checked).isSelected()) {
                        view.findViewById(R.id.image_checked).setSelected(false);
                        HisDelMap.remove(listData.get(i).getVideoNo());
                    } else {
                        view.findViewById(R.id.image_checked).setSelected(true);
                        HisDelMap.put(listData.get(i).getVideoNo(), listData.get(i));
                    }
                    // A manual toggle cancels the select-all override, so on the next rebind the
                    // rows again follow HisDelMap.
                    isAll = 0;
                    // Message 2 rewrites the delete button's count.
                    mHandler.sendEmptyMessage(2);
                } else {
                    // Outside edit mode, the tap opens the film details screen with this item's
                    // video id and video number.
                    Intent intent = new Intent();
                    intent.setClass(mContext, FilmDetailsActivity.class);
                    intent.putExtra("id", listData.get(i).getVideoid());
                    intent.putExtra("type", 1);
                    intent.putExtra("videoid", listData.get(i).getVideoNo());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onKeyBack() {
        // In edit mode, back leaves edit mode and discards the selection instead of closing the
        // screen; a second back press then closes it.
        if (isEdit) {
            HisDelMap.clear();
            isAll = 0;
            linear_bottom.setVisibility(View.GONE);
            isEdit = false;
            getTitleRightTextView().setText("编辑");
            adapter.notifyDataSetChanged();
            mHandler.sendEmptyMessage(2);
        } else {
            super.onKeyBack();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    @OnClick({R.id.base_title_right_textView, R.id.frag_down, R.id.text_select_all, R.id.text_del})
    protected void onClickView(View v) {
        // The title-right text toggles edit mode, the download entry opens DownMoreActivity, the
        // delete button asks for confirmation, and select-all cycles the selection.
        switch (v.getId()) {
            case R.id.base_title_right_textView:
                if (!isEdit) {
                    isEdit = true;
                    linear_bottom.setVisibility(View.VISIBLE);
                    getTitleRightTextView().setText("取消");
                } else {
                    // Cancelling edit mode discards the selection, so entering it again starts
                    // with nothing checked.
                    HisDelMap.clear();
                    isAll = 0;
                    linear_bottom.setVisibility(View.GONE);
                    isEdit = false;
                    getTitleRightTextView().setText("编辑");
                    mHandler.sendEmptyMessage(2);
                }
                // Rebinding every row shows or hides the check boxes to match the new isEdit.
                adapter.notifyDataSetChanged();
                break;
            case R.id.frag_down:
                // The extras come from the first item. With an empty list there is nothing to read
                // them from, so the tap does nothing.
                if (listData.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DownMoreActivity.class);
                    intent.putExtra("id", listData.get(0).getVideoid());
                    intent.putExtra("name", name);
                    intent.putExtra("type", listData.get(0).getVideoType());
                    intent.putExtra("pic", listData.get(0).getPic());
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;
            case R.id.text_del:
                showDeleteDialog();
                break;
            case R.id.text_select_all:
                // Presses cycle isAll through 0, 1, 2, 1, 2 and so on. With three rows, the first
                // press makes the count 3, the second 0 and the third 3 again.
                if (isAll == 0) {
                    isAll = 1;
                    putAllMap();
                } else if (isAll == 1) {
                    isAll = 2;
                    cleanAllMap();
                } else {
                    putAllMap();
                    isAll = 1;
                }
                mHandler.sendEmptyMessage(2);
                // Rebinding applies the isAll override to every visible check box.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void showDeleteDialog() {
        // With nothing selected, a toast is shown and no dialog opens.
        if (HisDelMap.size() == 0) {
            ToastUtil.show("请先选择要删除的视频");
        } else {
            DownDeteleDialog downDeteleDialog = new DownDeteleDialog(mContext);
            downDeteleDialog.setDialogClickListener(new DownDeteleDialog.OnDownDeleteDialogClickListener() {
                @Override
                public void onConfirmBtnClick() {
                    delFileData();
                }

                @Override
                public void onCancelBtnClick() {

                }
            });
            downDeteleDialog.show();
        }
    }

    /**
     * For each selected item, removes its cache entry by video number, asks Aria to delete the
     * record for the item's address, and deletes its files by video id and number. It then reloads
     * the list and resets the selection.
     */
    private void delFileData() {
        for (Map.Entry<String, HistoryCacheBean> entry : HisDelMap.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            HistoryDirDao.removeCacheByNo(entry.getKey());
            Aria.get(this).delRecord(1, entry.getValue().getAddress(), true);
            FileUtils.deleteFileByNo(entry.getValue().getVideoid(), entry.getValue().getVideoNo());
        }
        // The list is queried again rather than pruned, so it shows whatever the database holds
        // after the removals.
        listData.clear();
        listData.addAll(HistoryDirDao.queryCacheById(id, 3));
        adapter.setNewData(listData);
        HisDelMap.clear();
        // The selection is reset along with the map, so a stale select-all override does not mark
        // the reloaded rows.
        isAll = 0;
        mHandler.sendEmptyMessage(2);
        App.getApp().execCallBack(5, "");
    }

    /**
     * Adds every listed item. An entry already in the map is overwritten, so the map size equals
     * the number of distinct video numbers.
     */
    private void putAllMap() {
        for (int i = 0; i < listData.size(); i++) {
            HisDelMap.put(listData.get(i).getVideoNo(), listData.get(i));
        }
    }

    private void cleanAllMap() {
        HisDelMap.clear();
    }

    // 下载任务完成后刷新列表
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onHandle(Message message) {
        // Message 1 reloads the list from the database. Message 2 sets the delete button text from
        // the HisDelMap size; for example, two selected items give "删除 ( 2 )".
        switch (message.what) {
            case 1:
                listData.clear();
                listData.addAll(HistoryDirDao.queryCacheById(id, 3));
                adapter.setNewData(listData);
                break;
            case 2:
                // text_del is null once the view binding has been cleared, so a message that
                // arrives afterwards skips the update.
                if (null != text_del) {
                    text_del.setText("删除 ( " + HisDelMap.size() + " )");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView, so download completions stop reaching this
        // activity once it is destroyed.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean cancelable) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String s) {

    }


    /**
     * Reads isEdit, isAll and HisDelMap from the activity on every bind, so notifyDataSetChanged
     * is how changes to them reach the visible rows.
     */
    class MyAdapter extends BaseRecAdapter<HistoryCacheBean, VideoViewHolder> {
        private Context mContext;

        public MyAdapter(Context mContext, List<HistoryCacheBean> listData) {
            super(listData);
            this.mContext = mContext;
        }

        @Override
        public void onHolder(VideoViewHolder holder, final HistoryCacheBean dataBean, int i) {
            // The title is the item's name followed directly by its file name, with no separator.
            holder.text_name.setText(dataBean.getName() + dataBean.getFileName());
            holder.text_size.setText(UIutils.getMb(dataBean.getSize()));
            Glide.with(mContext)
                    .load(dataBean.getPic())
                    .placeholder(R.drawable.ic_img_demo)
                    .into(holder.image_pic);

            // Outside edit mode the check box is hidden; inside it, the box is checked only when
            // the item's video number is in HisDelMap.
            if (isEdit) {
                holder.image_checked.setVisibility(View.VISIBLE);
                if (HisDelMap.get(dataBean.getVideoNo()) == null) {
                    holder.image_checked.setSelected(false);
                } else {
                    holder.image_checked.setSelected(true);
                }
            } else {
                holder.image_checked.setVisibility(View.GONE);
            }
            // A select-all state of 1 or 2 overrides map membership, so rows match the last
            // select-all press until the selection is changed in any other way.
            if (isAll == 1) {
                holder.image_checked.setSelected(true);
            } else if (isAll == 2) {
                holder.image_checked.setSelected(false);
            }
            // A new listener is set on every bind and captures this row's bean, so a recycled
            // holder always toggles the item it currently shows.
            holder.image_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Follows the same rules as an edit-mode row tap: the view's selected state
                    // decides add or remove, then isAll returns to 0 and the count is refreshed.
                    if (view.isSelected()) {
                        view.setSelected(false);
                        HisDelMap.remove(dataBean.getVideoNo());
                    } else {
                        view.setSelected(true);
                        HisDelMap.put(dataBean.getVideoNo(), dataBean);
                    }
                    isAll = 0;
                    mHandler.sendEmptyMessage(2);
                }
            });
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.frag_down_file_item));
        }
    }

    /**
     * Holds the row views of frag_down_file_item, looked up once when the holder is created.
     */
    class VideoViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_name;
        TextView text_size;
        RoundedImageView image_pic;
        ImageView image_checked;

        VideoViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            text_size = (TextView) itemView.findViewById(R.id.text_size);
            image_pic = (RoundedImageView) itemView.findViewById(R.id.image_pic);
            image_checked = (ImageView) itemView.findViewById(R.id.image_checked);
        }
    }
}
