/*
 * Runs the login and registration screen, which offers guest login, phone number plus SMS code,
 * and sign-in through two third-party platforms via ShareSDK. Each action builds a string
 * parameter map and passes it with dataService to loginPresenter, which reports back through
 * toLoginDataView, toGetCodeView or showErrorMsg. Third-party authorization results arrive on the
 * PlatformActionListener callbacks and are forwarded as messages to mHandler; onHandle then copies
 * the account data and calls loginData. loginType, set by the click that starts a login, chooses
 * which parameters loginData sends and is read again when the response arrives. The SMS resend
 * countdown runs by re-posting TimeCount_ID messages once a second.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.content.Intent;
import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.module.login.entity.LoginFastBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.view.LoginView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.TextViewUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 描述: 登陆和注册
 */
public class LoginActivity extends ComBaseActivity implements LoginView, PlatformActionListener {
    /**
     * Message id for the resend countdown. It must stay distinct from 0, 1 and 2, which onHandle
     * uses for authorization success, failure and cancel.
     */
    private static final int TimeCount_ID = 105;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;
    @BindView(R.id.text_login_yk)
    TextView text_login_yk;
    @BindView(R.id.text_tip)
    TextView text_tip;
    @BindView(R.id.image_qq)
    TextView image_qq;
    @BindView(R.id.image_wx)
    TextView image_wx;
    @BindView(R.id.bt_login_ks)
    Button bt_login_ks;
    @BindView(R.id.text_area)
    TextView text_area;

    //assisted Properties
    ProgressDialog progressDialog;

    @Inject
    LoginPresenterImpl loginPresenter;

    /**
     * Set by onClickView before loginData or authorization starts. loginData picks its fields from
     * it, and toLoginDataView marks a real login for every value except 0.
     */
    private int loginType = 0;//0 游客登陆 1手机号验证码 2 qq 3微信登陆
    /**
     * Seconds shown by the countdown. Each TimeCount_ID tick displays it and then decrements it;
     * normalResendBtn resets it for the next request.
     */
    private int timeCount = 59;
    /**
     * Filled from the platform account in onHandle after authorization, and sent by loginData for
     * types 2 and 3.
     */
    private String openId = "";
    private String nikeName = "";
    private String avatar = "";
    /**
     * Read once in initView and sent with every login request.
     */
    private String parent_id = "";
    /**
     * Dialing code sent as area_code with SMS and phone login requests; replaced by the area
     * picker result in onActivityResult.
     */
    private String area = "86";

    @Inject
    DataService dataService;

    /**
     * Assigned on a background thread in getPlatForm and read on the UI thread afterwards;
     * onDestroy detaches this activity as its listener.
     */
    private Platform mPlatform = null;//第三方登陆操作类


    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        FitStateUI.setStatusBarMode(this, true, R.color.bp_color_r2);
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        setTitle("登录/注册");
        // The presenter must be bound before any click can send a request through it.
        loginPresenter.onBindView(this);
        progressDialog = new ProgressDialog(mContext);

        // Read once here so every later login request carries the same parent_id.
        parent_id = UserPrefHelperUtils.getInstance().getCodeOpenInstall();


        //设置登陆方式
        setLoginType();

