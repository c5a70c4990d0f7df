/*
 * Shows a page of themed groups, each as a row with a title, a description and a horizontal strip
 * of its items, and opens detail screens from them. Loading takes two requests in sequence.
 * initData asks for a page of groups. toSpecialListData keeps that page in requestList and sends
 * the joined group IDs through initItem. toSpecialDetailsData then sorts the returned items into
 * their groups and appends the page to listData. pageIndex is shared by both callbacks and by the
 * refresh and load-more listeners, so it must still name the page in flight when the second
 * callback runs.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.view.HomeSpecialView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeSpecialFragment extends ComLazyBaseFragment implements HomeSpecialView {

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    private MyAdapter adapter;
    /**
     * Rows already shown, across all loaded pages; cleared when page 1 arrives.
     */
    private ArrayList<SpecialBean> listData = new ArrayList<>();
    /**
     * Groups of the page in flight, held between the group request and the item request, and
     * emptied once their items are attached.
     */
    private ArrayList<SpecialBean> requestList = new ArrayList<>();
    /**
     * Read from the arguments in initEvent; defaults to 0 when absent.
     */
    private int id = 0;
    private int pageIndex = 1;
    /**
     * Server prefix for image paths, taken from the latest group response.
     */
    private String uriService = "";

    @Inject
    DataService dataService;
    @Inject
    HomeSpecialPresenterImpl presenter;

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
        View mView = inflater.inflate(R.layout.frag_home_special, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onLazyLoad() {
        initData();
    }

    /**
     * Asks for four groups per page. The signature is added last so that MD5.createSign receives
     * every other parameter, including the timestamp in whole seconds.
     */
    private void initData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("limit", "4");
        mMap.put("page", pageIndex + "");
        mMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        mMap.put("uuid", ApkHelper.getPhoneUuid());
        mMap.put("timestamp", System.currentTimeMillis() / 1000 + "");
        mMap.put("terminal", "android");
        mMap.put("signature", MD5.createSign(mMap));
        presenter.toSpecialListData(mMap, dataService);
    }

    /**
     * Requests the items of the groups whose comma-joined IDs are given, always at page 1, signed
     * the same way as initData.
     */
    private void initItem(String ids) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("ids", ids);
        mMap.put("page", "1");
        mMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        mMap.put("uuid", ApkHelper.getPhoneUuid());
        mMap.put("timestamp", System.currentTimeMillis() / 1000 + "");
        mMap.put("terminal", "android");
        mMap.put("signature", MD5.createSign(mMap));
        presenter.toSpecialDetailsData(mMap, dataService);
    }

    /**
     * Binds the presenter before any request is sent, so callbacks can reach this view. The
     * adapter starts from the still-empty listData, and the footer stays hidden until a response
     * shows that more pages exist.
     */
    @Override
    public void initEvent() {
        presenter.onBindView(this);
        id = getArguments().getInt("id", 0);
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                pageIndex = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                // Incremented before the request; showErrorMsg rolls it back if the request fails.
                pageIndex++;
                initData();
            }
        });
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent aIntent = new Intent();
                // Position indexes the adapter's own rows, which are the rows on screen.
                aIntent.putExtra("id", adapter.mListData.get(position).getId());
                aIntent.putExtra("pic", UIutils.getServiceUrl(uriService, adapter.mListData.get(position).getPic()));
                aIntent.putExtra("title", adapter.mListData.get(position).getName());
                aIntent.putExtra("des", adapter.mListData.get(position).getDescription());
                aIntent.setClass(activityContext, SpecialDetailsActivity.class);
                startActivity(aIntent);
            }
        });
        // Shows the loading state until the first response or error replaces it.
        loadState.showLoadIng();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Page 1 is never decremented, so a failed refresh stays on page 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        loadState.showLoadFail();
    }

    @Override
    public void showProgress(boolean isShow) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    /**
     * First step of a load. A null response does nothing. An empty page while no rows are shown
     * yet switches to the empty state without requesting items.
     */
    @Override
    public void toSpecialListData(HomeSpecialBean homeSpecialBean) {
        if (homeSpecialBean != null) {
            if (listData.size() == 0) {
                if (homeSpecialBean.getList() == null || homeSpecialBean.getList().size() == 0) {
                    loadState.showLoadEmpty();
                    return;
                }
            }
            if (homeSpecialBean.getList() != null) {
                // A refresh clears the old rows here, and toSpecialDetailsData clears them again
                // for page 1 before appending.
                if (pageIndex == 1) {
                    listData.clear();
                }
                // Hides the load-more footer on the last page. With last_page "3", page 3 hides
                // it, while pages 1 and 2 show it.
                if (Integer.valueOf(homeSpecialBean.getLast_page()) == pageIndex) {
                    recycler_view.setShowFooterMore(false);
                } else {
                    recycler_view.setShowFooterMore(true);
                }
                // Stored both here and on the adapter: the row click uses this field, and the
                // adapter uses its own copy for images and the more link.
                uriService = homeSpecialBean.getUriserver();
                adapter.setUriService(homeSpecialBean.getUriserver());
                // requestList is replaced rather than added to, so only the latest page waits for
                // items.
                requestList.clear();
                requestList.addAll(homeSpecialBean.getList());
                requestItemData(homeSpecialBean.getList());
            }
        }
    }

    @Override
    public void toSpecialDetailsData2(SpecialDetails specialDetails) {

    }

    /**
     * Second step of a load. It stops both the refresh and load-more indicators whatever the
     * result, then attaches items to the waiting groups.
     */
    @Override
    public void toSpecialDetailsData(SpecialAllItemBean specialDetails) {
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (specialDetails != null) {
            // Each group gets a fresh list of the items whose group_id equals its ID, ignoring
            // case. Example: groups A and B with items in groups A, A, B and C give A two items
            // and B one, and the C item is dropped.
            for (int i = 0; i < requestList.size(); i++) {
                ArrayList<SpecialItemBean> list = new ArrayList<>();
                for (int j = 0; j < specialDetails.getList().size(); j++) {
                    if (requestList.get(i).getId().equalsIgnoreCase(specialDetails.getList().get(j).getGroup_id())) {
                        list.add(specialDetails.getList().get(j));
                    }
                }
                requestList.get(i).setList(list);
            }
            if (pageIndex == 1) {
                listData.clear();
            }
            // Appends a copy, then empties requestList. setData copies again into the adapter's
            // own list.
            listData.addAll(new ArrayList<>(requestList));
            requestList.clear();
            adapter.setData(listData);
        }
        // Shows content even when the response is null, which leaves the rows already on screen.
        loadState.showAllState();
    }

    @Override
    public void toTimeData(HomeTimeBean timeData) {

    }

    @Override
    public void loadData(boolean isKan) {

    }

    /**
     * 获取子项目信息
     */
    private void requestItemData(ArrayList<SpecialBean> list) {
        // Joins IDs with commas and no trailing comma: groups 3, 7 and 9 give "3,7,9".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).getId());
            if (i != list.size() - 1) {
                buffer.append(",");
            }
        }
        initItem(buffer.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter for the group rows. It holds its own list, separate from the fragment's listData, so
     * rows change only through setData.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private Context mContent;
        private List<SpecialBean> mListData = new ArrayList<>();
        private String uriService;

        public MyAdapter(Context context, List<SpecialBean> listData) {
            this.mContent = context;
            mListData.clear();
            mListData.addAll(listData);
        }

        /**
         * Replaces all rows and redraws the whole list.
         */
        public void setData(List<SpecialBean> listData) {
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }

        public void setUriService(String uriService) {
            this.uriService = uriService;
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so inflation does not attach the row to the list.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_home_special, null));
        }

        /**
         * Each bind builds a new horizontal adapter and layout manager for the row's items, so a
         * recycled row shows only the group now bound.
         */
        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            SpecialBean bean = mListData.get(position);
            holder.text_name.setText(bean.getName());
            holder.text_des.setText(bean.getDescription());
            HorizontalAdapter mAdapter = new HorizontalAdapter(activityContext, bean.getList(), uriService);
            holder.recycler_view.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setAdapter(mAdapter);
            // This position is the item's place inside the strip, not the group row's position.
            mAdapter.setOnItemClickListener(new HorizontalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent aIntent = new Intent();
                    aIntent.putExtra("id", bean.getList().get(position).getId());
                    aIntent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(aIntent);
                }
            });
            holder.text_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent aIntent = new Intent();
                    aIntent.putExtra("id", bean.getId());
                    // The image URL here joins the prefix and path directly.
                    aIntent.putExtra("pic", uriService + bean.getPic());
                    aIntent.putExtra("title", bean.getName());
                    aIntent.putExtra("des", bean.getDescription());
                    aIntent.setClass(activityContext, SpecialDetailsActivity.class);
                    startActivity(aIntent);
                }
            });
            holder.text_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the group captured from the bind.
                    ShareInfoUtil.showShareUrl(mContent, bean.getName(), "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 1, bean.getId(), "0");
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * All five views are bound optionally, but bind and the constructor use them without
             * null checks, so the row layout must provide each of them.
             */
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_des)
            TextView text_des;
            @Nullable
            @BindView(R.id.text_more)
            TextView text_more;
            @Nullable
            @BindView(R.id.text_share)
            TextView text_share;
            @Nullable
            @BindView(R.id.recycler_view)
            RecyclerView recycler_view;

            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The spacing decoration is added once per holder, in the constructor; adding it
                // on each bind would stack decorations on recycled rows.
                int navigationBarHeight = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
                recycler_view.addItemDecoration(new SpaceItemDecoration(navigationBarHeight));
            }
        }
    }
}
