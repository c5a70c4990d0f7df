/*
 * Shows the locally stored watch history as a paged list with date headers, and lets the user
 * select and delete entries. A first load is posted to the handler after a short delay.
 * Pull-to-refresh and load-more read pages of ten from HistoryDirDao, and getData turns each row
 * into a HistoryWatchBean and marks where the date changes. An edit mode, toggled through the
 * app-wide action bus or the back key, shows checkmarks and a bottom bar. Selected entries are
 * tracked in HisCacheMap by video number and drive both the row checkmarks and the delete count.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.Action;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.me.HistoryWatchBean;
import io.dcloud.jubatv.mvp.presenter.data.ShortVideoPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.view.ShortVideoView;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Acts both as the ShortVideoView that the presenter is bound to and as the click listener for the
 * two bottom-bar buttons.
 */
public class HistoryVideoFragment extends ComLazyBaseFragment implements ShortVideoView,View.OnClickListener {

    @Inject
    DataService dataService;
    @Inject
    ShortVideoPresenterImpl presenter;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    private MyAdapter adapter;
    /**
     * The fragment's copy of the rows on screen. The adapter keeps its own copy, refreshed by
     * setData, but click positions index into this list, so both must be updated together.
     */
    private ArrayList<HistoryWatchBean> listData = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Select-all toggle state: 0 when unset, 1 after selecting all, 2 after clearing all. It goes
     * back to 0 when a row is toggled, edit mode ends or entries are deleted.
     * Once it is nonzero it overrides each row's own selection when rows are bound.
     */
    private int isAll = 0;
    /**
     * Selected entries keyed by video number, so selecting the same entry twice keeps only one.
     * Its size is the count shown on the delete button.
     */
    private Map<String, HistoryWatchBean> HisCacheMap = new ConcurrentHashMap<>();

    @BindView(R.id.text_select_all)
    TextView text_select_all;
    @BindView(R.id.text_del)
    TextView text_del;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;

    @BindView(R.id.linear_data_null)
    LinearLayout linear_data_null;

