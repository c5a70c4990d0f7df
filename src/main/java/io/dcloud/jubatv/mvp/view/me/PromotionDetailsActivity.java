/*
 * Shows two paged, pull-to-refresh lists of coin records behind a pair of tab views, and leads the
 * user to phone binding or withdrawal from the title-bar button. Each list has its own page
 * counter and loading-more flag. Its listener or initial load builds a signed request map and
 * hands it to the presenter, which calls back with toPromoteBillView or toPromoteExtensionView, or
 * with showErrorMsg on failure. Page 1 replaces a list and later pages append to it, and each
 * list's income string is kept so a tab click can show it again.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillList;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteDynamicBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteDetailedView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.IntegralDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/*
 * 我的推广
 * */
public class PromotionDetailsActivity extends ComBaseActivity implements PromoteDetailedView {
    /**
     * recycler_view shows bill records for the first tab and recycler_view_2 shows extension
     * records for the second; a tab click makes one visible and hides the other.
     */
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.recycler_view_2)
    xRecyclerView recycler_view_2;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    /**
     * The empty placeholder is shared by both tabs, so its visibility is recomputed for whichever
     * list is showing.
     */
    @BindView(R.id.linear_data_null)
    LinearLayout linear_data_null;

    @BindView(R.id.text_integral)
    TextView text_integral;
    @BindView(R.id.text_one_num)
    TextView text_one_num;
    @BindView(R.id.text_two_num)
    TextView text_two_num;

    @Inject
    DataService dataService;
    @Inject
    PromoteDetailedPresenterImpl presenter;

    private MyAdapter dailyAdapter;
    private InvitationAdapter invitationAdapter;

    /**
     * Page counters start at 1. A loading-more flag records that its counter was advanced before a
     * response arrived, so that showErrorMsg can move it back.
     */
    private int page = 1;
    private int page2 = 1;
    private boolean pageLoadingMore = false;
    private boolean page2LoadingMore = false;
    /**
     * Income strings stay "0" until the first response for that list, and a tab click shows them
     * with the coin suffix.
     */
    private String income1 = "0";
    private String income2 = "0";

    /**
     * These lists accumulate every loaded page; each adapter keeps a separate list that setData
     * refills from these.
     */
    private ArrayList<PromoteBillList> listData = new ArrayList<>();
    private ArrayList<PromoteDynamicBean> listData2 = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_details;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // The switch has no cases, so every message is ignored.
        switch (msg.what) {

        }
    }

    @Override
    protected void initView() {
        // The presenter must be bound before dailyInit and invitationInit run, because both send
        // requests at once.
        presenter.onBindView(this);

        setTitle("菜币明细");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);

        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("申请提现");

        dailyInit();
        invitationInit();
    }


    //我的推广
    private void dailyInit() {
        dailyAdapter = new MyAdapter(mContext, listData);
        recycler_view.setAdapter(dailyAdapter);
        // The footer stays hidden until a response reports that more pages exist.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // A refresh resets to page 1 so the response clears the accumulated list instead
                // of appending to it.
                pageLoadingMore = false;
                page = 1;
                dailyData();
            }

            @Override
            public void startLoadMore() {
                pageLoadingMore = true;
                // The page is advanced before the request; for example, page 2 becomes 3, and if
                // that request fails showErrorMsg sets it back to 2.
                page++;
                dailyData();
            }
        });
        recycler_view.startRefreshing();
        // Page 1 is requested directly here, besides starting the refresh indicator.
        dailyData();
        loadState.showAllState();
    }

    //我的推广
    private void dailyData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("limit", "10");
        params.put("page", page + "");
        // Integer division by 1000 turns milliseconds into whole seconds.
        params.put("timestamp", System.currentTimeMillis() / 1000l + "");
        params.put("terminal", "android");
        // The signature is computed from the six entries already in the map, so it must be added
        // last; any key put after it would not be covered by it.
        params.put("signature", MD5.createSign(params));
        presenter.toPromoteBillData(params, dataService);
    }



    //获得的菜币
    private void invitationInit() {
        invitationAdapter = new InvitationAdapter(mContext, listData2);
        recycler_view_2.setAdapter(invitationAdapter);
        recycler_view_2.setShowFooterMore(false);
        recycler_view_2.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                page2LoadingMore = false;
                page2 = 1;
                invitationData();
            }

            @Override
            public void startLoadMore() {
                page2LoadingMore = true;
                page2++;
                invitationData();
            }
        });
        // The second list loads its first page without starting a refresh indicator, unlike the
        // first list.
        invitationData();
    }

    private void invitationData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("limit", "10");
        params.put("page", page2 + "");
        params.put("timestamp", System.currentTimeMillis() / 1000l + "");
        params.put("terminal", "android");
        params.put("signature", MD5.createSign(params));
        // The request matches dailyData except for the page counter and the presenter call; its
        // result arrives in toPromoteExtensionView.
        presenter.toPromoteExtensionData(params, dataService);
    }


    @OnClick({R.id.base_title_right_textView, R.id.text_two_num, R.id.text_one_num})
    @Override
    protected void onClickView(View view) {
        // Only the three ids listed in @OnClick reach this method, all through the listeners set
        // by the ViewBinder.
        switch (view.getId()) {

            case R.id.base_title_right_textView://申请提现
                showBindPhone();
                break;

            case R.id.text_one_num://我的推广
                // Selecting the first tab swaps the highlight colour and background between the
                // two tab views, then shows the first list's income and empty state.
                recycler_view.setVisibility(View.VISIBLE);
                recycler_view_2.setVisibility(View.GONE);
                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                text_one_num.setBackgroundResource(R.drawable.bp_text_circle_bg_red);
                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_two_num.setBackgroundResource(R.drawable.bp_text_bg_red);
                text_integral.setText(income1 + "  菜币");
                // Emptiness is judged from the activity's accumulated list for the visible tab,
                // not from the adapter.
                if (listData.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                break;

            case R.id.text_two_num://获得的菜币
                recycler_view_2.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                text_two_num.setBackgroundResource(R.drawable.bp_text_circle_bg_red);
                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_one_num.setBackgroundResource(R.drawable.bp_text_bg_red);
                text_integral.setText(income2 + "  菜币");
                if (listData2.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                break;

        }
    }

    private void showBindPhone() {

        // An empty stored phone opens the binding prompt. A null value does not equal "", so it
        // goes to the withdrawal screen.
        if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getUserInfoPhone())) {
            IntegralDialog dialog = new IntegralDialog(mContext);
            dialog.setTitleTxt("绑定手机号");
            dialog.setDialogContent("提现功能需要绑定手机号，是否前往？");
            dialog.setDialogLeftButton("下次");
            dialog.setDialogRightButton("去绑定");
            // Only the confirm action is handled here, and it opens the phone-binding screen.
            dialog.setDialogClickListener(new IntegralDialog.OnIntegralClickListener() {
                @Override
                public void onConfirmBtnClick() {
                    //去绑定手机
                    Intent intent = new Intent();
                    intent.setClass(mContext, BindPhoneActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, PromotionExchangeMoneyActivity.class);
            startActivity(intent);
        }

    }


    @Override
    public void toPromoteBillView(PromoteBillBean bean) {//我的推广
        // Both indicators are stopped whichever one started the request. The flag is cleared so
        // that a later error will not roll back a page that loaded successfully.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        pageLoadingMore = false;

        income1 = bean.getIncome();
        text_integral.setText(income1 + "  菜币");

        if (bean != null) {
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                listData.clear();
            }

            // last_page is a numeric string; for example, with last_page "3", page 2 shows the
            // footer and page 3 hides it.
            if (Integer.valueOf(bean.getLast_page()) > page) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }

            listData.addAll(bean.getList());
            if (listData.size() == 0) {
                linear_data_null.setVisibility(View.VISIBLE);
            } else {
                linear_data_null.setVisibility(View.GONE);
            }
            // setData copies the accumulated list into the adapter and redraws it.
            dailyAdapter.setData(listData);
        }

    }

    /**
     * Both invite callbacks are empty; this screen does not display invite data.
     */
    @Override
    public void toPromoteInviteView(PromoteInviteUser bean) {

    }

    @Override
    public void toPromoteInviteView2(PromoteInviteUser bean) {

    }

    @Override
    public void toPromoteExtensionView(PromoteExtensionBean bean) {//获得的菜币
        // Mirrors toPromoteBillView for the second list. The header text is not changed here;
        // income2 appears only when the second tab is selected.
        recycler_view_2.stopRefreshing();
        recycler_view_2.stopLoadingMore();
        page2LoadingMore = false;

        income2 = bean.getIncome();

        if (bean != null) {
            if (page2 == 1) {
                listData2.clear();
            }

            if (Integer.valueOf(bean.getLast_page()) > page2) {
                recycler_view_2.setShowFooterMore(true);
            } else {
                recycler_view_2.setShowFooterMore(false);
            }

            // The empty placeholder is not touched here; for this list it is set only by a tab
            // click.
            listData2.addAll(bean.getList());
            invitationAdapter.setData(listData2);
        }
    }

    @Override
    public void loadData(boolean b) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // The error does not say which request failed, so any list whose flag is set has its page
        // moved back, and every indicator on both lists is stopped.
        ToastUtil.show(msg);
        if (pageLoadingMore) {
            page--;
            pageLoadingMore = false;
        }
        if (page2LoadingMore) {
            page2--;
            page2LoadingMore = false;
        }

        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();

        recycler_view_2.stopRefreshing();
        recycler_view_2.stopLoadingMore();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(boolean b) {

    }

    @Override
    public void onDestroy() {

        // Listeners are removed before super.onDestroy, because the anonymous listeners hold
        // references to this activity.
        recycler_view.setListener(null);
        recycler_view_2.setListener(null);
        super.onDestroy();
    }

    /**
     * The adapter copies the list in its constructor and in setData, so later changes to listData
     * appear only after the next setData call.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private List<PromoteBillList> mListData = new ArrayList<>();
        private Context mContent;

        public MyAdapter(Context mContent, List<PromoteBillList> mListData) {
            this.mContent = mContent;
            this.mListData.addAll(mListData);
        }

        public void setData(List<PromoteBillList> list) {
            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyAdapter.MyViewHolder(View.inflate(mContent, R.layout.frag_item_promote_list, null));
        }

        @Override
        protected void onBindxViewHolder(final MyAdapter.MyViewHolder holder, final int position) {
            // A bill row shows the description, the created_at text and the integral amount
            // followed by the coin suffix.
            PromoteBillList dailyBean = mListData.get(position);

            holder.text_name.setText(dailyBean.getDescription());
            holder.text_num.setText(dailyBean.getCreated_at());
            holder.text_integral.setText(dailyBean.getIntegral() + "  菜币");
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_num)
            TextView text_num;
            @Nullable
            @BindView(R.id.text_integral)
            TextView text_integral;

            MyViewHolder(View view) {
                super(view);
                // ButterKnife.bind finds the row binder for this holder class and fills its three
                // @Nullable text fields.
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Uses the same row layout as MyAdapter but holds PromoteDynamicBean items and puts a name
     * into the second line.
     */
    class InvitationAdapter extends xRecyclerView.xAdapter<InvitationAdapter.MyViewHolder> {
        private List<PromoteDynamicBean> mListData = new ArrayList<>();
        private Context mContent;

        public InvitationAdapter(Context mContent, List<PromoteDynamicBean> mListData) {
            this.mContent = mContent;
            this.mListData.addAll(mListData);
        }

        public void setData(List<PromoteDynamicBean> list) {
            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected InvitationAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new InvitationAdapter.MyViewHolder(View.inflate(mContent, R.layout.frag_item_promote_list, null));
        }

        @Override
        protected void onBindxViewHolder(final InvitationAdapter.MyViewHolder holder, final int position) {
            PromoteDynamicBean dailyBean = mListData.get(position);

            holder.text_name.setText(dailyBean.getDescription());
            // The name and creation text are joined with two spaces; for example, name "A" and
            // created_at "B" give "A  B".
            holder.text_num.setText(dailyBean.getName() + "  " + dailyBean.getCreated_at());
            holder.text_integral.setText(dailyBean.getIntegral() + "  菜币");
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_num)
            TextView text_num;
            @Nullable
            @BindView(R.id.text_integral)
            TextView text_integral;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
