/*
 * Episode comments tab that shows a state view chosen by the "id" argument and a pull-to-refresh
 * list of placeholder comments. Dagger injects dataService and presenter, initEvent binds the
 * presenter and reads "id", and onLazyLoad sets the state, builds MyAdapter from four placeholder
 * beans and wires the list listeners. Refresh and load-more are acknowledged at once without
 * fetching, and tapping any row opens CacheDownActivity. The CommentView callbacks have empty
 * bodies.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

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
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.CacheDownActivity;
import io.dcloud.jubatv.mvp.view.home.view.CommentView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 描述：剧集--评论
 */
public class TvCommentFragment extends ComLazyBaseFragment implements CommentView {

    @BindView(R.id.linear_data)
    LinearLayout linear_data;

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;


    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @Inject
    DataService dataService;
    @Inject
    HomeFollowPresenterImpl presenter;
    private MyAdapter adapter;

    /**
     * Source list for MyAdapter; the adapter copies it on construction, so later changes here
     * reach the list only through setData.
     */
    private ArrayList<CommentListBean> listData = new ArrayList<>();

    /**
     * Selects the state shown in onLazyLoad; read from the arguments in initEvent, 0 when absent.
     */
    private int id = 0;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_tv_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后" + dataService);
        System.out.println("后" + presenter);
        // Mapping: 0 and 3 show loading, 1 shows empty, 2 shows failure; any other value leaves
        // loadState unchanged.
        switch (id) {
            case 0:
                //正在加载。。。
                loadState.showLoadIng();
                break;
            case 1:
                //加载完毕，，没东西
                loadState.showLoadEmpty();
                break;
            case 2:
                //加载失败
                loadState.showLoadFail();
                break;
            case 3:
                loadState.showLoadIng();
                break;
        }
        listData.add(new CommentListBean());
        listData.add(new CommentListBean());
        listData.add(new CommentListBean());
        listData.add(new CommentListBean());
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);

        recycler_view.setShowFooterMore(false);

        // Both callbacks end the refresh or load-more indicator at once, so the list never waits
        // on data.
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

        // position is ignored: every row opens CacheDownActivity with no extras.
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, CacheDownActivity.class);
                startActivity(intent);
            }

        });
        loadState.showAllState();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments() must be non-null; a missing "id" key gives 0, which onLazyLoad maps to
        // the loading state.
        id = getArguments().getInt("id", 0);
    }

    @Override
    public void onDestroy() {
        // Releases the anonymous listener, which refers back to this fragment, before the base
        // teardown runs.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void loadData(boolean result) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message msg) {

    }


    /**
     * Adapter over its own copy of the comment beans; the item count is the copy's size and each
     * row is a frag_film_comment_list view.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<CommentListBean> mListData = new ArrayList<>();
        private List<CommentListBean> comList = new ArrayList<>();//评论列表

        private Context mContent;

        public MyAdapter(Context mContent, List<CommentListBean> listData) {
            this.mContent = mContent;
            mListData.addAll(listData);
        }

        /**
         * Replaces the whole copy, then refreshes every row; an empty list leaves no rows.
         */
        public void setData(List<CommentListBean> listData) {
            mListData.clear();
            mListData.addAll(listData);
            //更新状态
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int position) {
            // View.inflate with a null root leaves the item without parent layout params until
            // RecyclerView attaches it.
            MyViewHolder view = new MyViewHolder(View.inflate(mContent, R.layout.frag_film_comment_list, null));
            return view;
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            final CommentListBean data = mListData.get(position);
        }


        /**
         * Holds the row's optional title view; the constructor binds it through ButterKnife, so
         * text_name stays null if the layout has no text_name.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;


            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public void toAddCommentData(ResponseBody data) {
    }

    @Override
    public void toCommentListData(CommentBean data) {
    }
}
