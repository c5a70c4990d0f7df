/*
 * Shows a paged list of specials, each row with a name, a description and a horizontal strip of
 * its items, and opens detail screens from it. Loading takes two requests: initData fetches one
 * page of specials, and the presenter calls back toSpecialListData, which keeps that page in
 * requestList and asks for all their items by joined ids. toSpecialDetailsData then sorts those
 * items into their specials, appends the page to listData and hands it to the adapter. pageIndex,
 * requestList, listData and uriService are shared by these callbacks.
 */
package io.dcloud.jubatv.mvp.view.home;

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

import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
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
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.view.HomeSpecialView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SpecialFragment extends ComBaseFragment implements HomeSpecialView {

    @Inject
    DataService dataService;
    @Inject
    HomeSpecialPresenterImpl presenter;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    /**
     * Every special shown so far, across all loaded pages; the row and button listeners index into
     * this list by position.
     */
    private ArrayList<SpecialBean> listData = new ArrayList<>();
    /**
     * Specials of the page just fetched, held until their items arrive; emptied once they are
     * merged into listData.
     */
    private ArrayList<SpecialBean> requestList = new ArrayList<>();
    private MyAdapter adapter;
    private int id = 0;
    /**
     * One-based page of specials to request; refresh resets it to 1 and load-more advances it
     * before calling initData.
     */
    private int pageIndex = 1;
    /**
     * Base address taken from the list reply and joined with each special's pic path for the
     * details screen.
     */
    private String uriService = "";

    /**
     * Creates the fragment with the given string stored under the "data" argument key.
     */
    public static SpecialFragment newInstance(String data) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_menu_special, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initView touches loadState and recycler_view, and the
        // presenter attached before initData calls it.
        ButterKnife.bind(this, view);
        presenter.onBindView(this);
        initView();
    }

    private void initView() {
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        // The footer starts hidden; toSpecialListData shows it only while more pages remain.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                pageIndex = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                // Load-more asks for the next page; its specials are appended rather than
                // replacing the list, because toSpecialDetailsData clears listData only when
                // pageIndex is 1.
                pageIndex++;
                initData();
            }
        });
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Passes the tapped special's id, full picture address, title and description to
                // the details screen, then finishes the host activity.
                intent.putExtra("id", listData.get(position).getId());
                intent.putExtra("pic", UIutils.getServiceUrl(uriService, listData.get(position).getPic()));
                intent.putExtra("title", listData.get(position).getName());
                intent.putExtra("des", listData.get(position).getDescription());
                intent.setClass(activityContext, SpecialDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int position) {
                // Retrying from the error state repeats the request for the current pageIndex.
                initData();
            }
        });
        initData();
        loadState.showLoadIng();

    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Four specials per page; for example page 2 asks for the fifth to eighth specials.
        map.put("limit", "4");
        map.put("page", pageIndex + "");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Timestamp in whole seconds since the epoch.
        map.put("timestamp", (System.currentTimeMillis() / 1000 + ""));
        map.put("terminal", "android");
        // The signature is computed from the map as filled so far, so every other parameter has to
        // be put before this line to be covered by it.
        map.put("signature", MD5.createSign(map));
        presenter.toSpecialListData(map, dataService);
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void loadData(boolean resIsOkHttp) {

    }

    @Override
    public void showErrorMsg(String error) {
        // A failure from either request stops both pull indicators and shows the error view, whose
        // click retries through initData.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        loadState.showLoadFail();
    }

    @Override
    public void showProgress(boolean isShow) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toSpecialListData(HomeSpecialBean data) {
        if (data != null) {
            // The empty state is shown only when nothing has been loaded yet; an empty later page
            // leaves the current rows in place.
            if (listData.size()==0&&(data.getList()==null||data.getList().size()==0)){
                loadState.showLoadEmpty();
                return;
            }
            if (data.getList() != null) {
                // The footer shows while pages remain: last_page "3" with pageIndex 3 hides it,
                // pageIndex 2 shows it. A last_page that is not a number makes Integer.valueOf
                // throw.
                if (Integer.valueOf(data.getLast_page()) == pageIndex) {
                    recycler_view.setShowFooterMore(false);
                } else {
                    recycler_view.setShowFooterMore(true);
                }
                uriService = data.getUriserver();
                adapter.setUriService(data.getUriserver());
                // Replaces the pending page rather than adding to it, so only the latest page's
                // specials wait for their items.
                requestList.clear();
                requestList.addAll(data.getList());
                requestItemData(data.getList());
            }
        }
    }

    // Requests the items of all fetched specials at once, by their comma-joined ids
    private void requestItemData(ArrayList<SpecialBean> list) {
        // Builds the id list with a comma after every id but the last: specials 5 and 7 give
        // "5,7", and an empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId());
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        initItem(sb.toString());
    }

    private void initItem(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        // A single request for page 1 with limit 100 carries the items of every special in the
        // page, so at most 100 items are fetched for that page.
        map.put("page", "1");
        map.put("limit", "100");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", (System.currentTimeMillis() / 1000 + ""));
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toSpecialDetailsData(map, dataService);
    }

    @Override
    public void toSpecialDetailsData(SpecialAllItemBean data) {
        // The indicators stop even when data is null, and showAllState at the end runs in both
        // cases.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (data != null) {
            // Groups items by special: each item whose group_id matches a special's id, ignoring
            // case, joins that special's list. Specials 5 and 7 with items in groups 5, 7, 5 leave
            // special 5 with two items and 7 with one; a special with no match gets an empty list.
            for (int i = 0; i < requestList.size(); i++) {
                ArrayList<SpecialItemBean> itemList = new ArrayList<>();
                for (int j = 0; j < data.getList().size(); j++) {
                    if (requestList.get(i).getId().equalsIgnoreCase(data.getList().get(j).getGroup_id())) {
                        itemList.add(data.getList().get(j));
                    }
                }
                requestList.get(i).setList(itemList);
            }
            // The first page replaces what was shown, so a refresh does not duplicate rows; later
            // pages are appended.
            if (pageIndex == 1) {
                listData.clear();
            }
            listData.addAll(new ArrayList<>(requestList));
            // requestList is emptied once its specials are in listData, ready for the next page.
            requestList.clear();
            // The adapter keeps its own list, so rows change only through setData, which swaps in
            // the whole of listData.
            adapter.setData(listData);
        }
        loadState.showAllState();
    }

    @Override
    public void toSpecialDetailsData2(SpecialDetails details) {

    }

    @Override
    public void toTimeData(HomeTimeBean data) {

    }

    /**
     * Adapter for the special rows; it holds its own copy of the specials and the base address
     * used for item pictures.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<SpecialBean> mListData = new ArrayList<>();
        private Context mContent;
        private String uriService;

        public MyAdapter(Context mContent, List<SpecialBean> list) {
            this.mContent = mContent;
            // Copies the list at construction; later changes to listData reach the adapter only
            // through setData.
            mListData.addAll(list);
        }

        public void setData(List<SpecialBean> list) {
            mListData.clear();
            mListData.addAll(list);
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
        protected MyViewHolder onCreatexViewHolder(ViewGroup viewGroup, int i) {
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_menu_special, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            SpecialBean bean = mListData.get(position);
            holder.text_name.setText(bean.getName());
            holder.text_des.setText(bean.getDescription());
            // A new horizontal adapter is built on every bind, fed this special's items and the
            // current base address.
            HorizontalAdapter horizontalAdapter = new HorizontalAdapter(activityContext, bean.getList(), uriService);
            holder.recycler_view.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recycler_view.setHasFixedSize(true);
            holder.recycler_view.setAdapter(horizontalAdapter);
            horizontalAdapter.setOnItemClickListener(new HorizontalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    Intent intent = new Intent();
                    // Tapping an item opens its film details by the item's id and records an
                    // analytics event.
                    intent.putExtra("id", bean.getList().get(index).getId());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(activityContext, "zhuanti_play");
                }
            });
            holder.text_more.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getId());

                    // The details screen gets the special at this position in listData, the same
                    // one the row shows once setData has copied listData in.
                    intent.putExtra("id", listData.get(position).getId());
                    intent.putExtra("pic", UIutils.getServiceUrl(uriService, listData.get(position).getPic()));
                    intent.putExtra("title", listData.get(position).getName());
                    intent.putExtra("des", listData.get(position).getDescription());
                    intent.setClass(activityContext, SpecialDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // As with a row tap, the host activity is finished after the details screen is
                    // started.
                    getActivity().finish();
                    MobclickAgent.onEvent(activityContext, "zhuanti_more");
                }

                @Override
                public void onErrorClick(View v) {
                }
            });
            holder.text_share.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View v) {
                    // Shares this special by name and id with a fixed description, image and link,
                    // then records an analytics event.
                    ShareInfoUtil.showShareUrl(mContent, bean.getName(), "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的有",
                            "http://203.0.113.10:8213/storage/logo.png",
                            "http://203.0.113.10:8214/", 1, listData.get(position).getId(), "0");
                    MobclickAgent.onEvent(activityContext, "zhuanti_share");
                }

                @Override
                public void onErrorClick(View v) {
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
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
                // The spacing decoration is added once per holder in the constructor; adding it on
                // each bind would stack another decoration every time a holder is reused.
                int space = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
                recycler_view.addItemDecoration(new SpaceItemDecoration(space));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts when the fragment resumes and ends in onPause under the
        // same page name.
        MobclickAgent.onPageStart("专题");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("专题");
    }

    @Override
    public void onDestroy() {
        // Drops the refresh and load-more listener before the fragment is destroyed.
        recycler_view.setListener(null);
        super.onDestroy();
    }
}
