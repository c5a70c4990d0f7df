/*
 * Lazy-loaded fragment that shows a list of cached films in an xRecyclerView inside a
 * CustomStateLayout, and opens CacheDownActivity when a row is tapped. Dagger fills dataService
 * and presenter through initInject, setPresenter hands the presenter to the base class, and
 * initEvent binds this view to the presenter and reads the id argument. onLazyLoad then uses that
 * id to pick the state loadState shows, fills the list with four blank CacheFilmBean entries, and
 * wires up the adapter and refresh listeners. The CacheView callbacks have empty bodies, so
 * presenter results change nothing on screen.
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
import io.dcloud.jubatv.mvp.module.home.entity.CacheFilmBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.CacheDownActivity;
import io.dcloud.jubatv.mvp.view.me.view.CacheView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CacheFilmFragment extends ComLazyBaseFragment implements CacheView {

    @Inject
    DataService dataService;
    @Inject
    HomeFollowPresenterImpl presenter;

    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    private MyAdapter adapter;

    private ArrayList<CacheFilmBean> listData = new ArrayList<>();

    /**
     * Selects the initial load state in onLazyLoad: 0 and 3 show loading, 1 shows empty and 2
     * shows failure; other values show none of these.
     */
    private int id = 0;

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
        return inflater.inflate(R.layout.frag_cache_film, container, false);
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

        // Uses whatever id initEvent stored, which defaults to 0 when the argument bundle has no
        // id key.
        switch (id) {
            case 0://加载中
                loadState.showLoadIng();
                break;
            case 1://空
                loadState.showLoadEmpty();
                break;
            case 2://加载失败
                loadState.showLoadFail();
                break;
            case 3:
                loadState.showLoadIng();
                break;
        }

        // listData is never cleared, so each onLazyLoad call appends four more blank entries
        // before a new adapter copies the list.
        listData.add(new CacheFilmBean());
        listData.add(new CacheFilmBean());
        listData.add(new CacheFilmBean());
        listData.add(new CacheFilmBean());

        //创建adapter
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        //设置上拉刷新、下拉加载监听事件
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
        //设置adapter点击事件
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, RecyclerView.ViewHolder holder, int index) {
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
        // getArguments returns null when no bundle was set, so the fragment must be created with
        // arguments or this line throws.
        id = getArguments().getInt("id", 0);
    }

    @Override
    public void showErrorMsg(String friendlyMsg) {
    }

    @Override
    public void showProgress(boolean isShow) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    protected void onHandle(Message message) {
    }

    @Override
    public void toCacheView(ResponseBody body) {

    }

    /**
     * Detaching the listener first drops the list's reference to the anonymous callbacks, which
     * hold this fragment.
     */
    @Override
    public void onDestroy() {
        //取消列表监听
        recycler_view.setListener(null);
        super.onDestroy();
    }

    /**
     * 实现下拉及分页需要的adapter适配器
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<CacheFilmBean> mListData = new ArrayList<CacheFilmBean>();
        private Context mContent;

        /**
         * Copies the given list, so later changes to the fragment's listData do not reach the
         * adapter until setData is called.
         */
        public MyAdapter(Context context, List<CacheFilmBean> listData) {
            this.mContent = context;
            mListData.addAll(listData);
        }

        public void setData(List<CacheFilmBean> listData) {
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
            // Inflating with a null parent means the row root's layout_ attributes from XML are
            // not applied; the RecyclerView supplies default layout params instead.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_film_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            CacheFilmBean fb = mListData.get(position);
        }

        /**
         * ButterKnife binds text_name as optional, so a row layout without that id leaves the
         * field null.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            //注意此处@nullable，布局中的控件可能为空
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
