/*
 * Shows a feedback list screen on top of ComLazyBaseFragment. initInject asks serviceComponent to
 * fill dataService and presenter, and setPresenter hands presenter to the base as mPresenter.
 * initEvent binds the presenter to this view and reads an "id" argument. onLazyLoad uses that id
 * to choose a state view on loadState, builds the rows and wires up refresh and item-click
 * handling on recycler_view.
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

public class Feedback3Fragment extends ComLazyBaseFragment implements FeedbackView {

    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    @Inject
    DataService dataService;

    @Inject
    HomeFollowPresenterImpl presenter;


    private MyAdapter adapter;

    /**
     * setPresenter reads presenter, so mPresenter gets null unless this injection has already run.
     */
    @Override
    protected void initInject() {
        this.serviceComponent.inject(this);
    }
    @Override
    protected void setPresenter() {
        mPresenter=presenter;
    }
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_feedback3,container, false);
    }
    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Chooses the state shown in onLazyLoad: 0 and 3 show loading, 1 shows empty, 2 shows failure,
     * and any other value shows none of these. It is set from the "id" argument in initEvent and
     * keeps its default of 0 until then.
     */
    private int id=0;

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后"+dataService);
        System.out.println("后"+presenter);
        // For example, with id 2 only showLoadFail runs before the list is built. With id 5 no
        // case matches and loadState is left as it was.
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

        // Adds five FeedbackBean objects built with no arguments, which gives the adapter five
        // rows.
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());
        listData.add(new FeedbackBean());

        // A new adapter is built on every call and copies listData. Later changes to listData
        // reach the screen only through that adapter's setData.
        adapter=new MyAdapter(activityContext,listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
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

        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent=new Intent();
                intent.setClass(activityContext, FeedbackDetailsActivity.class);
                startActivity(intent);
            }
        });


        loadState.showAllState();
    }

    /**
     * Initialized when the fragment is constructed, even though it is declared below onLazyLoad,
     * so it is never null when onLazyLoad adds to it.
     */
    private ArrayList<FeedbackBean> listData=new ArrayList<FeedbackBean>();

    @Override
    public void initEvent() {
        presenter.onBindView(this);

        // getArguments() returns null for a fragment created without a Bundle, and this line would
        // then throw. A Bundle that lacks "id" gives 0.
        this.id=getArguments().getInt("id",0);

    }

    @Override
    public void onDestroy() {
        // Removes the refresh listener, whose anonymous class holds this fragment, before the base
        // teardown runs.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void toFeedbackView(ResponseBody body) {

    }


    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private Context mContent;
        private List<FeedbackBean> mListData = new ArrayList<>();

        public MyAdapter(Context context, List<FeedbackBean> lstData) {
            this.mContent = context;
            mListData.addAll(lstData);
        }
        /**
         * Replaces every row and then calls notifyDataSetChanged to make the list redraw. An empty
         * list leaves zero rows.
         */
        public void setData(List<FeedbackBean> lstData) {
            mListData.clear();
            mListData.addAll(lstData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            View view =View.inflate(mContent, R.layout.frag_item_feedback_list,null);
            return new MyViewHolder(view);
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            FeedbackBean data = mListData.get(position);


        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            MyViewHolder(View itemView) {
                super(itemView);
                // Fills text_name from the row view. Because that field is optional, a row without
                // text_name binds without error and leaves the field null.
                ButterKnife.bind(this, itemView);
            }

        }
    }

}
