/*
 * Shows a paged list of notices in a lazily loaded fragment. Injection fills the data service and
 * presenter. initEvent then binds this view to the presenter, and onLazyLoad builds the adapter,
 * wires refresh, load-more and item clicks, and requests the first page. initData sends a signed
 * request for the current pageIndex, and the presenter answers through toNoticeView or
 * showErrorMsg. pageIndex is shared between the request and these callbacks, so they decide
 * together whether results replace or extend listData. The adapter keeps its own copy of the list,
 * which is replaced through setData.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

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

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.NoticeBean;
import io.dcloud.jubatv.mvp.module.me.entity.NoticeListBean;
import io.dcloud.jubatv.mvp.presenter.me.NoticePresenterImpl;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.view.NoticeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NoticeFragment extends ComLazyBaseFragment implements NoticeView {
    @Inject
    DataService dataService;
    @Inject
    NoticePresenterImpl presenter;
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    /**
     * Notices gathered from every page loaded so far. The adapter sees changes here only after
     * setData copies the list into it.
     */
    private ArrayList<NoticeListBean> listData = new ArrayList<>();
    private MyAdapter adapter;

    private int id = 0;
    /**
     * One-based page number sent with the next request. Refresh resets it to 1 and load-more
     * raises it. A failed request lowers it again.
     */
    private int pageIndex = 1;

    @Override
    protected void initInject() {
        // setPresenter copies the injected presenter field, so it would get null if it ran before
        // this injection.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_me_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each call sends one request for pageIndex with 10 items per page. The timestamp is in whole
     * seconds, so 1234567 ms becomes "1234".
     */
    private void initData() {
        System.out.println("\u52a0\u8f7d\u6570\u636e\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u7f51\u7edc\u8bf7\u6c42");
        Map map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("limit", "10");
        map.put("page", pageIndex + "");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000+"");
        map.put("terminal", "android");
        // Signature is computed over all request parameters above
        map.put("signature", MD5.createSign(map));
        // The presenter calls back toNoticeView with the parsed page, or showErrorMsg on failure.
        presenter.toNoticeView(map, dataService);
    }

    @Override
    public void onLazyLoad() {
        // The loading state stays until one of the presenter callbacks switches it to content or
        // to empty.
        loadState.showLoadIng();
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        // The load-more footer stays hidden until a response reports pages beyond the current one.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // The refresh spinner stops at once instead of waiting for the response. pageIndex
                // 1 makes toNoticeView replace the list rather than append to it.
                recycler_view.stopRefreshing();
                pageIndex = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                recycler_view.stopLoadingMore();
                // The page number is raised before the request; a failed request puts it back in
                // showErrorMsg, so the next load-more asks for that page again.
                pageIndex++;
                initData();
            }
        });

        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent mIntent = new Intent();
                mIntent.setClass(activityContext, FeedbackDetailsActivity.class);
                // When the list is empty, the detail screen opens with no extras. position indexes
                // listData, which holds the same rows as the adapter after each setData.
                if (listData.size() > 0) {
                    mIntent.putExtra("title",listData.get(position).getTitle());
                    mIntent.putExtra("content",listData.get(position).getDescription());
                    mIntent.putExtra("url", listData.get(position).getUrl());
                }
                startActivity(mIntent);
            }
        });

        initData();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments() is null when no arguments bundle was set on the fragment, so the fragment
        // must be created with one.
        id = getArguments().getInt("id", 0);
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // For example, if loading page 3 fails, pageIndex goes back to 2 and the next load-more
        // asks for 3 again. Page 1 never drops below 1. The empty state is shown on any error,
        // even after earlier pages have loaded.
        if (pageIndex > 1)
            pageIndex--;
        loadState.showLoadEmpty();
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void toNoticeView(NoticeBean bean) {
        // The message count is reset to 0 on every response, including responses for later pages.
        UserPrefHelperUtils.getInstance().setMessageCount(0);
        if (bean != null){
            // Page 1 replaces the accumulated list, and later pages are appended to it.
            if (pageIndex == 1)
                listData.clear();
            // With last_page 3, the footer shows while pageIndex is 1 or 2 and is hidden at 3.
            if (bean.getLast_page() > pageIndex) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }
            // bean.getList() must not be null, because ArrayList.addAll throws on a null
            // collection.
            listData.addAll(bean.getList());
            adapter.setData(listData);
            // The empty state depends on the total accumulated list, not only on the page just
            // received.
            if (listData.size() == 0)
                loadState.showLoadEmpty();
            else
                loadState.showAllState();
        }
    }

    /**
     * Holds its own list, copied at construction and replaced by setData, so the fragment's
     * listData is never shared with it directly.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private Context mContent;
        private List<NoticeListBean> mListData = new ArrayList<>();

        public MyAdapter(Context mContent, List<NoticeListBean> mListData) {
            this.mContent = mContent;
            this.mListData.addAll(mListData);
        }

        public void setData(List<NoticeListBean> data) {
            mListData.clear();
            mListData.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so the layout's root layout parameters are not
            // applied from a parent.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_message_list, null));
        }

        @Override
        protected void onBindxViewHolder(final MyViewHolder holder, int position) {
            NoticeListBean mBean = mListData.get(position);

            if (mBean != null) {
                holder.textDate.setText(mBean.getCreated_at()+"");
                holder.text_title.setText(mBean.getTitle());
                holder.textDes.setText(mBean.getDescription()+"");
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            @BindView(R.id.text_title)
            TextView text_title;

            @BindView(R.id.text_date)
            TextView textDate;
            @BindView(R.id.text_des)
            TextView textDes;

            MyViewHolder(View view) {
                super(view);
                // Fills text_title, textDate and textDes through the holder's ViewBinder.
                // text_title stays null if the row layout lacks that id.
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listener is an anonymous class that holds this fragment, so clearing it drops the
        // recycler view's reference to the fragment.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void loadData(boolean b) {

    }

    @Override
    public void hideProgress() {

    }
}
