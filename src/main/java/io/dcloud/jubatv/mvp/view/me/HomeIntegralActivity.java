/*
 * Runs the coin-earning home screen: it shows the balance, conversion rate, two task lists, a
 * seven-day sign-in strip, a scrolling ticker and a collapsible rules panel. initView sets up the
 * lists and the scroll listener, then initData sends three signed requests through the injected
 * presenter, which answers through the HomeIntegralView callbacks. Every request map carries
 * token, uuid, timestamp in seconds and terminal, and then a signature that MD5.createSign
 * computes over the entries already present. The home-data callback starts the sign-in request and
 * either the completion-dialog chain or the new-user reward request, and a successful reward
 * reloads the home data. taskType is shared between task clicks and their responses, and mHandler
 * messages 1 and 2 drive the completion dialogs and the scroll to the bottom.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralTipBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.dcloud.jubatv.mvp.presenter.me.HomeIntegralPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.me.adapter.IntegralAdapter;
import io.dcloud.jubatv.mvp.view.me.adapter.IntegralFirstAdapter;
import io.dcloud.jubatv.mvp.view.me.view.HomeIntegralView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.IntegralAddDialog;
import io.dcloud.jubatv.widget.dialog.IntegralBeginDialog;
import io.dcloud.jubatv.widget.dialog.IntegralDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.like.LikeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The presenter delivers every server result back through the HomeIntegralView methods implemented
 * below.
 */
public class HomeIntegralActivity extends ComBaseActivity implements HomeIntegralView {

    @Inject
    HomeIntegralPresenterImpl presenter;
    @Inject
    DataService dataService;

    @BindView(R.id.text_home_num)
    TextView text_home_num;
    @BindView(R.id.text_lv_1)
    TextView text_lv_1;
    @BindView(R.id.text_lv_2)
    TextView text_lv_2;
    @BindView(R.id.text_rate)
    TextView text_rate;

    @BindView(R.id.linear_first)
    LinearLayout linear_first;
    @BindView(R.id.recycler_view_first)
    RecyclerView recycler_view_first;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The list instances mFirstData and mData are kept for the screen's lifetime and are handed to
     * setNewData after being cleared and refilled in place. Click positions therefore index
     * straight into them.
     */
    IntegralFirstAdapter integralFirstAdapter;//任务列表
    ArrayList<IntegralFirstBean> mFirstData = new ArrayList<>();
    IntegralAdapter integralAdapter;//任务列表
    ArrayList<IntegralFirstBean> mData = new ArrayList<>();

    @BindView(R.id.linear_top_title)
    LinearLayout linear_top_title;
    @BindView(R.id.linear_rule)
    LinearLayout linear_rule;
    @BindView(R.id.image_telescoping)
    ImageView image_telescoping;
    @BindView(R.id.frag_bg)
    FrameLayout frag_bg;

