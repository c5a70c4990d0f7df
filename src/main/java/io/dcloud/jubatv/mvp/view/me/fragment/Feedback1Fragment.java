/*
 * Lazily loaded fragment that shows a list of FeedbackBean rows in an xRecyclerView inside a
 * CustomStateLayout. Dagger fills presenter and dataService during initInject, and initEvent binds
 * the presenter to this FeedbackView and reads the "id" argument. onLazyLoad uses id to pick the
 * load state, adds entries to listData, builds MyAdapter over them, hooks refresh and load-more
 * callbacks that end at once, and opens FeedbackDetailsActivity on a row tap. id stays 0, the
 * loading state, until initEvent has read it.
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
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.FeedbackBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.view.FeedbackView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 上下拉刷新的列表
 */
public class Feedback1Fragment extends ComLazyBaseFragment implements FeedbackView {

    /**
     * These three fields are set by Feedback1Fragment$$ViewBinder from the matching view ids and
     * set back to null on unbind.
     */
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    private MyAdapter adapter;
    private ArrayList<FeedbackBean> listData=new ArrayList<>();
    private int id=0;


    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // Copies the injected presenter, so this must run after initInject, or mPresenter gets
        // null.
        mPresenter=presenter;
    }

    /**
     * Left package-visible because Feedback1Fragment_MembersInjector writes these fields directly.
     */
    @Inject
    HomeFollowPresenterImpl presenter;

    @Inject
    DataService dataService;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.frag_home_feedback1, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后"+dataService);
        System.out.println("后"+presenter);

        // Maps id to a state: 0 and 3 show loading, 1 shows empty and 2 shows failure. Any other
        // value, such as 7, leaves loadState unchanged before showAllState runs below.
        switch (id){
            case 0:
                loadState.showLoadIng();
                break;
            case 1:
                loadState.showLoadEmpty();
                break;
            case 2:
                loadState.showLoadFail();
                break;
            case 3:
                loadState.showLoadIng();

                break;

        }

        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());



        // MyAdapter copies listData into its own list here, so later edits to listData reach the
        // rows only through setData.
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        // Both callbacks stop their indicator at once, so pull-to-refresh and load-more end
        // without fetching anything. The footer for loading more is hidden just above.
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                recycler_view.stopRefreshing();
            }

            @Override
            public void startLoadMore() {
                recycler_view.stopLoadingMore();
            }
        });

        // Any row opens FeedbackDetailsActivity with an empty Intent; the tapped position is not
        // passed on.
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent();
                intent.setClass(activityContext,FeedbackDetailsActivity.class);
                startActivity(intent);

            }
        });
        loadState.showAllState();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);

        // Falls back to 0 when the arguments have no "id" key.
        id = getArguments().getInt("id", 0);
    }

    @Override
    public void onDestroy() {
        // Drops the anonymous listener, which refers to recycler_view and this fragment, before
        // the fragment goes away.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void toFeedbackView(ResponseBody data) {

    }

    @Override
    public void showProgress(boolean pullRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void onHandle(Message msg) {

    }



    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<FeedbackBean> mListData = new ArrayList<FeedbackBean>();
        private Context mContent;

        public MyAdapter(Context mContext, List<FeedbackBean> listData) {
            mContent = mContext;
            mListData.addAll(listData);
        }

        /**
         * Replaces the whole list and redraws every row with notifyDataSetChanged.
         */
        public void setData(List<FeedbackBean> datas) {
            mListData.clear();
            mListData.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // View.inflate with a null parent means the layout_ params on the row's root are not
            // applied against the RecyclerView.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_feedback_list, null));

        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, final int position) {
            final FeedbackBean data = mListData.get(position);


        }



        class MyViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }
        }
    }

}
