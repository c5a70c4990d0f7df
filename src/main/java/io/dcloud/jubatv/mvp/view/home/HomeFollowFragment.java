/*
 * Shows the user's followed titles as a paged list with loading, empty and content states, and
 * opens a detail screen when a row is tapped. initEvent binds the presenter and shows the loading
 * state. onLazyLoad wires the adapter and the refresh and load-more listener, then requests page
 * one. initData signs the query parameters and hands them to the presenter, which answers through
 * toHomeFollowData; that callback merges the page into listData and pushes a copy to the adapter.
 * Each row combines the server item with the locally stored watch history for that title to show
 * its update and watched-up-to text.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.FollowListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.view.HomeFollowView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 追剧fragment
 */

public class HomeFollowFragment extends ComLazyBaseFragment implements HomeFollowView {
    @Inject
    DataService dataService;
    @Inject
    HomeFollowPresenterImpl presenter;
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    /**
     * Accumulates every page received since the last page-one load; row clicks index into it, so
     * it must stay in step with the adapter's copy.
     */
    private ArrayList<FollowListBean> listData = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Read from the fragment arguments in initEvent, defaulting to 0 when the key is absent.
     */
    private int id = 0;
    private int pageIndex = 1;//页数

    @Override
    public void loadData(boolean isLoad) {
    }

    @Override
    protected void onHandle(Message msg) {
    }