    //签到
    @BindView(R.id.text_no_friend)
    TextView text_no_friend;
    @BindView(R.id.text_sign_day)
    TextView text_sign_day;
    @BindView(R.id.text_num_0)
    LinearLayout text_num_0;
    @BindView(R.id.text_cb_num)
    TextView text_cb_num;
    @BindView(R.id.text_cb_money)
    TextView text_cb_money;
    @BindView(R.id.text_num_1)
    ConstraintLayout text_num_1;
    @BindView(R.id.text_day_1)
    TextView text_day_1;
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    @BindView(R.id.text_day_3)
    TextView text_day_3;
    @BindView(R.id.text_day_4)
    TextView text_day_4;
    @BindView(R.id.text_day_5)
    TextView text_day_5;
    @BindView(R.id.text_day_6)
    TextView text_day_6;
    @BindView(R.id.text_day_7)
    TextView text_day_7;
    @BindView(R.id.like_button_1)
    LikeButton like_button_1;
    @BindView(R.id.like_button_2)
    LikeButton like_button_2;
    @BindView(R.id.like_button_3)
    LikeButton like_button_3;
    @BindView(R.id.like_button_4)
    LikeButton like_button_4;
    @BindView(R.id.like_button_5)
    LikeButton like_button_5;
    @BindView(R.id.like_button_6)
    LikeButton like_button_6;
    @BindView(R.id.like_button_7)
    LikeButton like_button_7;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.simpleMarqueeView)
    MarqueeView marqueeView;

    /**
     * Holds the dialog currently shown in the completion chain; each step of showAddIntegralData
     * replaces it.
     */
    IntegralAddDialog addDialog;

    /**
     * -1 means no task request is pending, 0 means one from the first-task list, and 1 means one
     * from the daily list. It is set on click, read in toAcceptTaskView to pick the row to update,
     * and reset to -1 there and in showErrorMsg.
     */
    int taskType = -1;
    /**
     * rate and money are refreshed from each home-data response.
     */
    int rate = 0;
    String money = "0";

    /**
     * Full height of linear_rule. It is the height restored on expand and the starting height on
     * collapse; 0 makes animHideShowView take the view's measured height instead.
     */
    int showHeight = 0;

    //完成提示列表
    ArrayList<IntegralTipBean> list = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_integral_home;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    /**
     * View.setOnScrollChangeListener, used below, exists only from API 23, hence the M
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The title bar starts transparent; the scroll listener below switches it between
        // transparent and solid.
        linear_top_title.setBackgroundResource(R.drawable.ic_img_transparent);
        setTitle("嗨赚菜币");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("申请提现");
        FitStateUI.setImmersionStateMode(this);
        // The view is attached to the presenter before initData sends requests, so their callbacks
        // have a target.
        presenter.onBindView(this);

        //首次任务
        integralFirstAdapter = new IntegralFirstAdapter(mContext, mFirstData);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
        recycler_view_first.setLayoutManager(layoutManager);
        recycler_view_first.setAdapter(integralFirstAdapter);
        //首次任务
        integralFirstAdapter.setItemClickTypeListener(new BaseRecAdapter.OnItemTypeClickListener() {
            @Override
            public void onItemTypeClick(int position) {
                // A second tap while any task request is in flight, in either list, only shows a
                // toast. This keeps a single taskType/position pair valid for the response.
                if (taskType != -1) {
                    ToastUtil.show("任务领取中");
                    return;
                }
                // Set before the request so toAcceptTaskView knows that position refers to
                // mFirstData.
                taskType = 0;
                taskAccept(mFirstData.get(position), position);
            }
        });

        //日常任务
        integralAdapter = new IntegralAdapter(mContext, mData);
        WrapContentLinearLayoutManager layoutManager1 = new WrapContentLinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager1);
        recycler_view.setAdapter(integralAdapter);
        //日常任务
        integralAdapter.setItemClickTypeListener(new BaseRecAdapter.OnItemTypeClickListener() {
            @Override
            public void onItemTypeClick(int position) {
                if (taskType != -1) {
                    ToastUtil.show("任务领取中");
                    return;
                }
                // Value 1 tells toAcceptTaskView that the position belongs to mData.
                taskType = 1;
                taskAccept(mData.get(position), position);
            }
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 20dp converted to pixels by UIutils.dip2px. Scrolling past it
                // gives the title bar the solid app_color background, and scrolling back to or
                // above it restores transparency.
                if (scrollY > UIutils.dip2px(20)) {
                    linear_top_title.setBackgroundResource(R.drawable.app_color);
                } else {
                    linear_top_title.setBackgroundResource(R.drawable.ic_img_transparent);
                }
            }
        });

        initData();
        // This reads whatever linear_rule last measured. If that is 0, the first collapse in
        // animHideShowView measures the view and stores the result here.
        showHeight = linear_rule.getMeasuredHeight();
    }

    //菜币主页的数据
    private void initData() {
        //菜币首页
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        // Milliseconds divided by 1000 in long arithmetic truncate to whole seconds, e.g. 12345678
        // ms becomes "12345".
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        // The signature is computed before it is added, so it never covers itself; adding another
        // parameter after this line would leave it unsigned.
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toHomeIntegralData(params, dataService);

        //签到
        Map<String, String> paramsSign = new HashMap<>();
        paramsSign.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        paramsSign.put("uuid", ApkHelper.getPhoneUuid());
        paramsSign.put("timestamp", System.currentTimeMillis() / 1000 + "");
        paramsSign.put("terminal", "android");
        String signSign = MD5.createSign(paramsSign);
        paramsSign.put("signature", signSign);
        presenter.toSignInTimeData(paramsSign, dataService);

        //轮播
        Map<String, String> params2 = new HashMap<>();
        params2.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params2.put("uuid", ApkHelper.getPhoneUuid());
        params2.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params2.put("terminal", "android");
        String sign2 = MD5.createSign(params2);
        params2.put("signature", sign2);
        presenter.toMarqueeData(params2, dataService);
    }

    /**
     * Sends the sign-in request; a successful result arrives in toSignVIew. It is called from
     * toHomeIntegralView, so every home-data load triggers it.
     */
    private void addSign() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toSignData(params, dataService);
    }

    //点击任务
    private void taskAccept(IntegralFirstBean bean, int position) {
        // A null row shows a failure toast and sends nothing.
        if (bean == null) {
            ToastUtil.show("任务领取失败！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", bean.getType());
        params.put("id", bean.getId());
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toAcceptTaskData(params, dataService, position);
    }

    /**
     * Handles every click ButterKnife wires up for the ids listed here; an id added to the layout
     * also needs to be added to this list before its case can fire.
     */
    @OnClick({R.id.base_title_right_textView, R.id.image_back, R.id.image_telescoping,
            R.id.text_cb_mx, R.id.text_code, R.id.text_lv_1, R.id.text_lv_2,
            R.id.text_no_friend})
    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.base_title_right_textView:
                //申请提现
                showBindPhone();
                break;
            case R.id.image_back:
                onKeyBack();
                break;
            case R.id.image_telescoping:
                showTelescoping();
                break;
            case R.id.text_no_friend:
                showNoFriend();
                break;
            case R.id.text_cb_mx: //推广明细
                //推广记录
                Intent intent0 = new Intent();
                intent0.setClass(mContext, PromotionDetailsActivity.class);
                startActivity(intent0);
                break;
            case R.id.text_code: //邀请
                //我的R码
                MobclickAgent.onEvent(mContext, "mine_coin_yqhy");
                Intent intent1 = new Intent();
                intent1.setClass(mContext, PromoteCodeActivity.class);
                startActivity(intent1);
                break;
            // The level screens differ only in the "id" extra: text_lv_1 sends 1 and text_lv_2
            // sends 2.
            case R.id.text_lv_1: //等级
                Intent intent3 = new Intent();
                intent3.putExtra("id", 1);
                intent3.setClass(mContext, PromoteLvActivity.class);
                startActivity(intent3);
                break;
            case R.id.text_lv_2: //等级
                Intent intent = new Intent();
                intent.putExtra("id", 2);
                intent.setClass(mContext, PromoteLvActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //活跃达人
    private void showNoFriend() {
        IntegralDialog dialog = new IntegralDialog(mContext);
        dialog.setTitleTxt("活跃达人");
        dialog.setTitleTxtColor(getResources().getColor(R.color.bp_color_r1));
        dialog.setDialogContent("      如果你不喜欢分享，社交圈子也比较小，那么你可以通过常规任务来获取50元现金奖励，请参考下面的正常操作。\n" +
                "首邀任务30元+日常任务30天22.8元获得52.8元，就可以提现50元。");
        dialog.setDialogLeftButton("我知道了");
        dialog.setDialogRightButton("立即前往");
        dialog.setDialogClickListener(new IntegralDialog.OnIntegralClickListener() {
            @Override
            public void onConfirmBtnClick() {
                mHandler.sendEmptyMessage(2);
            }
        });
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already showing.
        if (!isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    //展开折叠下面提现规则的
    private void showTelescoping() {
        if (linear_rule.getVisibility() == View.VISIBLE) {
            animHideShowView(linear_rule, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    image_telescoping.setImageResource(R.drawable.ic_img_integral_down);
                    frag_bg.setBackgroundResource(R.drawable.ic_img_transparent);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }, showHeight, false, 400);
        } else {
            linear_rule.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, showHeight));
            image_telescoping.setImageResource(R.drawable.ic_img_integral_top);
            frag_bg.setBackgroundResource(R.drawable.bp_red_round_circle_19);
            linear_rule.setVisibility(View.VISIBLE);
        }
    }

    //申请提现
    private void showBindPhone() {
        MobclickAgent.onEvent(mContext, "mine_coin_sqtx");
        // An empty stored phone opens the bind-phone dialog. A null value is not equal to "", so
        // it falls to the withdrawal screen.
        if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getUserInfoPhone())) {
            //先去绑定手机号
            IntegralDialog dialog = new IntegralDialog(mContext);
            dialog.setTitleTxt("绑定手机号");
            dialog.setDialogContent("提现功能需要绑定手机号，是否前往？");
            dialog.setDialogLeftButton("下次");
            dialog.setDialogRightButton("去绑定");
            dialog.setDialogClickListener(new IntegralDialog.OnIntegralClickListener() {
                @Override
                public void onConfirmBtnClick() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BindPhoneActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else {
            //申请提现
            Intent intent = new Intent();
            intent.setClass(mContext, PromotionExchangeMoneyActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // Message 1 starts the completion-dialog chain and message 2 scrolls to the bottom; any
        // other value is ignored.
        switch (msg.what) {
            case 1:
                //弹窗列表
                initAddIntegralData();
                break;
            case 2:
                //去底部
                if (scrollView != null) {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
                break;
        }
    }

    //显示完成提示
    private void initAddIntegralData() {
        // Rows with status "2" and alert 0 are collected, daily tasks first. For example, daily
        // [A(2,0), B(1,0)] and first [C(2,0)] give [A, C], shown A then C.
        list.clear();
        for (int i = 0; i < mData.size(); i++) {
            if ("2".equalsIgnoreCase(mData.get(i).getStatus()) && mData.get(i).getAlert() == 0) {
                list.add(new IntegralTipBean(mData.get(i).getName(), mData.get(i).getIntegral(), mData.get(i).getAlert()));
            }
        }
        for (int i = 0; i < mFirstData.size(); i++) {
            if ("2".equalsIgnoreCase(mFirstData.get(i).getStatus()) && mFirstData.get(i).getAlert() == 0) {
                list.add(new IntegralTipBean(mFirstData.get(i).getName(), mFirstData.get(i).getIntegral(), mFirstData.get(i).getAlert()));
            }
        }
        // An empty result shows no dialog.
        if (list.size() > 0) {
            showAddIntegralData(0);
        }
    }

    //显示完成弹窗
    private void showAddIntegralData(int position) {
        // Each confirm calls this method with the next index, and the chain stops once position
        // reaches list.size().
        if (list.size() <= position) {
            return;
        }

        addDialog = new IntegralAddDialog(mContext);
        addDialog.setTitleTxt(list.get(position).getTitle());
        addDialog.setDialogContent("+" + list.get(position).getIntegral());
        addDialog.setDialogClickListener(new IntegralAddDialog.OnIntegralAddClickListener() {
            @Override
            public void onConfirmBtnClick() {
                showAddIntegralData(position + 1);
            }
        });
        if (!isFinishing()) {
            if (!addDialog.isShowing()) {
                addDialog.show();
            }
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void showErrorMsg(String error) {
        // A failed request clears the pending-task guard so task rows accept taps again.
        taskType = -1;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 菜币首页显示
     *
     * @param bean
     */
    @Override
    public void toHomeIntegralView(IntegralBean bean) {
        // A null bean changes nothing and starts no follow-up request.
        if (bean != null) {
            money = bean.getIntegral();
            text_home_num.setText(bean.getIntegral());//总数

            // The lists are cleared and refilled in place rather than replaced, keeping the
            // instances the adapters and click positions use.
            mFirstData.clear();
            mFirstData.addAll(bean.getFirst());
            integralFirstAdapter.setNewData(mFirstData);//任务列表

            mData.clear();
            mData.addAll(bean.getDaily());
            integralAdapter.setNewData(mData);//任务列表

            if (bean.getSeo() != null) {
                rate = UIutils.getIntOfString(bean.getSeo().getRate());
                text_rate.setText(bean.getSeo().getRate() + "菜币=1元");
                text_lv_1.setText("一级有效用户 " + bean.getSeo().getLevel1() + "人");
                text_lv_2.setText("二级有效用户 " + bean.getSeo().getLevel2() + "人");

                // A seo_integral of "0" shows the text_num_0 block. Otherwise the count is shown
                // with its money value, computed by integer division: 2500 coins at rate 1000
                // shows 2.
                if ("0".equalsIgnoreCase(bean.getSeo().getSeo_integral())) {
                    text_num_1.setVisibility(View.GONE);
                    text_num_0.setVisibility(View.VISIBLE);
                } else {
                    text_num_1.setVisibility(View.VISIBLE);
                    text_num_0.setVisibility(View.GONE);
                    text_cb_num.setText(bean.getSeo().getSeo_integral());

                    // A rate that parses to 0 skips the division and leaves text_cb_money as it
                    // was.
                    if (UIutils.getIntOfString(bean.getSeo().getRate()) != 0) {
                        int m = UIutils.getIntOfString(bean.getSeo().getSeo_integral()) / UIutils.getIntOfString(bean.getSeo().getRate());
                        text_cb_money.setText(String.valueOf(m));
                    }
                }
            }
            //签到接口
            addSign();

            // first_alert 1 goes straight to the completion dialogs. Any other value first
            // requests the new-user reward, whose result reaches toTakeFirstTask or
            // toTakeFirstError.
            if (bean.getFirst_alert() == 1) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
            } else {
                //新人首次奖励
                addTakeFirst();
            }
        }
    }

    private void addTakeFirst() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toTakeFirstTask(params, dataService);
    }

    /**
     * 签到时间显示
     *
     * @param bean
     */
    @Override
    public void toSignInTimeView(IntegralSignBean bean) {
        text_sign_day.setText(bean.getKeep_day() + "天");
        for (int i = 0; i < bean.getList().size(); i++) {
            //默认加载签到位置
            switch (i) {
                case 0:
                    text_day_1.setText(bean.getList().get(i).getDate());//加载日期
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_1.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_1.setLiked(true);
                    like_button_1.setEnabled(false);
                    break;
                case 1:
                    text_day_2.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_2.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_2.setLiked(true);
                    like_button_2.setEnabled(false);
                    break;
                case 2:
                    text_day_3.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_3.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_3.setLiked(true);
                    like_button_3.setEnabled(false);
                    break;
                case 3:
                    text_day_4.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_4.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_4.setLiked(true);
                    like_button_4.setEnabled(false);
                    break;
                case 4:
                    text_day_5.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_5.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_5.setLiked(true);
                    like_button_5.setEnabled(false);
                    break;
                case 5:
                    text_day_6.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_6.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_6.setLiked(true);
                    like_button_6.setEnabled(false);
                    break;
                case 6:
                    text_day_7.setText(bean.getList().get(i).getDate());
                    if ("0".equalsIgnoreCase(bean.getList().get(i).getSigned()))
                        like_button_7.setLikeText(bean.getList().get(i).getIntegral());
                    else
                        like_button_7.setLiked(true);
                    like_button_7.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击状态会变更为进行中
     *
     * @param response
     */
    @Override
    public void toAcceptTaskView(ResponseBody response, int position) {
        // Only code 0 counts as success; otherwise the server's msg is toasted, or a default text
        // when msg is absent.
        String json = "";
        try {
            json = response.string();
            JSONObject object = new JSONObject(json);
            int code = object.optInt("code");
            String msg = object.optString("msg", "失败");
            if (code == 0) {
                // The return still runs the finally block, so the body is closed and the guard
                // reset.
                if (taskType == -1) {
                    return;
                }
                // Size checks protect against a home reload that shrank the list while the request
                // was pending; status "1" marks the row as in progress.
                if (taskType == 0 && mFirstData.size() > position) {
                    mFirstData.get(position).setStatus("1");//进行中
                    integralFirstAdapter.notifyItemChanged(position);
                } else if (taskType == 1 && mData.size() > position) {
                    mData.get(position).setStatus("1");//进行中
                    integralAdapter.notifyItemChanged(position);
                }
            } else {
                ToastUtil.show(msg);
            }

        } catch (Exception e) {
            ToastUtil.show("任务领取失败！");
        } finally {
            // The body is closed and taskType reset on every path, so the next task tap is
            // allowed.
            response.close();
            taskType = -1;
        }
    }

    /**
     * 发放新人奖励成功
     *
     * @param bean
     */
    @Override
    public void toTakeFirstTask(TakeFirstBean bean) {
        showTakeLeft();

        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        String sign = MD5.createSign(params);
        params.put("signature", sign);
        presenter.toHomeIntegralData(params, dataService);
    }

    /**
     * 开始获取提现
     */
    private void showTakeLeft() {
        IntegralBeginDialog dialog = new IntegralBeginDialog(mContext);
        dialog.setDialogClickListener(new IntegralBeginDialog.OnIntegralBeginClickListener() {
            @Override
            public void onConfirmBtnClick() {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onErrorBtnClick() {
            }
        });
        if (!isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void toTakeFirstError(String msg) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void toSignVIew(SignBean bean) {
        IntegralAddDialog dialog = new IntegralAddDialog(mContext);
        dialog.setDialogContent("+" + bean.getIntegral());
        dialog.setDialogClickListener(new IntegralAddDialog.OnIntegralAddClickListener() {
            @Override
            public void onConfirmBtnClick() {
                Map<String, String> paramsSign = new HashMap<>();
                paramsSign.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                paramsSign.put("uuid", ApkHelper.getPhoneUuid());
                paramsSign.put("timestamp", System.currentTimeMillis() / 1000 + "");
                paramsSign.put("terminal", "android");
                String signSign = MD5.createSign(paramsSign);
                paramsSign.put("signature", signSign);
                presenter.toSignInTimeData(paramsSign, dataService);
            }
        });
        if (!this.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    //参数一，显示的view
    //参数二，动画监听器
    //参数三，view最大高度
    //参数四，是否是打开，否则是收起
    //参数五，动画的持续时间
    public void animHideShowView(View v, Animation.AnimationListener listener, int whenHide, boolean is_show, int duretion) {
        if (whenHide == 0) {
            whenHide = v.getMeasuredHeight();
            showHeight = v.getMeasuredHeight();
        }
        final View view = v;
        final int showMax = whenHide;
        final boolean is_show_op = is_show;
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame only sets visibility (VISIBLE when showing, GONE when hiding) and
                // leaves the height at its previous value.
                if (interpolatedTime == 1) {
                    view.setVisibility(is_show_op ? View.VISIBLE : View.GONE);
                } else {
                    int height;
                    if (is_show_op) {
                        height = (int) (showMax * interpolatedTime);
                    } else {
                        // For example, showMax 300 at interpolatedTime 0.25 gives 225 when hiding
                        // and 75 when showing.
                        height = showMax - (int) (showMax * interpolatedTime);
                    }
                    view.getLayoutParams().height = height;
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that this animation changes the
                // view's layout bounds.
                return true;
            }
        };
        if (listener != null) anim.setAnimationListener(listener);
        anim.setDuration(duretion);
        view.startAnimation(anim);
    }

    /**
     * 首次任务滚动
     *
     * @param bean
     */
    @Override
    public void toMarqueeData(MarqueeBean bean) {
        // A null bean or null list leaves the ticker unchanged.
        if (bean != null && bean.getList() != null) {
            marqueeView.startWithList(bean.getList());
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to visibility: it starts in onStart and stops in onStop.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    //返回时主页不在则先打开主页
    @Override
    protected void onKeyBack() {
        // When HomeActivity.homeActivity is null, the home screen is started before this one
        // finishes, so back navigation lands on it.
        if (HomeActivity.homeActivity == null) {
            Intent intent = new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
