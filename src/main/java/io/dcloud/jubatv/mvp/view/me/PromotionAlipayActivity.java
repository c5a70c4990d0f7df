/*
 * Screen where the user enters an Alipay account and real name and confirms with an SMS code. Both
 * the SMS request and the submit build a map with token, uuid, a timestamp in seconds and
 * terminal, sign it, and hand it to the presenter. The answers come back through toAddAlipaySMS
 * and toAddAlipayView. A successful SMS answer starts a once-per-second countdown run through
 * handler messages to onHandle. A successful submit stores the account kept in the alipay field
 * and closes the screen.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRetailPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteRetailView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.deleteEdit.DeleteEditText;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 添加支付宝页面
 */
public class PromotionAlipayActivity extends ComBaseActivity implements PromoteRetailView {

    /**
     * This is read from the "type" intent extra. Value 1 selects the edit title, and any other
     * value, including a missing extra, selects the add title.
     */
    private int type = 0;
    /**
     * This holds the trimmed account from the last submit, so toAddAlipayView can save it once the
     * server accepts it.
     */
    private String alipay = "";

    private static final int TimeCount_ID = 105;
    /**
     * Seconds left before a resend is allowed. normalResendBtn sets it back to 59 for the next
     * countdown.
     */
    private int timeCount = 59;

    @BindView(R.id.edit_zh)
    DeleteEditText edit_zh;
    @BindView(R.id.edit_name)
    DeleteEditText edit_name;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;

    @BindView(R.id.edit_yzm)
    DeleteEditText edit_yzm;
    @Inject
    PromoteRetailPresenterImpl presenter;
    @Inject
    DataService dataService;

    @Override
    protected void initInject() {
        // Fills the @Inject presenter and dataService fields. initView and both requests use them.
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registers this activity as the view that receives the presenter's callbacks.
        presenter.onBindView(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("修改支付宝");
        } else {
            setTitle("添加支付宝");
        }
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        edit_phone.setText(UserPrefHelperUtils.getInstance().getUserInfoPhone());
    }

    @OnClick({R.id.tv_send_sms, R.id.text_submit})
    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.text_submit:
                initData();//提交
                break;
            case R.id.tv_send_sms:
                sendSMS();
                break;
        }
    }

    private void sendSMS() {
        // The button stays disabled while the request is pending. It is enabled again only by an
        // error answer, a parse failure, or the end of the countdown.
        tv_send_sms.setEnabled(false);
        tv_send_sms.setText("   加载中...   ");
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Integer division turns milliseconds into whole seconds.
        map.put("timestamp", "" + System.currentTimeMillis() / 1000L);
        map.put("terminal", "android");
        // The signature is added last, so it is computed over the four entries above and not over
        // itself.
        map.put("signature", MD5.createSign(map));
        presenter.toAddAlipaySMS(map, dataService);
    }

    private void initData() {
        // Only an empty field is rejected here; text made only of spaces passes and is sent
        // trimmed to empty. The SMS code is not checked before sending.
        if (edit_zh.getText().toString().equalsIgnoreCase("")) {
            ToastUtil.show("请填写支付宝账号");
            return;
        }
        if (edit_name.getText().toString().equalsIgnoreCase("")) {
            ToastUtil.show("请填写真实姓名");
            return;
        }
        // This is saved before the request so the response handler can store the same value.
        alipay = edit_zh.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("ali_account", edit_zh.getText().toString().trim());
        map.put("realname", edit_name.getText().toString().trim());
        map.put("smscode", edit_yzm.getText().toString().trim());
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000L);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toAddAlipayData(map, dataService);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected void onHandle(Message message) {
        switch (message.what) {
            case TimeCount_ID:
                // Stops the countdown if the handler is gone, so no further message is scheduled.
                if (mHandler == null) {
                    return;
                }
                tv_send_sms.setText(timeCount + getString(R.string.me_resend_after_second));
                // Worked example: the first tick shows 59 and schedules the next one. The
                // countdown keeps going until the tick that shows 0, about 60 seconds after the
                // code was sent, and that tick calls normalResendBtn, which replaces the text and
                // enables the button.
                if (timeCount > 0) {
                    timeCount--;
                    mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
                } else {
                    normalResendBtn();
                }
                break;
        }
    }

    private void normalResendBtn() {
        timeCount = 59;
        tv_send_sms.setText(R.string.login_try_again_send);
        tv_send_sms.setEnabled(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_alipay;
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toPromoteRetailView(PromoteRetailBean data) {

    }

    /**
     * Code 0 with a "data" key saves the account and closes the screen. Code 0 without "data"
     * closes the screen and shows msg. Any other code only shows msg, which defaults to the
     * fallback text when the response has none.
     */
    @Override
    public void toAddAlipayView(ResponseBody body) {
        try {
            String response = body.string();
            LogUtil.gaorLog().d("======body=====" + response);
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code");
            String msg = json.optString("msg", "错误");
            if (code == 0) {
                if (json.has("data")) {
                    UserPrefHelperUtils.getInstance().setUserAliPayAccount(alipay);
                    finish();
                } else {
                    finish();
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
    public void toAddAlipaySMS(ResponseBody body) {
        try {
            String response = body.string();
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code");
            String msg = json.optString("msg", "错误");
            // Only code 0 with a "data" key confirms the send and starts the countdown.
            if (code == 0) {
                if (json.has("data")) {
                    ToastUtil.show(getString(R.string.login_code_se));
                    disableResendBtn();
                }
            } else {
                tv_send_sms.setEnabled(true);
                tv_send_sms.setText(getString(R.string.account_tips_4));
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            normalResendBtn();
        }
    }

    @Override
    public void showProgress(boolean active) {

    }

    private void disableResendBtn() {
        // The button shows 60 at once, and onHandle shows 59 on the first tick one second later,
        // so the display keeps counting down without a jump.
        tv_send_sms.setText("60" + getString(R.string.me_resend_after_second));
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
        }
    }
}