    @Override
    protected void initInject() {
        // Fills dataService and presenter; setPresenter and initData read them, so they are null
        // until this runs.
        serviceComponent.inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showProgress(boolean isLoading) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_follow, container, false);
    }

    @Override
    public void onViewCreated(View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        // The adapter starts from a copy of listData, which is still empty here; rows arrive later
        // through setData.
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        // The footer stays hidden until a response brings a full page.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Resetting to page one makes toHomeFollowData clear listData before adding the
                // response.
                pageIndex = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                // pageIndex is raised before the request, and the response handler reads it to
                // decide whether to clear or append.
                pageIndex++;
                initData();
            }
        });
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // position indexes listData directly; this matches the adapter's rows because the
                // adapter is only given full copies of listData.
                intent.putExtra("id", listData.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });
        initData();
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        // A page size of 10 matches the threshold in toHomeFollowData that decides whether more
        // pages may exist.
        map.put("limit", "10");
        map.put("page", pageIndex + "");
        map.put("uuid", ApkHelper.getPhoneUuid());
        // The timestamp is in seconds, for example 12345678 ms becomes "12345".
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        // The signature is computed over the map before it is added, so it does not cover itself,
        // and any parameter put after it would not be covered.
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toHomeFollowData(map, dataService);
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments() must be non-null when this runs.
        id = getArguments().getInt("id", 0);
        // Loading stays visible until the first response switches to the empty or content state.
        loadState.showLoadIng();

    }

    @Override
    public void toHomeFollowData(HomeFollowBean homeFollowBean) {
        // Both indicators stop on every callback, even one with a null bean, so the list never
        // stays in a refreshing or loading-more state.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (homeFollowBean != null) {
            // The empty view appears only when nothing is shown yet and this page has no items;
            // for example, page 3 returning [] after 20 rows keeps the content and shows no empty
            // view.
            if (listData.size() == 0 && (homeFollowBean.getList() == null || homeFollowBean.getList().size() == 0)) {
                loadState.showLoadEmpty();
            } else {
                loadState.showAllState();
                if (homeFollowBean.getList() != null) {
                    // A page-one response replaces the accumulated rows, while later pages append
                    // to them.
                    if (pageIndex == 1) {
                        listData.clear();
                    }
                    // A full page of 10 suggests more data may follow; a shorter page hides the
                    // footer.
                    recycler_view.setShowFooterMore(homeFollowBean.getList().size() >= 10);
                    listData.addAll(homeFollowBean.getList());
                    // The adapter gets the whole accumulated list, plus the server base that is
                    // joined with each item's pic to build image URLs.
                    adapter.setData(listData, homeFollowBean.getUriserver());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the listener drops the recycler's reference to the anonymous callback, which
        // holds this fragment.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    /**
     * Keeps its own copy of the rows and the image server base; setData replaces both and redraws
     * every row.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<FollowListBean> mListData = new ArrayList<>();
        private Context mContent;
        private String uriserver;

        public MyAdapter(Context context, List<FollowListBean> list) {
            this.mContent = context;
            // Copies the list's contents, so the adapter sees later changes to the fragment's list
            // only after setData.
            this.mListData.addAll(list);

        }

        public void setData(List<FollowListBean> listData, String uriserver) {
            this.uriserver = uriserver;
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the row's root layout params are not resolved against the
            // RecyclerView.
            View v = View.inflate(mContent, R.layout.frag_item_home_follow_list, null);
            return new MyViewHolder(v);
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            FollowListBean bean = mListData.get(position);
            // The URL is built from uriserver and the item's pic; the placeholder shows until the
            // image loads.
            Glide.with(activityContext)
                    .load(UIutils.getServiceUrl(uriserver, bean.getPic()))
                    .centerCrop()
                    .placeholder(R.drawable.ic_img_demo)
                    .into(holder.image_icon);

            holder.text_name.setText(bean.getName());
            holder.text_des.setText(bean.getTip());
            // The score shows only when it is neither empty nor "0.0" (case-insensitive); for
            // example "8.5" is shown, while "" and "0.0" get the fallback text.
            if (!"".equalsIgnoreCase(bean.getScore()) && !"0.0".equalsIgnoreCase(bean.getScore())) {
                holder.text_comment_num.setText(bean.getScore());
            } else {
                holder.text_comment_num.setText("暂无");
            }
            holder.text_star.setText(getListString(bean.getStars()));
            // Year followed by the tags, for example a year with tags [A, B] gives year + " /
            // A/B", and with no tags gives the year alone.
            holder.text_des.setText(bean.getYear() + getListTagsString(bean.getTags()));
            //13期更新至20期

            HistoryVideoBean list_code = HistoryDirDao.queryListByNo(bean.getId());
            // Without a history record or its watched code, both progress texts are cleared;
            // recycled holders would otherwise keep the previous row's text.
            if (list_code != null && list_code.getList_code() != null) {
                // Titles whose category id equals the stored game category id use issue wording,
                // and all others use episode wording.
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {

                    holder.text_update_txt.setText("更新至" + list_code.getLatest_item() + "期");
                    holder.text_see_txt.setText("观看至" + list_code.getList_code() + "期");
                } else {

                    // Latest equal to total marks the series complete; for example latest "20" of
                    // total "20" shows the complete text, while "13" of "20" shows updated-to-13.
                    if (list_code.getLatest_item().equalsIgnoreCase(list_code.getTotal_item())) {
                        holder.text_update_txt.setText(list_code.getLatest_item() + "集全");
                    } else {
                        holder.text_update_txt.setText("更新至" + list_code.getLatest_item() + "集");
                    }
                    holder.text_see_txt.setText("观看至" + list_code.getList_code() + "集");
                }
            } else {
                holder.text_see_txt.setText("");
                holder.text_update_txt.setText("");
            }
        }

        //用"/"连接演员列表，为空时返回"暂无信息"
        private String getListString(ArrayList<String> list) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i != list.size() - 1) {
                    sb.append("/");
                }
            }
            // An empty list leaves the loop with nothing appended and returns the fallback text;
            // for example [A, B, C] gives "A/B/C".
            if (list.size() == 0) {
                return "暂无信息";
            }
            return sb.toString();
        }

        //用"/"连接标签列表，非空时加上" / "前缀
        private String getListTagsString(ArrayList<String> list) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i != list.size() - 1) {
                    sb.append("/");
                }
            }
            // For example [X] gives " / X", ready to append after the year.
            if (list.size() > 0) {
                return " / " + sb.toString();
            }
            return "";
        }

        /**
         * Builds the watched-up-to text in episode wording only, from the same history lookup that
         * onBindxViewHolder uses.
         */
        private String getCacheText(String id) {
            HistoryVideoBean list_code = HistoryDirDao.queryListByNo(id);
            if (list_code != null && list_code.getList_code() != null) {
                return "观看至" + list_code.getList_code() + "集";
            } else {
                return "";
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.image_icon)
            RoundedImageView image_icon;
            @Nullable
            @BindView(R.id.text_des)
            TextView text_des;
            @Nullable
            @BindView(R.id.text_comment_num)
            TextView text_comment_num;
            @Nullable
            @BindView(R.id.text_star)
            TextView text_star;
            @Nullable
            @BindView(R.id.text_update_txt)
            TextView text_update_txt;
            @Nullable
            @BindView(R.id.text_see_txt)
            TextView text_see_txt;
            @Nullable
            @BindView(R.id.tv_play)
            TextView tv_play;

            MyViewHolder(View itemView) {
                super(itemView);
                // Fills the holder's fields from itemView through its matching view binder.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
