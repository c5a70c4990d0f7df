/*
 * Shows the signed-in user's promotion bill as a paged list. initView binds the presenter, wires
 * the recycler view's refresh and load-more callbacks to initData, and loads page one; initData
 * signs the request and hands it to the presenter, which answers through toPromoteBillView or
 * showErrorMsg. The page counter is shared by all these steps: refresh resets it, load-more raises
 * it, errors roll it back, and responses use it to decide whether to clear the list and whether to
 * show the more footer.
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
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillList;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteDetailedView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PromotionBillDetailsActivity extends ComBaseActivity implements PromoteDetailedView {
    @Inject
    PromoteDetailedPresenterImpl presenter;

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    /*加载状态视图*/
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @Inject
    DataService dataService;

    /**
     * The adapter keeps its own copy of the rows, so listData changes reach the screen only
     * through setData.
     */
    private MyAdapter adapter;
    /**
     * 当前有多少数据
     */
    private ArrayList<PromoteBillList> listData = new ArrayList<>();
    /**
     * 请求页数
     */
    private int page = 1;

    @Override
    protected void initInject() {
        // Fills presenter and dataService; both stay null until this runs.
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_bill_details;
    }

    @Override
    protected void initView() {
        // Bound first so the response to the request started below has a view to call back.
        presenter.onBindView(this);
        setTitle("账单明细");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        adapter = new MyAdapter(mContext, listData);
        recycler_view.setAdapter(adapter);
        // The footer stays hidden until a response reports more pages than the current one.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                // page is raised before the request; a failed load rolls it back in
                // showErrorMsg, so the next load-more asks for the same page again.
                page = page + 1;
                initData();
            }
        });
        loadState.showAllState();
        initData();
    }

    private void initData() {
        Map params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("limit", "10");
        params.put("page", page + "");
        // Unix time in whole seconds, e.g. 12345 ms becomes 12.
        params.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        params.put("terminal", "android");
        // The signature is computed over the other six entries and added last, so it is not part
        // of its own input.
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toPromoteBillData(params, dataService);
    }

    @Override
    protected void onClickView(View v) {
        int i = v.getId();

    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        int i = msg.what;
    }

    @Override
    public void toPromoteBillView(PromoteBillBean bean) {
        // Both spinners are stopped whatever the payload, so a null bean still ends the refresh or
        // load-more animation.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (bean != null) {
            // Page one means a fresh load or a refresh, so earlier rows are dropped rather than
            // kept in front.
            if (page == 1) {
                listData.clear();
            }
            // More pages remain only while last_page exceeds the current page: with last_page 3,
            // page 2 shows the footer and page 3 hides it.
            if (Integer.valueOf(bean.getLast_page()) > page) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }
            listData.addAll(bean.getList());
            // setData copies listData into the adapter and redraws the whole list.
            adapter.setData(listData);
        }
    }

    @Override
    public void toPromoteInviteView(PromoteInviteUser body) {

    }

    @Override
    public void toPromoteInviteView2(PromoteInviteUser body) {

    }

    @Override
    public void toPromoteExtensionView(PromoteExtensionBean bean) {

    }

    @Override
    public void onDestroy() {
        // Removing the listener first means later refresh or load-more callbacks no longer start
        // requests for this activity.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        // The floor of 1 keeps a failed first load or refresh from sending page 0 next time.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void showProgress(boolean loading) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isPull) {

    }


    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<PromoteBillList> mListData = new ArrayList<>();
        private Context mContent;

        /**
         * The constructor copies the list passed in, so later changes to that list are ignored
         * until setData.
         */
        public MyAdapter(Context mContent, List<PromoteBillList> listData) {
            this.mContent = mContent;
            mListData.addAll(listData);
        }

        public void setData(List<PromoteBillList> listData) {
            mListData.clear();
            mListData.addAll(listData);
            this.notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row's root layout parameters from XML are not
            // applied.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_promote_bill_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            PromoteBillList value = mListData.get(position);
            holder.text_title.setText(value.getTitle());
            holder.text_date.setText(value.getCreated_at());
            holder.text_num.setText(value.getIntegral());
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * Nullable because the binder looks these up as optional views; a row layout without
             * one of these ids leaves the field null.
             */
            @Nullable
            @BindView(R.id.text_title)
            TextView text_title;
            @Nullable
            @BindView(R.id.text_date)
            TextView text_date;
            @Nullable
            @BindView(R.id.text_num)
            TextView text_num;

            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