    /**
     * Zero-based page of ten rows. startRefresh resets it to 0 and startLoadMore advances it
     * before loading.
     */
    private int indexPage = 0;
    /**
     * Date text of the last row converted by getData. It carries across calls, so a load-more page
     * continues the grouping of the previous page; it is reset to empty before a full reload.
     */
    String date ="";
    String type ="";
    /**
     * Argument that selects the history kind: 0 queries type "0" rows and opens
     * FilmDetailsActivity on tap; any other value queries type "7" rows and requests short-video
     * details.
     */
    int id=0;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.activity_history_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        // Shows the refresh indicator right away. The query itself runs on the handler when
        // message 0 arrives about 300 ms later; the thread only posts that message.
        recycler_view.startRefreshing();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mHandler != null)
                    mHandler.sendEmptyMessageDelayed(0, 300);
            }
        }).start();

    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        id =getArguments().getInt("id",0);
        if(id ==0){
            type="0";
        }else {
            type="7";
        }
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                date="";
                indexPage = 0;
                refreshData();
            }
            @Override
            public void startLoadMore() {
                indexPage++;
                loadMoreData();
            }
        });
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, RecyclerView.ViewHolder holder, int position) {
                // In edit mode, a tap toggles the row's checkmark directly and mirrors the change
                // in HisCacheMap. isAll is reset so that later binds follow the map rather than
                // the select-all override, and message 1 refreshes the delete count.
                if (isEdit == true) {
                    if (v.findViewById(R.id.image_select).isSelected()) {
                        v.findViewById(R.id.image_select).setSelected(false);
                        HisCacheMap.remove(listData.get(position).getVideoNo());
                    } else {
                        v.findViewById(R.id.image_select).setSelected(true);
                        HisCacheMap.put(listData.get(position).getVideoNo(), listData.get(position));
                    }
                    isAll = 0;
                    mHandler.sendEmptyMessage(1);
                } else {
                    // Outside edit mode, id 0 opens the film details page with the video number.
                    // Otherwise the details are requested from the presenter, and
                    // toShortVideoData, the ShortVideoView callback, opens the player page.
                    if(id ==0){
                        Intent intent  = new Intent();
                        intent.putExtra("id",listData.get(position).getVideoNo());
                        intent.setClass(activityContext, FilmDetailsActivity.class);
                        startActivity(intent);
                    }else {
                        Map<String, String> des = new HashMap<>();
                        des.put("svideo_id", listData.get(position).getVideoNo());
                        des.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                        des.put("uuid", ApkHelper.getPhoneUuid());
                        // Timestamp in whole seconds, not milliseconds.
                        long time = System.currentTimeMillis() / 1000;
                        des.put("timestamp", time + "");
                        des.put("terminal", "android");
                        // The signature is computed before it is put into the map, so it covers
                        // every other parameter but not itself.
                        String signature = MD5.createSign(des);
                        des.put("signature", signature);
                        presenter.getShortVideoDetails(des,dataService);
                    }
                }
            }
        });
        // Registered here and removed in onDestroyView.
        App.getApp().regeditAction(mAction);
    }

    private Action mAction = new Action() {
        @Override
        public boolean callBack(int what, Object obj) {
            // Both history messages toggle edit mode through the app-wide action bus.
            if (what == Config.SHORT_VIDEO_HISTORY) {
                editData();
            } else if (what == Config.VIDEO_HISTORY) {
                editData();
            }
            // Returns false for every message.
            return false;
        }
    };

    /**
     * Replaces the list with page indexPage, which is 0 after startRefresh, and shows the empty
     * view when that page has no rows.
     */
    private void refreshData() {
        listData.clear();
        listData.addAll(getData(HistoryDirDao.queryPage(indexPage, 10, type)));
        adapter.setData(listData);
        if (listData.size() == 0) {
            linear_data_null.setVisibility(View.VISIBLE);
        } else {
            linear_data_null.setVisibility(View.GONE);
        }
        recycler_view.stopRefreshing();
    }

    /**
     * Appends the next page. A full page of ten rows keeps the footer on because more may follow;
     * a page of 7, for example, turns it off. The empty view shows only when nothing at all has
     * been loaded.
     */
    private void loadMoreData() {
        List<HistoryWatchBean> data = getData(HistoryDirDao.queryPage(indexPage, 10, type));
        if (data != null && data.size() >= 10) {
            recycler_view.setShowFooterMore(true);
        } else {
            recycler_view.setShowFooterMore(false);
        }
        listData.addAll(data);
        if (listData.size() == 0) {
            linear_data_null.setVisibility(View.VISIBLE);
        } else {
            linear_data_null.setVisibility(View.GONE);
        }
        adapter.setData(listData);
        recycler_view.stopLoadingMore();
    }

    /**
     * Toggles edit mode. Entering it shows the bottom bar and changes the host activity's title;
     * leaving it also clears all selections and resets the delete count. Either way, every row is
     * rebound to show or hide its checkmark. The cast requires the host to be a
     * HistoryWatchActivity.
     */
    public void editData() {
        if (isEdit == false) {
            isEdit = true;
            linear_bottom.setVisibility(View.VISIBLE);
            ((HistoryWatchActivity) activityContext).setTitle("取消");
        } else {
            HisCacheMap.clear();
            isAll = 0;
            linear_bottom.setVisibility(View.GONE);
            isEdit = false;
            ((HistoryWatchActivity) activityContext).setTitle("编辑");
            mHandler.sendEmptyMessage(1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles both bottom-bar buttons. Delete removes the selected entries. Select-all cycles
     * isAll through 0, 1, 2, then back to 1: state 1 fills HisCacheMap with every row in listData,
     * and state 2 empties it.
     */
    @OnClick({R.id.text_select_all, R.id.text_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_del:
                delFileData();
                break;
            case R.id.text_select_all:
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
                // Rebinding lets the isAll override repaint every checkmark; message 1 then
                // updates the count.
                adapter.notifyDataSetChanged();
                mHandler.sendEmptyMessage(1);
                break;
        }
    }

    /**
     * Takes the same exit path as leaving edit mode in editData; outside edit mode it does
     * nothing.
     */
    protected void onKeyBack() {
        if (isEdit == true) {
            HisCacheMap.clear();
            isAll = 0;
            linear_bottom.setVisibility(View.GONE);
            isEdit = false;
            ((HistoryWatchActivity) activityContext).setTitle("编辑");
            adapter.notifyDataSetChanged();
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Runs on the handler: message 0 is the delayed first load and message 1 refreshes the delete
     * count.
     */
    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 0:
                // The views may already be unbound by the time the delayed message arrives.
                if (recycler_view == null) return;
                listData.clear();
                listData.addAll(getData(HistoryDirDao.queryPage(indexPage, 10, type)));
                // A full first page may mean more rows exist, so the load-more footer stays on.
                if (listData != null && listData.size() >= 10) {
                    recycler_view.setShowFooterMore(true);
                } else {
                    recycler_view.setShowFooterMore(false);
                }
                if (listData.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                adapter.setData(listData);
                recycler_view.stopRefreshing();
                break;
            case 1:
                // Puts the number of selected entries in the delete label; for example, three
                // selections show 3 in the brackets.
                text_del.setText("删除(" + HisCacheMap.size() + ")");
                break;
        }
    }

    /**
     * Deletes every selected entry from the history store by video number, then rebuilds the list.
     * With nothing selected, it only shows a toast.
     */
    private void delFileData() {
        if (HisCacheMap.size() == 0) {
            ToastUtil.show("请先选择要删除的历史记录");
            return;
        }
        Iterator iter = HisCacheMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            HistoryDirDao.deleteHistoryByNo(key.toString());
        }
        listData.clear();
        // Reloads every page loaded so far, from page 0 up to the current page, after deleting.
        date = "";
        // With indexPage at 2, this queries pages 0, 1 and 2 (up to 30 rows), so rows that move
        // forward after the deletion still fill the pages already shown.
        for (int p = 0; p <= indexPage; p++) {
            listData.addAll(getData(HistoryDirDao.queryPage(p, 10, type)));
        }
        adapter.setData(listData);
        if (listData.size() == 0) {
            linear_data_null.setVisibility(View.VISIBLE);
        } else {
            linear_data_null.setVisibility(View.GONE);
        }
        // Selection and select-all state are reset because the deleted keys no longer exist.
        HisCacheMap.clear();
        isAll = 0;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Selects only the rows already in listData; rows that paging has not loaded yet are not
     * included.
     */
    private void putAllMap() {
        for (int a = 0; a < listData.size(); a++) {
            HisCacheMap.put(listData.get(a).getVideoNo(), listData.get(a));
        }
    }


    /**
     * Converts store rows into list beans. Only the first row of each run with equal date text
     * keeps create_time_txt; the others get an empty string. For example, with date empty and rows
     * dated D1, D1, D2: the first row sets date to D1 and keeps it, the second matches and gets
     * empty text, and the third differs and sets date to D2. Every bean starts unselected.
     */
    private ArrayList<HistoryWatchBean> getData(List<HistoryVideoBean> result) {
        ArrayList<HistoryWatchBean> data = new ArrayList<HistoryWatchBean>();
        for (int a = 0; a < result.size(); a++) {
            HistoryWatchBean bean = new HistoryWatchBean();
            bean.setCreate_time(result.get(a).getCreate_time());
            bean.setLatest_item(result.get(a).getLatest_item());
            bean.setName(result.get(a).getName());
            bean.setPic(result.get(a).getPic());
            bean.setScore(result.get(a).getScore());
            bean.setTip(result.get(a).getTip());
            bean.setVideoNo(result.get(a).getVideoNo());
            bean.setTip(result.get(a).getTip());
            bean.setTotal_item(result.get(a).getTotal_item());
            bean.setIndex(result.get(a).getList_code());
            bean.setCreate_time_txt(UIutils.getDateText(result.get(a).getCreate_time()));
            if ("".equalsIgnoreCase(date)){
                date = UIutils.getDateText(result.get(a).getCreate_time());
            }else{
                if(!date.equalsIgnoreCase(UIutils.getDateText(result.get(a).getCreate_time()))){
                    date = UIutils.getDateText(result.get(a).getCreate_time());
                    bean.setCreate_time_txt(date);
                }else {
                    bean.setCreate_time_txt("");
                }
            }
            bean.setSelect(false);
            data.add(bean);
        }
        return data;
    }

    private void cleanAllMap() {
        HisCacheMap.clear();
    }

    /**
     * Opens the short-video page with a one-item list at position 0. A null item is ignored.
     */
    @Override
    public void toShortVideoData(ShortVideoListBean item) {
        if(item !=null){
            ArrayList<ShortVideoListBean> list = new ArrayList<>();
            list.add(item);
            Intent intent  = new Intent();
            intent.putExtra("data",list);
            intent.putExtra("uri", item.getUriserver());
            intent.putExtra("position", 0);
            intent.putExtra("pageIndex", 0);
            intent.putExtra("footerMore", true);
            intent.setClass(activityContext, ShortVideoDetailsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh and load-more callbacks before teardown.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the action-bus callback added in initEvent, so edit toggles no longer reach
        // a fragment that has lost its views.
        App.getApp().removeAction(mAction);
        super.onDestroyView();
    }

    /**
     * The ShortVideoView progress, loading and error callbacks are left empty; history rows are
     * read from the local store.
     */
    @Override
    public void showProgress(boolean pullToRefresh) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void showErrorMsg(String error) {
    }


    /**
     * An adapter over its own copy of the rows: setData replaces that copy and rebinds every row.
     * Binding reads the fragment's isEdit, isAll and HisCacheMap, so callers must call
     * notifyDataSetChanged after changing any of them.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<HistoryWatchBean> mListData = new ArrayList<>();
        private Context mContent;

        public MyAdapter(Context context, List<HistoryWatchBean> list) {
            this.mContent = context;
            mListData.addAll(list);
        }

        public void setData(List<HistoryWatchBean> list) {
            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_history_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            HistoryWatchBean itemBean = mListData.get(position);
            holder.text_name.setText(itemBean.getName());
            // The date header shows only when this row's date text differs from the previous
            // row's, and position 0 always shows it. For example, rows dated D1, D1, D2 show D1,
            // nothing, D2.
            if(itemBean!=null && itemBean.getCreate_time() !=null){
                String date = UIutils.getDateText(itemBean.getCreate_time());
                    holder.text_date.setVisibility(View.VISIBLE);
                    if (position == 0){
                        holder.text_date.setText(date);
                    }
                    else if(UIutils.getDateText(itemBean.getCreate_time()).equalsIgnoreCase(UIutils.getDateText(mListData.get(position-1).getCreate_time()))){
                        holder.text_date.setText("");
                        holder.text_date.setVisibility(View.GONE);
                    }else {
                        holder.text_date.setText(date);
                    }
            }
            Glide.with(activityContext)
                    .load(itemBean.getPic())
                    .placeholder(R.drawable.ic_img_demo)
                    .into(holder.image_pic);
            // In edit mode the checkmark follows membership in HisCacheMap; outside edit mode it
            // is hidden.
            if (isEdit == true) {
                holder.image_select.setVisibility(View.VISIBLE);
                if (HisCacheMap.get(itemBean.getVideoNo()) == null) {
                    holder.image_select.setSelected(false);
                } else {
                    holder.image_select.setSelected(true);
                }
            } else {
                holder.image_select.setVisibility(View.GONE);
            }

            if (isAll == 1) {
                holder.image_select.setSelected(true);
            } else if (isAll == 2) {
                holder.image_select.setSelected(false);
            }
        }

        /**
         * The fields are nullable because the row binder looks each view up as optional.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            @Nullable
            @BindView(R.id.text_date)
            TextView text_date;

            @Nullable
            @BindView(R.id.image_pic)
            RoundedImageView image_pic;

            @Nullable
            @BindView(R.id.image_select)
            ImageView image_select;


            MyViewHolder(View view) {
                super(view);
                // Binds the row views once per holder; the holder is then reused for other
                // positions.
                ButterKnife.bind(this, view);
            }
        }
    }

}
