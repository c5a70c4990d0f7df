/*
 * Screen that binds a phone number to the logged-in account. Taps on the send-code and save
 * buttons build a parameter map with the phone, area code, stored login token, device uuid, a
 * timestamp in seconds and a signature over those entries. That map goes to the presenter together
 * with the injected DataService. The presenter answers through toGetCodeData and toBindData, which
 * parse the JSON body. A sent code starts a per-second countdown on the send button driven by
 * handler messages, and a successful bind saves the number to user preferences and returns it to
 * the caller. The area code comes back from AreaCodeActivity through onActivityResult.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.presenter.login.BindPhonePresenterImpl;
import io.dcloud.jubatv.mvp.view.login.AreaCodeActivity;
import io.dcloud.jubatv.mvp.view.login.view.BindPhoneView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BindPhoneActivity extends ComBaseActivity implements BindPhoneView {

    @Inject
    DataService dataService;
    @Inject
    BindPhonePresenterImpl phonePresenter;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_begin)
    EditText edit_password_begin;
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;
    @BindView(R.id.text_area)
    TextView text_area;
    /**
     * Message id used both to post countdown ticks and, in toBindData, to test whether a countdown
     * is still pending.
     */
    private final static int TimeCount_ID = 105;
    /**
     * Seconds still to show on the send button; it is reset to 59 after each countdown so the next
     * one follows the initial 60 shown by disableResendBtn.
     */
    private int timeCount = 59;
    /**
     * Phone number captured when the bind request is sent, so toBindData saves and returns that
     * number even if the field is edited meanwhile.
     */
    private String phoneNum = "";
    /**
     * Area code sent with both requests; it defaults to 86 and is replaced by the area chosen in
     * AreaCodeActivity.
     */
    private String area="86";

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        setTitle("绑定手机号");
        // Attaches this screen as the presenter's view so responses arrive at toGetCodeData and
        // toBindData; relies on phonePresenter having been injected already.
        phonePresenter.onBindView(this);
    }

    @OnClick({R.id.tv_send_sms,R.id.bt_save,R.id.text_area})
    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_send_sms:
                // The trimmed check treats a phone field that holds only spaces as empty.
                if (edit_phone.getText().toString().trim().equalsIgnoreCase("")){
                    ToastUtil.show(getString(R.string.account_tips_1));
                }else {
                    // Disabling the button and showing a loading label before the request keeps
                    // further taps from sending another one until a response re-enables the button
                    // or starts the countdown.
                    tv_send_sms.setEnabled(false);
                    tv_send_sms.setText("   加载中...   ");
                    Map<String, String> captchaMap = new HashMap<>();
                    captchaMap.put("phone", edit_phone.getText().toString().trim());
                    captchaMap.put("area_code", area);
                    captchaMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                    captchaMap.put("uuid", ApkHelper.getPhoneUuid());
                    // Seconds since the epoch through integer division, for example 1,234,567 ms
                    // becomes "1234".
                    captchaMap.put("timestamp", (System.currentTimeMillis() / 1000) + "");
                    captchaMap.put("terminal", "android");
                    // The signature is computed from the map as filled so far, so it must stay the
                    // last put; any key added after it would be absent from the map createSign
                    // saw.
                    captchaMap.put("signature", MD5.createSign(captchaMap));
                    phonePresenter.toGetCodeData(captchaMap, dataService);
                }

                break;
            case R.id.text_area:
                Intent it = new Intent();
                it.setClass(mContext, AreaCodeActivity.class);
                // Request code 101 must match the check in onActivityResult for the chosen area to
                // be picked up.
                startActivityForResult(it, 101);
                break;
            case R.id.bt_save:
                if (edit_phone.getText().toString().trim().equalsIgnoreCase("")){
                    ToastUtil.show(getString(R.string.account_tips_1));
                }else if (edit_yzm.getText().toString().trim().equalsIgnoreCase("")){
                    ToastUtil.show(getString(R.string.account_tips_2));
                }else {
                    // Remembered for toBindData, which stores this number once the bind succeeds.
                    phoneNum = edit_phone.getText().toString().trim();
                    Map<String, String> loginMap = new HashMap<>();
                    loginMap.put("phone", edit_phone.getText().toString().trim());
                    loginMap.put("smscode", edit_yzm.getText().toString().trim());
                    loginMap.put("area_code", area);
                    loginMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());

                    loginMap.put("uuid", ApkHelper.getPhoneUuid());
                    loginMap.put("timestamp", (System.currentTimeMillis() / 1000) + "");
                    loginMap.put("terminal", "android");
                    // As with the code request, the signature goes in last over all other entries;
                    // this map also carries the entered SMS code.
                    loginMap.put("signature", MD5.createSign(loginMap));
                    phonePresenter.toBindData(loginMap, dataService);
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker launched with code 101 changes the area; a
        // result without a selectArea extra leaves the current code in place.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (data.getSerializableExtra("selectArea")!=null) {
                BPAreaModelBean areabean = (BPAreaModelBean) data.getSerializableExtra("selectArea");
                area = areabean.getAreaNum();
                // The label shows the code with a plus sign, for example +86.
                text_area.setText("+" + area);
            }
        }
    }
    @Override
    protected void setPresenter() {
        this.mPresenter = phonePresenter;
    }

    // Counts the resend button down once per second until it can be used again
    @Override
    protected void onHandle(Message msg) {
        if (msg.what == TimeCount_ID) {
            // With no handler the countdown stops, since no further tick could be posted.
            if (mHandler == null) {
                return;
            }
            tv_send_sms.setText(timeCount + getString(R.string.me_resend_after_second));
            // Each tick shows the current count, then decrements and schedules the next tick one
            // second later. Starting from 59 the label reads 59, 58 … 1, and the tick that shows 0
            // restores the button at once, so about 60 seconds pass after the initial 60.
            if (timeCount > 0) {
                timeCount--;
                mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
            } else {
                normalResendBtn();
            }
        }
    }

    private void normalResendBtn() {
        timeCount = 59;
        // Restores the send button to its retry label and enabled state after the countdown.
        tv_send_sms.setText(R.string.login_try_again_send);
        tv_send_sms.setEnabled(true);
        tv_send_sms.setTextColor(getResources().getColor(R.color.bp_color_r2));
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }


    @Override
    public void toBindData(ResponseBody data) {
        try {
            String responseData = data.string();
            JSONObject jsonObject = new JSONObject(responseData);
            // optInt gives 0 when the response has no code field, so such a response takes the
            // success branch.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                // A success code without a data field only logs the message, and the screen stays
                // open.
                if (jsonObject.has("data")) {
                    // On success the stored user info is updated with the bound phone along with
                    // fixed play-time, download, open-type and login flags.
                    UserPrefHelperUtils.getInstance().setUserInfoPhone(phoneNum);
                    UserPrefHelperUtils.getInstance().setRulePlayTime(0);
                    UserPrefHelperUtils.getInstance().setUseDownload(1);
                    UserPrefHelperUtils.getInstance().setUserOpenType(1);
                    UserPrefHelperUtils.getInstance().setLoginIsReal(true);
                    UserPrefHelperUtils.getInstance().setLoginData(true);

                    ToastUtil.show("绑定成功");
                    Intent intent = new Intent();
                    intent.putExtra("phone",phoneNum);
                    // The bound number goes back to the caller as the phone extra with RESULT_OK
                    // before the screen closes.
                    setResult(RESULT_OK,intent);
                    finish();
                    LogUtil.gaorLog().i("======data=====" + responseData);
                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {
                // On a server error the send button is re-enabled so the user can try again,
                // unless the resend countdown is still running.
                if (mHandler == null || !mHandler.hasMessages(TimeCount_ID)) {
                    tv_send_sms.setEnabled(true);
                    tv_send_sms.setText(getString(R.string.account_tips_4));
                }
                ToastUtil.show(msg);

            }

        } catch (Exception e) {
            // Errors from reading the body or parsing JSON are printed only, and the screen is
            // left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void toGetCodeData(ResponseBody data) {
        try {
            String responseData = data.string();
            JSONObject jsonObject = new JSONObject(responseData);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                // A success with a data field confirms the send and starts the countdown.
                if (jsonObject.has("data")) {
                    ToastUtil.show(getString(R.string.login_code_se));
                    disableResendBtn();
                    LogUtil.gaorLog().i("======data=====" + responseData);
                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {
                // A failure re-enables the button at once so the user can retry.
                tv_send_sms.setEnabled(true);
                tv_send_sms.setText(getString(R.string.account_tips_4));
                ToastUtil.show(msg);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disableResendBtn() {
        // Shows 60 immediately; the first tick a second later shows 59 from timeCount.
        tv_send_sms.setText(60 + getString(R.string.me_resend_after_second));
        tv_send_sms.setTextColor(getResources().getColor(R.color.bp_color_r2));
        // The countdown starts only when a handler exists.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
        }
    }
}
