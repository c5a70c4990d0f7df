/*
 * Shows a lazily loaded list of cache entries in a recycler view wrapped by a load-state layout,
 * and opens CacheDownActivity when any row is tapped. Dagger fills dataService and presenter
 * through initInject, and Butter Knife binds the three views. initEvent attaches the presenter and
 * reads the id argument. onLazyLoad then uses that id to pick a load state, fills listData with
 * four empty beans, builds a MyAdapter from them and wires the refresh and click listeners.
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
import io.dcloud.jubatv.mvp.module.home.entity.CacheTvBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.CacheDownActivity;
import io.dcloud.jubatv.mvp.view.me.view.CacheView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CacheTvFragment extends ComLazyBaseFragment implements CacheView {

    /**
     * The bound views and injected fields are package-private because the view binder and members
     * injector in this package assign them directly.
     */
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    /**
     * id: 0 第一次加载， 1加载没数据，2加载失败，3加载中
     */
    private int id = 0;

    @Inject
    DataService dataService;

    @Inject
    HomeFollowPresenterImpl presenter;

    /**
     * Source list for the adapter. MyAdapter copies its elements, so later edits here do not reach
     * the adapter unless setData is called.
     */
    private ArrayList<CacheTvBean> listData = new ArrayList<>();
    private MyAdapter adapter;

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
        return inflater.inflate(R.layout.frag_cache_tv, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad(){
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后"+dataService);
        System.out.println("后"+presenter);
        // Ids 0 and 3 both show the loading state, 1 shows the empty state and 2 the failure
        // state; any other id shows none of them here.
        switch (id) {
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
        listData.add(new CacheTvBean());
        listData.add(new CacheTvBean());
        listData.add(new CacheTvBean());
        listData.add(new CacheTvBean());

        adapter = new MyAdapter(activityContext,listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        // Both callbacks stop their indicator at once, so refresh and load-more end without
        // loading anything.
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

        // Every row opens CacheDownActivity the same way: position and holder are ignored, and the
        // intent carries no extras.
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
        // getInt falls back to 0 when no id was passed. onLazyLoad reads this value, so it only
        // takes effect if this method runs first.
        id = getArguments().getInt("id",0);
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh listener, whose anonymous callbacks refer back to this fragment's
        // recycler_view.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void loadData(boolean isShowProgress){

    }

    @Override
    public void toCacheView(ResponseBody body) {

    }

    @Override
    public void showProgress(boolean load){

    }

    @Override
    public void showErrorMsg(String message){

    }

    @Override
    public void hideProgress(){

    }

    @Override
    protected void onHandle(Message msg){

    }

    /**
     * Adapter over its own copy of the bean list. The item count comes from that copy, and rows
     * inflate frag_item_tv_list without a parent.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private Context mContent;
        private List<CacheTvBean> mListData = new ArrayList<>();

        public MyAdapter(Context mContent, List<CacheTvBean> mListData) {
            this.mContent = mContent;
            this.mListData.addAll(mListData);
        }

        /**
         * Replaces the whole copy and redraws every row; passing an empty list clears the list.
         */
        public void setData(List<CacheTvBean> listData) {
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
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_tv_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            final CacheTvBean cacheTvBean = mListData.get(position);
        }

        /**
         * Row holder whose text_name is bound by ButterKnife.bind in the constructor and may stay
         * null if the row layout lacks it.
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

}
