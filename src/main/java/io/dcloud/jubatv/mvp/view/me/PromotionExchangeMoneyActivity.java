/*
 * Withdrawal request screen. initView binds the presenter, then init shows the loading state and
 * asks for the withdrawable balance. toPromoteExchangeMoneyListView stores that balance in money
 * and fills the hint, description and limit texts, while showErrorMsg switches to the failure
 * state. onResume toggles between an add-account layout and an update-account-plus-submit layout,
 * depending on whether an Alipay account is stored. Submit validates the amount before it sends a
 * signed request, and toPromoteExchangeMoneyView handles the reply. Both requests carry the same
 * token, uuid, timestamp, terminal and signature fields.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteExchangeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 申请提现
 */

public class PromotionExchangeMoneyActivity extends ComBaseActivity implements PromoteExchangeView {


    /**
     * Set by serviceComponent.inject. initView dereferences it straight away, so injection has to
     * happen before initView runs.
     */
    @Inject
    PromoteExchangePresenterImpl presenter;
    @BindView(R.id.linear_add)
    LinearLayout linear_add;
    @BindView(R.id.linear_update)
    LinearLayout linear_update;
    /**
     * Passed with the parameter map on both presenter requests.
     */
    @Inject
    DataService dataService;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.text_tip)
    TextView text_tip;
    @BindView(R.id.text_alipay)
    TextView text_alipay;
    @BindView(R.id.text_all)
    TextView text_all;
    @BindView(R.id.text_submit)
    TextView text_submit;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.text_money_dw)
    TextView text_money_dw;
    @BindView(R.id.text_limit)
    TextView text_limit;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.text_charge_money)
    TextView text_charge_money;

    /**
     * Balance string from the latest toPromoteExchangeMoneyListView. Until that arrives, take-all
     * parses this default "0".
     */
    String money = "0";

    @Override
    protected void initInject() {
        serviceComponent.inject(this);

    }

    @Override
    protected void initView() {
        // The view is bound to the presenter before init issues the first request.
        presenter.onBindView(this);
        setTitle("申请提现");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        //默认获取余额
        init();


        // Keeps the fee label in step with the amount. beforeTextChanged shows the fee for the
        // text before the edit, then afterTextChanged overwrites it with the fee for the new text,
        // so the label ends on the current amount.
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                text_charge_money.setText("手续费约￥" + getMoney(sequence.toString()) + "元");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                text_charge_money.setText("手续费约￥" + getMoney(editable.toString()) + "元");

            }
        });
    }


    /**
     * 计算手续费
     */
    private String getMoney(String money) {
        // Fee is the parsed amount times the stored withdraw rate, formatted to two decimals. For
        // example, "100" with a rate of 0.01 gives "1.00". Null or empty input returns "", which
        // leaves the label with no figure.
        if (money != null && money.length() > 0) {
            return String.format("%.2f", UIutils.getIntOfString(money) * UserPrefHelperUtils.getInstance().getWithdrawRate());
        }
        return "";
    }

    /**
     * Builds the balance request. token, uuid, a Unix timestamp in seconds and terminal go into
     * MD5.createSign. The signature is added after signing, so it is not part of its own input.
     */
    private void init() {
        // The loading view stays until toPromoteExchangeMoneyListView receives a non-null result
        // or showErrorMsg shows failure.
        loadState.showLoadIng();
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", (System.currentTimeMillis()) / 1000 + "");
        map.put("terminal", "android");
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toPromoteExchangeMoneyHome(map, dataService);
    }

    /**
     * Runs on every return to the screen, so a stored account that was added or changed elsewhere
     * is reflected here. With no stored account, the add row and tip are shown and submit and the
     * description are hidden. With an account, the update row, submit and description are shown
     * instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserPrefHelperUtils.getInstance().getUserAliPayAccount().equalsIgnoreCase("")) {
            linear_add.setVisibility(View.VISIBLE);
            linear_update.setVisibility(View.GONE);
            text_tip.setVisibility(View.VISIBLE);
            text_submit.setVisibility(View.GONE);
            text_des.setVisibility(View.GONE);
            // The unit label's colour follows the same account/no-account switch.
            text_money_dw.setTextColor(getResources().getColor(R.color.bp_color_r11));
        } else {
            linear_add.setVisibility(View.GONE);
            linear_update.setVisibility(View.VISIBLE);
            text_tip.setVisibility(View.GONE);
            text_submit.setVisibility(View.VISIBLE);
            text_des.setVisibility(View.VISIBLE);
            text_money_dw.setTextColor(getResources().getColor(R.color.bp_color_r7));
        }
        text_alipay.setText(UserPrefHelperUtils.getInstance().getUserAliPayAccount());
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 1:
                break;
        }
    }

    @Override
    @OnClick({R.id.linear_add, R.id.linear_update, R.id.text_all, R.id.text_submit})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.linear_add:
                //添加支付宝账号
                Intent intent = new Intent();
                intent.setClass(mContext, PromotionAlipayActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_update:
                //修改支付宝账号
                Intent intent1 = new Intent();
                intent1.setClass(mContext, PromotionAlipayActivity.class);
                // The extra "type" = 1 marks this as an edit of the existing account. The add path
                // starts the same activity without it.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.text_all:
                // Fills the field with the whole balance as an integer. setText also fires the
                // TextWatcher, so the fee label updates.
                edit_money.setText(String.valueOf(UIutils.getIntOfString(money)));

                break;
            case R.id.text_submit:
                initData();
                break;

        }

    }

    /**
     * Validates before sending. Blank input stops with a prompt, and an amount that is not a
     * multiple of 50 is refused. For example, 120 % 50 = 20 is rejected, while 150 % 50 = 0
     * passes.
     */
    private void initData() {
        if ("".equalsIgnoreCase(edit_money.getText().toString().trim())) {
            ToastUtil.show("请输入提现金额");
            return;
        } else if (UIutils.getIntOfString(edit_money.getText().toString().trim()) % 50 > 0) {
            ToastUtil.show("提现金额必须是50的整数倍");
            return;
        }

        // Same signed fields as init plus money, so the amount is covered by the signature.
        Map<String, String> map = new HashMap<>();
        map.put("money", edit_money.getText().toString().trim());
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", (System.currentTimeMillis()) / 1000 + "");
        map.put("terminal", "android");
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toPromoteExchangeMoney(map, dataService);
    }


    @Override
    public void loadData(boolean more) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Any error moves loadState to its failure view. msg itself is not shown.
        loadState.showLoadFail();
    }

    @Override
    public void toPromoteExchangeCacheView(ResponseBody data) {

    }

    @Override
    public void toPromoteExchangeCacheListView(PromoteExchangeCache t) {

    }

    /**
     * Reads the raw body as JSON. Code 0 with a data key opens PromoteSuccessActivity and finishes
     * this screen. Code 0 without data, or any other code, toasts msg, which falls back to "错误"
     * when missing. optInt returns 0 when code is absent. Read or parse exceptions are only
     * printed.
     */
    @Override
    public void toPromoteExchangeMoneyView(ResponseBody data) {

        try {

            String body = data.string();
            LogUtil.gaorLog().d("======body=====" + body);
            JSONObject jsonBody = new JSONObject(body);
            int code = jsonBody.optInt("code");
            String msg = jsonBody.optString("msg", "错误");
            if (code == 0) {
                if (jsonBody.has("data")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PromoteSuccessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            } else {
                ToastUtil.show(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toPromoteExchangeMoneyListView(PromoteExchangeMoney t) {
        // A null t is ignored and the loading view stays. A null money still shows the content,
        // but the texts are left unchanged.
        if (t != null) {
            money = t.getMoney();
            if (money != null) {
                // Hint shows the balance as an integer, e.g. a balance of 230 reads "可结算:230元".
                edit_money.setHint("可结算:" + UIutils.getIntOfString(money) + "元");
                text_all.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_des.setText(t.getDescription());
                text_limit.setText("满" + t.getLimit() + "元起提现；提现必须为50元的整数倍,支付宝提现会扣除手续费，" +
                        "到账以实际为准.");
            }
            loadState.showAllState();
        }

    }

    @Override
    protected int getContentView() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_promote_exchange_money;
    }
}