        int color = getResources().getColor(R.color.color_FF7690);
        String msg = getString(R.string.login_tips_text);
        // Colors the two agreement phrases inside the tip text and makes each a link to the
        // matching page under the configured base address, with underlines turned off.
        TextViewUtil.setTextViewFormatString(text_tip, msg, new String[]{"用户协议", "隐私政策"},
                new int[]{color, color}, new float[]{0}, new ClickableSpan[]{new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/agreement");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/privacy");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }});

    }

    /**
     * Shows only the shortcut logins allowed by the stored configuration, a JSON list whose
     * open_type values 0, 2 and 3 map to the guest, image_qq and image_wx views; other values are
     * ignored and phone login is not affected. With a non-empty list all three views are hidden
     * first and then re-shown per entry, so a list holding only open_type 3 leaves just image_wx
     * visible. An empty stored string shows all three, while an empty list or a parse failure
     * leaves the layout's own visibility in place.
     */
    private void setLoginType() {
        try {
            String fileData = UserPrefHelperUtils.getInstance().getAuthAllowLogin();
            Gson gson = new Gson();
            if (!UIutils.isEmpty(fileData)) {
                List<LoginFastBean> loginFastBeans = gson.fromJson(fileData, new TypeToken<List<LoginFastBean>>() {
                }.getType());

                if (loginFastBeans != null && loginFastBeans.size() > 0) {
                    text_login_yk.setVisibility(View.GONE);
                    image_qq.setVisibility(View.GONE);
                    image_wx.setVisibility(View.GONE);
                    for (int i = 0; i < loginFastBeans.size(); i++) {
                        switch (loginFastBeans.get(i).getOpen_type()) {
                            case 0:
                                text_login_yk.setVisibility(View.VISIBLE);
                                break;
                            case 2://QQ登陆
                                image_qq.setVisibility(View.VISIBLE);
                                break;
                            case 3://微信登陆
                                image_wx.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            } else {
                text_login_yk.setVisibility(View.VISIBLE);
                image_qq.setVisibility(View.VISIBLE);
                image_wx.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    @OnClick({R.id.bt_login, R.id.image_back, R.id.image_qq, R.id.image_wx, R.id.text_password_retrieve, R.id.text_login_yk, R.id.text_area, R.id.tv_send_sms})
    protected void onClickView(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_login:
                // loginType is set before loginData so that loginData validates the phone and code
                // fields and sends the phone-login parameters.
                loginType = 1;
                loginData();
                break;
            case R.id.image_wx://跳转微信
                // Returning before loginType is set keeps the previous type when the platform's
                // app is missing.
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                }
                loginType = 3;
                getPlatForm(Wechat.NAME);
                break;
            case R.id.image_qq:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("您没有安装QQ,无法使用!");
                    return;
                }
                loginType = 2;
                getPlatForm(QQ.NAME);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.text_password_retrieve://隐私协议
                intent.putExtra("webUrl", UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/privacy");
                intent.putExtra("title", "隐私政策");
                intent.setClass(mContext, WebDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.text_login_yk:
                loginType = 0;
                loginData();
                break;
            case R.id.text_area:
                intent.setClass(mContext, AreaCodeActivity.class);
                // Request code 101 is the one onActivityResult checks for the chosen area.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_send_sms://获取验证码
                if (edit_phone.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.show(getString(R.string.account_tips_1));
                    return;
                }
                // The button stays disabled until toGetCodeView reports a failure, showErrorMsg
                // resets it, or the countdown ends in normalResendBtn.
                tv_send_sms.setEnabled(false);
                tv_send_sms.setText("   加载中...   ");

                Map<String, String> map = new HashMap<>();
                map.put("phone", edit_phone.getText().toString().trim());
                map.put("area_code", area);
                map.put("uuid", ApkHelper.getPhoneUuid());
                // Timestamp in whole seconds; for example, 12345 ms gives 12.
                map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map.put("terminal", "android");
                // createSign receives the map before signature is added, so a field added below
                // this line is not passed to it.
                map.put("signature", MD5.createSign(map));
                loginPresenter.toGetCodeData(map,dataService);

                break;
        }
    }

    /**
     * Shows a cancelable progress dialog, fetches the platform on a new thread, then switches back
     * with runOnUiThread before touching views. A null platform just closes the dialog; otherwise
     * authorize starts the sign-in.
     */
    private void getPlatForm(String name) {
        progressDialog.show();
        progressDialog.setCancelable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPlatform = ShareSDK.getPlatform(name);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlatform == null) {
                            progressDialog.dismiss();
                        } else {
                            authorize();//执行授权
                        }
                    }
                });
            }
        }).start();
    }


    /***
     * 授权
     */
    private void authorize() {
        // removeAccount(true) clears the platform's stored account. showUser(null) then asks for
        // the current user's profile, which reports back to onComplete, onError or onCancel on
        // this activity as ACTION_USER_INFOR.
        mPlatform.removeAccount(true);
        mPlatform.SSOSetting(false);
        mPlatform.setPlatformActionListener(this);
        ShareSDK.setActivity(this);
        mPlatform.showUser(null);
    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class through mPresenter.
        mPresenter = loginPresenter;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 0://授权成功
                // objects[0] is the platform name set in onComplete. The user info map at index 1
                // is not read; the account fields come from the platform's stored data instead.
                Object[] objects = (Object[]) msg.obj;
                String plateName = (String) objects[0];
                Platform platform = ShareSDK.getPlatform(plateName);
                openId = platform.getDb().getUserId();//获取用户账号
                nikeName = platform.getDb().getUserName();//获取用户名字
                avatar = platform.getDb().getUserIcon();//获取用户头像
                progressDialog.dismiss();
                // loginType was already set to 2 or 3 by the click, so loginData sends the fields
                // just copied.
                loginData();
                break;
            case 1://授权失败
                progressDialog.dismiss();
                ToastUtil.show(R.string.login_authorization_failed);
                break;
            case 2://授权取消
                progressDialog.dismiss();
                ToastUtil.show(R.string.login_cancel_authorization);
                break;
            case TimeCount_ID:
                if (mHandler == null) return;
                // Each tick shows timeCount and re-posts itself one second later. With timeCount
                // starting at 59, the ticks show 59 down to 0, about 60 seconds after
                // disableResendBtn showed 60. The 0 tick calls normalResendBtn instead of posting
                // again.
                tv_send_sms.setText(timeCount + getString(R.string.me_resend_after_second));
                if (timeCount > 0) {
                    timeCount -= 1;
                    mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
                } else {
                    normalResendBtn();
                }
                break;
        }
    }

    /**
     * Only phone login (type 1) checks for empty fields, and it does so before anything is shown;
     * the other types go straight to the request.
     */
    private void loginData() {
        if (loginType == 1) {
            if (edit_phone.getText().toString().trim().equalsIgnoreCase("")) {
                ToastUtil.show(getString(R.string.account_tips_1));
                return;
            }
            if (edit_password.getText().toString().trim().equalsIgnoreCase("")) {
                ToastUtil.show(getString(R.string.account_tips_2));
                return;
            }
        }

        // toLoginDataView and showErrorMsg both dismiss this dialog.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(loginType));
        map.put("app_var", String.valueOf(ApkHelper.getVersionCode(mContext)));
        // Guest login sends the device uuid as open_id; types 2 and 3 send the account fields
        // copied in onHandle. Every type then adds the channel, parent, push, device and time
        // fields below.
        if (loginType == 0) {
            map.put("open_id", ApkHelper.getPhoneUuid());
        } else if (loginType == 1) {
            map.put("phone", edit_phone.getText().toString().trim());//	string 	是 	手机号
            map.put("smscode", edit_password.getText().toString().trim());//	string 	是 	验证码
            map.put("area_code", area);//	string 	是 	区号
        } else {
            map.put("open_id", openId);//	string 	否 	登录信息为第三方登陆时候，需要传openid
            map.put("avatar", avatar);
            map.put("nickname", nikeName);
        }
        map.put("channel_key", UserPrefHelperUtils.getInstance().getChannelKeyOpenInstall());
        map.put("parent_id", parent_id);
        map.put("jpush_registration_id", UserPrefHelperUtils.getInstance().getJpushRegestId());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");

        loginPresenter.toLoginData(map,dataService);
    }

    @Override
    public void toLoginDataView(ResponseBody responseBody) {
        // The dialog is closed first so it does not stay up when reading or parsing the body
        // throws into the catch below.
        try {
            progressDialog.dismiss();
            String body = responseBody.string();
            JSONObject jsonObject = new JSONObject(body);

            // A missing code reads as 0 and so takes the success path; a missing msg falls back to
            // the default text.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            // Success stores the token and login flags, starts HomeActivity with
            // FLAG_ACTIVITY_CLEAR_TOP, and finishes this activity. A success without data only
            // logs the message, and the user stays on this screen.
            if (code == 0) {
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.optString("token");
                    UserPrefHelperUtils.getInstance().setTakeFirstCount(0);
                    UserPrefHelperUtils.getInstance().setLoginTokenData(token);
                    UserPrefHelperUtils.getInstance().setLoginData(true);
                    UserPrefHelperUtils.getInstance().setAppFirstInstall(true);

                    // Guest logins (type 0) are not flagged as real; phone and platform logins
                    // are.
                    if (loginType != 0) {
                        UserPrefHelperUtils.getInstance().setLoginIsReal(true);
                    }

                    ToastUtil.show("登陆成功");
                    Intent intent = new Intent();
                    intent.setClass(mContext, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    LoginActivity.this.finish();
                    // the response carries the login token, so only the message is logged
                    LogUtil.gaorLog().i("======data=====" + msg);
                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toGetCodeView(ResponseBody responseBody) {
        // On success the countdown starts while the button stays disabled from the click. A
        // non-zero code re-enables the button with its normal text so the user can retry.
        progressDialog.dismiss();
        try {
            String body = responseBody.string();
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                if (jsonObject.has("data")) {

                    ToastUtil.show(getString(R.string.login_code_se));
                    disableResendBtn();

                    LogUtil.gaorLog().i("======data=====" + body);
                } else {
                    LogUtil.gaorLog().i("======msg=====" + msg);
                }
            } else {
                tv_send_sms.setEnabled(true);
                tv_send_sms.setText(getString(R.string.account_tips_4));
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toGetCodeLoginView(ResponseBody responseBody) {

    }

    /**
     * Shows 60 at once; the first TimeCount_ID tick a second later shows 59, so the text counts
     * down without a jump.
     */
    private void disableResendBtn() {
        tv_send_sms.setText("60" + getString(R.string.me_resend_after_second));
        tv_send_sms.setTextColor(getResources().getColor(R.color.bp_color_r2));
        if (mHandler != null)
            mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);

    }

    private void normalResendBtn() {
        // Resets the count so the next countdown again starts at 59 after disableResendBtn shows
        // 60.
        timeCount = 59;
        tv_send_sms.setText(R.string.login_try_again_send);
        tv_send_sms.setEnabled(true);
        tv_send_sms.setTextColor(getResources().getColor(R.color.bp_color_r2));
    }

    /**
     * Any presenter error restores the SMS button, even if the failing request was a login,
     * unless the resend countdown is still running.
     */
    @Override
    public void showErrorMsg(String msg) {
        progressDialog.dismiss();
        // A queued TimeCount_ID message is how a running countdown is detected; resetting the text
        // during it would be overwritten by the next tick.
        if (mHandler == null || !mHandler.hasMessages(TimeCount_ID)) {
            tv_send_sms.setText(getString(R.string.account_tips_4));
            tv_send_sms.setEnabled(true);
        }
        ToastUtil.show(msg);
    }

    @Override
    protected void onDestroy() {
        // Dropping every queued message stops the countdown and any pending authorization result,
        // so onHandle cannot touch the views of a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Detaching the listener keeps late platform callbacks from reaching this activity.
        if (mPlatform != null) {
            mPlatform.setPlatformActionListener(null);
            mPlatform = null;
        }
        // Cleared whenever this screen is destroyed, whether or not a login succeeded.
        App.isLogin = false;
        super.onDestroy();
    }

    @Override
    public void onComplete(Platform platform, int i, final HashMap<String, Object> userInfo) {
        // Only the profile request made by showUser leads to a login; any other completed action
        // just closes the dialog. The result goes to onHandle through mHandler as message 0
        // instead of being used here, and is dropped when there is no handler.
        if (i == Platform.ACTION_USER_INFOR) {
            Message message = new Message();
            message.what = 0;
            message.obj = new Object[]{platform.getName(), userInfo};
            if (mHandler != null)
                mHandler.sendMessage(message);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only a failed profile request shows the failure toast, via message 1 to onHandle; the
        // dialog is closed for any action.
        if (i == Platform.ACTION_USER_INFOR && mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Same rule as onError, using message 2 for the cancel toast.
        if (i == Platform.ACTION_USER_INFOR && mHandler != null) {
            mHandler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 101 from the area picker is handled. The picked
        // BPAreaModelBean's number replaces area and is shown with a leading plus, so 44 shows as
        // +44.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {//选择区号返回
                    case 101:
                        if (data.getSerializableExtra("selectArea") != null){
                            area = ((BPAreaModelBean)data.getSerializableExtra("selectArea")).getAreaNum();
                            text_area.setText("+" + area);
                        }
                        break;
                }
                break;
        }

    }

    /**
     * 打开webactivity
     *
     * @param url
     */
    private void showWebActivity(String url) {
        // Opens WebDetailsActivity with an empty title, unlike the privacy link in onClickView,
        // which passes its own title.
        Intent intent = new Intent();
        intent.putExtra("webUrl", url);
        intent.putExtra("title", "");
        intent.setClass(mContext, WebDetailsActivity.class);
        startActivity(intent);
    }
}
