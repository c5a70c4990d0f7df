/*
 * Shows a cache list screen with a title, a back button and an edit label on the title bar, backed
 * by a local list that MyAdapter displays. initView fills listData with three empty beans, copies
 * them into the adapter and wires refresh and load-more to initData followed by a stop call.
 * Tapping the right title text flips type between 0 and 1. onDestroy removes the list listener
 * before the base class tears down.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CacheDownBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * describe: 缓存列表
 */
public class CacheDownActivity extends ComBaseActivity implements BaseView {
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;

    private MyAdapter adapter;
    private ArrayList<CacheDownBean> listData = new ArrayList<>();
    /**
     * Flag flipped by the right title text; it only ever holds 0 or 1.
     */
    int type = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_history_tv;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);

        setTitle("长安十二时辰");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("编辑");
        getTitleRightTextView().setVisibility(View.VISIBLE);

        // Three empty beans give three rows.
        listData.add(new CacheDownBean());
        listData.add(new CacheDownBean());
        listData.add(new CacheDownBean());
        // The adapter copies the list, so later changes to listData are not shown unless passed
        // through setData.
        adapter = new MyAdapter(mContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Stopping right after initData returns ends each gesture at once.
                initData();
                recycler_view.stopRefreshing();
            }

            @Override
            public void startLoadMore() {
                initData();
                recycler_view.stopLoadingMore();
            }
        });

    }
    @OnClick({R.id.base_title_right_textView})
    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.base_title_right_textView:
                if(type == 0){
                    type = 1;
                }else{
                    type = 0;
                }
                break;
        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what){

        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener first keeps refresh callbacks from reaching the activity during
        // teardown.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    /**
     * @description 数据初始化
     */
    private void initData() {

    }

     class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        /**
         * The adapter's own copy of the rows, separate from the activity's listData.
         */
        private List<CacheDownBean> mListData = new ArrayList<>();
        private Context mContent;

        public MyAdapter(Context applicationContext, List<CacheDownBean> mList) {
            mContent = applicationContext;
            mListData.addAll(mList);
        }

        /**
         * Replaces every row and redraws the whole list.
         */
        public void setData(List<CacheDownBean> mList) {
            mListData.clear();
            mListData.addAll(mList);
            this.notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_cache_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            CacheDownBean resultBean = mListData.get(position);

        }

         class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            MyViewHolder(View inflate) {
                super(inflate);
                // Binds text_name through the holder's view binder; the field is optional and may
                // stay null.
                ButterKnife.bind(this, inflate);
            }
        }
    }

    @Override
    public void loadData(boolean isLoad) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void hideProgress() {

    }
}
