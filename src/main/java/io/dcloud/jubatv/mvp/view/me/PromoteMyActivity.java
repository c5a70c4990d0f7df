/*
 * Shows the user's own promotion list: a titled screen with a back button, a refreshable list and
 * a state layout. initInject must fill the injected fields before initView runs, because initView
 * calls into loginPresenter and then builds the list. The list starts with four blank
 * PromoteListBean rows that MyAdapter copies into its own list. Each row is a MyViewHolder whose
 * text views are bound by ButterKnife. Refresh and load-more requests end at once, and onDestroy
 * detaches the list listener.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteListBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//我的推广
public class PromoteMyActivity extends ComBaseActivity implements BaseView {
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    private MyAdapter adapter;
    /**
     * Source rows for the adapter. The adapter copies them when it is built, so later changes to
     * this list are not shown until setData is called.
     */
    private ArrayList<PromoteListBean> listData = new ArrayList<>();

    @Override
    protected void initInject() {
        // Writes dataService and loginPresenter through the component, in the way the matching
        // members injector does.
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);
        setTitle("我的推广");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);

        // Four blank beans make getxItemCount return 4, so four rows are laid out.
        listData.add(new PromoteListBean());
        listData.add(new PromoteListBean());
        listData.add(new PromoteListBean());
        listData.add(new PromoteListBean());
        adapter = new MyAdapter(mContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            // Nothing is fetched here, so each refresh or load-more request is ended as soon as it
            // starts.
            public void startRefresh() {
                recycler_view.stopRefreshing();
            }

            public void startLoadMore() {
                recycler_view.stopLoadingMore();
            }
        });

        loadState.showAllState();
    }

    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_my;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void loadData(boolean isLoad) {


    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroy() {
        // Drops the anonymous listener, which refers back to this activity, while recycler_view is
        // still set.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    /**
     * Keeps its own copy of the rows. getxItemCount, onCreatexViewHolder and onBindxViewHolder are
     * the xAdapter hooks the list calls to size, create and bind rows.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<PromoteListBean> mListData = new ArrayList<PromoteListBean>();
        private Context mContent;

        public MyAdapter(Context context, List<PromoteListBean> listData) {
            mContent = context;
            mListData.addAll(listData);
        }

        /**
         * Replaces every row with a copy of listData and redraws the list. An empty list clears
         * all rows, and a null list throws in addAll.
         */
        public void setData(List<PromoteListBean> listData) {
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewtype) {
            // Inflated without a parent, so the layout_ attributes on the row's root element in
            // XML are not applied.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_promote_my_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyAdapter.MyViewHolder holder, int position) {
            PromoteListBean info = mListData.get(position);

        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_phone)
            TextView text_phone;
            @Nullable
            @BindView(R.id.text_num)
            TextView text_num;
            @Nullable
            @BindView(R.id.text_date)
            TextView text_date;

            MyViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means every holder has its text fields set, or left
                // null where an id is absent, before any bind call.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
