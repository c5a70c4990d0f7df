/*
 * Drives the login dialog: it shows a LoginLeadDialog, handles phone-and-SMS-code login and
 * third-party login through ShareSDK, sends the login request, and then fetches and stores the
 * user's profile. Phone login runs showLoginDialog, then loginData, then toLoginData. Social login
 * runs getPlatForm, then authorize, then actionListener, then mHandler message 0, then loginData,
 * so both paths end in the same request. A successful login stores the token and calls
 * getUserInfoData, which saves the profile to UserPrefHelperUtils, notifies the listener and posts
 * EventBus messages. showLoginDialog must run first, because it fills the view fields that
 * loginData and the SMS countdown read.
 */
package io.dcloud.jubatv.uitls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.view.login.AreaCodeActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.dialog.LoginLeadDialog;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginDialogUtil {
    /**
     * Filled by the Dagger component built in the constructor; every request method in this class
     * uses it.
     */
    @Inject
    DataService dataService;
    /**
     * Chooses the request fields in loginData: 1 is phone plus SMS code, 2, 3 and 4 are the QQ,
     * Wechat and SinaWeibo logins that send openId, avatar and nikeName, and 0 sends the device
     * uuid as open_id.
     */
    private int loginType;
    private Activity activity;
    /**
     * openId, nikeName and avatar are read from the platform's stored account when handler message
     * 0 arrives, and they are sent only for login types 2 to 4.
     */
    private String openId = "";
    private String nikeName = "";
    private String avatar = "";
    /**
     * Read again from UserPrefHelperUtils on each loginData call and sent as parent_id.
     */
    private String parent_id = "";
    /**
     * Views copied from the builder after the dialog is shown; they stay null until
     * showLoginDialog has run once.
     */
    private TextView tv_send_sms;
    private TextView edit_password;
    private TextView edit_phone;
    /**
     * Seconds shown in the resend countdown; it counts down to 0 and normalResendBtn sets it back
     * to 59.
     */
    private int timeCount = 59;
    /**
     * Message what-value for one countdown tick; it differs from the 0, 1 and 2 used for
     * authorization results in the same handler.
     */
    private static final int TimeCount_ID = 105;
    ProgressDialog progressDialog;
    public LoginLeadDialog.Builder builder;
    public volatile static boolean isLoginIng = false;//是否正在进行登录操作


    /**
     * The Activity supplies resources, the dialogs and the context for starting AreaCodeActivity;
     * dataService is injected before the constructor returns, so requests can be made right after
     * construction.
     */
    public LoginDialogUtil(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        DaggerServiceComponent
                .builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build()
                .inject(this);

    }

    private LoginSuccessListener listener;

    public void setListener(LoginSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Called from getUserInfoData after the profile is saved and before the LOGINT_SUCCESS event
     * is posted.
     */
    public interface LoginSuccessListener {
        void loginSuccess();

    }

    /**
     * themeId, dimAmount and tipsMsg go straight to LoginLeadDialog.Builder.create. The flag is
     * set before the visibility check, so it becomes true even when an already visible dialog
     * causes an early return.
     */
    public void showLoginDialog(int themeId, boolean dimAmount, String tipsMsg) {
        isLoginIng = true;
        if (builder != null && builder.dialog.isShowing()) {
            return;
        }
        // Each call builds a new builder that replaces the previous one, so the view fields copied
        // below always point at the latest dialog.
        builder = new LoginLeadDialog.Builder(activity);
        builder.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.bt_login:
                    loginType = 1;
                    loginData();
                    break;
                case R.id.tv_send_sms:
                    // An empty phone field stops here with a toast, before the button is disabled.
                    if (builder.edit_phone.getText().toString().trim().equalsIgnoreCase("")) {
                        ToastUtil.show(activity.getResources().getString(R.string.account_tips_1));
                        return;
                    }
                    // Disabled before the request so repeated taps cannot send several SMS
                    // requests. It is re-enabled by a non-zero server code, a failed request or
                    // the countdown ending.
                    builder.tv_send_sms.setEnabled(false);
                    builder.tv_send_sms.setText("   加载中...   ");
                    // The SMS request is signed: MD5.createSign runs over all the other fields,
                    // and its result is added last as signature.
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("phone", builder.edit_phone.getText().toString().trim());
                    dataMap.put("area_code", App.areaCode);
                    dataMap.put("uuid", ApkHelper.getPhoneUuid());
                    dataMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    dataMap.put("terminal", "android");
                    String signMd5 = MD5.createSign(dataMap);
                    dataMap.put("signature", signMd5);
                    getSMSCode(dataMap, dataService);
                    break;
                case R.id.text_area:
                    Intent intent = new Intent();
                    intent.setClass(activity, AreaCodeActivity.class);
                    activity.startActivity(intent);
                    break;
            }
        });
        // which is the index of the tapped item; 2, 3 and 4 each check that the matching app
        // package is installed before authorization starts, and any other index does nothing.
        builder.setItemsOnClick((dialog, which) -> {
            switch (which) {
                case 2:
                    if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                        ToastUtil.show("您没有安装QQ,无法使用!");
                        return;
                    }
                    loginType = 2;
                    getPlatForm(QQ.NAME);
                    break;
                case 3:
                    if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                        ToastUtil.show("您没有安装微信,无法使用!");
                        return;
                    }
                    loginType = 3;
                    getPlatForm(Wechat.NAME);
                    break;
                case 4:
                    if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.sina.weibo")) {
                        ToastUtil.show("您没有安装微博,无法使用!");
                        return;
                    }
                    loginType = 4;
                    getPlatForm(SinaWeibo.NAME);
                    break;
            }

        });
        // The view fields are copied after create and show, so they hold the views of the dialog
        // just shown.
        builder.create(themeId, dimAmount, tipsMsg).show();
        tv_send_sms = builder.tv_send_sms;
        edit_password = builder.edit_password;
        edit_phone = builder.edit_phone;
    }

    /**
     * Bound to the looper of the thread that creates this object, so the view changes here run on
     * that thread. The what-values 0, 1 and 2 carry authorization results from actionListener, and
     * TimeCount_ID drives the resend countdown.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://授权完成
                    // msg.obj is the Object[] built in onComplete; its first element is the
                    // platform name, which is used to look the platform up again.
                    Platform plat = ShareSDK.getPlatform((String) ((Object[]) msg.obj)[0]);
                    openId = plat.getDb().getUserId();//获取用户id
                    nikeName = plat.getDb().getUserName();//获取用户名称
                    avatar = plat.getDb().getUserIcon();//获取用户头像
                    progressDialog.dismiss();
                    // loginType was set to 2, 3 or 4 when the item was tapped, so loginData sends
                    // the open_id, avatar and nickname just read.
                    loginData();
                    break;
                case 1://登陆失败
                    progressDialog.dismiss();
                    ToastUtil.show(activity.getResources().getString(R.string.login_authorization_failed));
                    break;
                case 2://取消授权
                    progressDialog.dismiss();
                    ToastUtil.show(activity.getResources().getString(R.string.login_cancel_authorization));
                    break;
                case TimeCount_ID:
                    if (mHandler == null || tv_send_sms == null) {
                        return;
                    }
                    // Example: starting from 59, the first tick shows 59 and posts the next one.
                    // The tick that shows 0 calls normalResendBtn, so the countdown runs 60 ticks,
                    // about 60 seconds after disableResendBtn.
                    tv_send_sms.setText(timeCount + activity.getResources().getString(R.string.me_resend_after_second));
                    if (timeCount > 0) {
                        timeCount--;
                        mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
                    } else {
                        normalResendBtn();
                    }
                    break;
            }
        }
    };

    /**
     * Ends the countdown: it resets timeCount for the next run and re-enables the button.
     */
    private void normalResendBtn() {
        timeCount = 59;
        tv_send_sms.setText("重新获取密码");
        tv_send_sms.setEnabled(true);
        tv_send_sms.setTextColor(activity.getResources().getColor(R.color.bp_color_r2));
    }

    /**
     * Starts the countdown; the button stays disabled from the send tap until normalResendBtn
     * runs.
     */
    private void disableResendBtn() {
        tv_send_sms.setText("60秒后重试");
        tv_send_sms.setTextColor(activity.getResources().getColor(R.color.bp_color_r2));
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(TimeCount_ID, 1000);
        }
    }

    private Platform mPlatform = null;

    /**
     * The progress dialog is cancelable, so the user can close it while authorizing; a null
     * platform only dismisses it.
     */
    private void getPlatForm(String type) {
        progressDialog.show();
        progressDialog.setCancelable(true);
        mPlatform = ShareSDK.getPlatform(type);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mPlatform == null) {
                    progressDialog.dismiss();
                } else {
                    authorize();
                }
            }
        });
    }

    /**
     * Any saved account on the platform is removed first so a new authorization is requested. The
     * listener must be set before showUser, which authorizes and fetches the user info that comes
     * back through actionListener.
     */
    private void authorize() {
        mPlatform.removeAccount(true);
        mPlatform.SSOSetting(false);
        mPlatform.setPlatformActionListener(actionListener);
        ShareSDK.setActivity(activity);
        mPlatform.showUser(null);// 授权并获取用户信息
    }

    /**
     * Turns ShareSDK callbacks into handler messages so they are handled on the handler's thread:
     * a user-info result becomes 0, a user-info error becomes 1, and a cancel or a completion of
     * another action becomes 2.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        public void onError(Platform platform, int action, Throwable t) {
            // 操作失败的处理代码
            if (action == Platform.ACTION_USER_INFOR) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
            }
            t.printStackTrace();
        }

        public void onComplete(Platform plat, int action,
                               HashMap<String, Object> res) {
            if (action == Platform.ACTION_USER_INFOR) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = new Object[]{plat.getName(), res};
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            } else {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(2);
                }
            }

        }

        public void onCancel(Platform platform, int action) {
            if (action == Platform.ACTION_USER_INFOR) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(2);
                }
            }

        }
    };

    /**
     * Phone login needs both fields to be non-empty, checked before the progress dialog appears;
     * other login types skip these checks. The fields after the type-specific branch are added for
     * every login type.
     */
    private void loginData() {
        if (loginType == 1) {
            if (edit_phone.getText().toString().trim().equalsIgnoreCase("")) {
                ToastUtil.show("" + activity.getResources().getString(R.string.account_tips_1));
                return;
            }
            if (edit_password.getText().toString().trim().equalsIgnoreCase("")) {
                ToastUtil.show(activity.getResources().getString(R.string.account_tips_2));
                return;
            }
        }
        progressDialog.show();
        parent_id = UserPrefHelperUtils.getInstance().getCodeOpenInstall();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", String.valueOf(loginType));
        dataMap.put("app_var", String.valueOf(ApkHelper.getVersionCode(activity)));
        if (loginType == 0) {
            dataMap.put("open_id", ApkHelper.getPhoneUuid());
        } else if (loginType == 1) {
            dataMap.put("phone", edit_phone.getText().toString().trim());
            dataMap.put("smscode", edit_password.getText().toString().trim());
            dataMap.put("area_code", App.areaCode);
        } else {
            dataMap.put("open_id", openId);
            dataMap.put("avatar", avatar);
            dataMap.put("nickname", nikeName);
        }
        // Sends whatever token is stored from an earlier login along with the new credentials.
        dataMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        dataMap.put("channel_key", UserPrefHelperUtils.getInstance().getChannelKeyOpenInstall());
        dataMap.put("parent_id", parent_id);
        dataMap.put("jpush_registration_id", UserPrefHelperUtils.getInstance().getJpushRegestId());
        dataMap.put("uuid", ApkHelper.getPhoneUuid());
        dataMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        dataMap.put("terminal", "android");
        toLoginData(dataMap, dataService);

    }

    /**
     * Any non-zero code shows the server's msg, or "错误" if it has none. A network error closes the
     * progress dialog and shows "错误".
     */
    public Disposable toLoginData(Map<String, String> dataMap, DataService dataService) {
        // The subscribe arguments are the response handler, the error handler, an empty completion
        // action and an on-subscribe action; the returned Disposable is left to the caller.
        return dataService.toLoginData("/app/login", dataMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(body -> {
                    try {
                        progressDialog.dismiss();
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // optInt gives 0 when code is missing, so a body without a code is treated
                        // like success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg", "错误");
                        if (code == 0) {
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String token = data.optString("token");
                                // The token and login flags are stored before HOME_INTEGRAL_SIGN
                                // is posted and before the profile request, so anything reading
                                // UserPrefHelperUtils afterwards sees the user as logged in.
                                UserPrefHelperUtils.getInstance().setTakeFirstCount(0);
                                UserPrefHelperUtils.getInstance().setLoginTokenData(token);
                                UserPrefHelperUtils.getInstance().setLoginData(true);//是否登录 true为登录
                                UserPrefHelperUtils.getInstance().setAppFirstInstall(true);
                                UserPrefHelperUtils.getInstance().setLoginIsReal(true);
                                Message message = new Message();
                                message.what = UserPrefHelperUtils.HOME_INTEGRAL_SIGN;
                                EventBus.getDefault().post(message);
                                // The profile request is signed like the SMS one: the signature is
                                // computed over token, uuid, timestamp and terminal and added
                                // last.
                                Map<String, String> userMap = new HashMap<>();
                                userMap.put("token", token);
                                userMap.put("uuid", ApkHelper.getPhoneUuid());
                                userMap.put("timestamp", System.currentTimeMillis() / 1000 + "");
                                userMap.put("terminal", "android");
                                data.put("app_ver", String.valueOf(ApkHelper.getVersionCode(activity)));
                                String signMd5 = MD5.createSign(userMap);
                                userMap.put("signature", signMd5);
                                getUserInfoData(userMap, dataService);
                                LogUtil.gaorLog().i("======data=====" + msg);
                            } else {
                                LogUtil.gaorLog().i("======msg=====" + msg);

                            }
                        } else {
                            ToastUtil.show(msg);

                        }

                    } catch (Exception e) {
                        // A body that is not valid JSON ends here; the progress dialog was already
                        // dismissed before parsing, so it does not stay on screen.
                        e.printStackTrace();

                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtil.show("错误");
                }, () -> {

                }, disposable -> {
                    disposable.isDisposed();
                });
    }

    public Disposable getSMSCode(Map<String, String> dataMap, DataService dataService) {
        return dataService.getSMSCode("/app/sms", dataMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(body -> {
                    try {

                        // Success with data starts the countdown. A non-zero code restores the
                        // button with the account_tips_4 text and shows the server message.
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg", "错误");
                        if (code == 0) {
                            if (jsonObject.has("data")) {
                                ToastUtil.show(activity.getResources().getString(R.string.login_code_se));
                                disableResendBtn();
                                LogUtil.gaorLog().i("======data=====" + result);
                            } else {
                                LogUtil.gaorLog().i("======msg=====" + msg);

                            }
                        } else {
                            tv_send_sms.setEnabled(true);
                            tv_send_sms.setText(activity.getResources().getText(R.string.account_tips_4));
                            ToastUtil.show(msg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }, throwable -> {
                    tv_send_sms.setEnabled(true);
                    tv_send_sms.setText(activity.getResources().getText(R.string.account_tips_4));
                    ToastUtil.show("错误");
                }, () -> {

                }, disposable -> {
                    disposable.isDisposed();
                });
    }

    /**
     * Stores the returned profile, closes the login dialog and announces success. A null info or a
     * failed request changes nothing; the failure is only printed.
     */
    public Disposable getUserInfoData(Map<String, String> dataMap, DataService dataService) {
        return dataService.toUserInfoData("/app/userinfo", dataMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(info -> {
                    if (info != null) {
                        if (builder != null) {
                            builder.dismiss();
                        }
                        UserPrefHelperUtils.getInstance().setUserInfoUid(info.getUid());
                        UserPrefHelperUtils.getInstance().setUserAliPayAccount(info.getAli_account());
                        UserPrefHelperUtils.getInstance().setUserInfoPhone(info.getPhone());
                        UserPrefHelperUtils.getInstance().setUserNikeName(info.getNickname());
                        UserPrefHelperUtils.getInstance().setUserInviteCode(info.getInvite_code());
                        // An empty avatar is stored as an empty string; otherwise the path is
                        // combined with the uriserver value through UIutils.getServiceUrl.
                        if (!"".equalsIgnoreCase(info.getAvatar())) {
                            UserPrefHelperUtils.getInstance().setUserInfoAvatar(UIutils.getServiceUrl(info.getUriserver(), info.getAvatar()));
                        } else {
                            UserPrefHelperUtils.getInstance().setUserInfoAvatar("");
                        }
                        UserPrefHelperUtils.getInstance().setMessageCount(info.getMessage_count());
                        UserPrefHelperUtils.getInstance().setCacheCount(info.getCache_count());//下载次数
                        // cache_count is saved as both the current and the total download count,
                        // so the two are equal right after login.
                        UserPrefHelperUtils.getInstance().setTotalCacheCount(info.getCache_count());
                        UserPrefHelperUtils.getInstance().setUserOpenType(info.getOpen_type());
                        // Rule limits are stored only when the response has a rule; otherwise the
                        // earlier stored values stay as they were.
                        if (info.getRule() != null) {
                            UserPrefHelperUtils.getInstance().setRulePlayTime(info.getRule().getPlaytime());
                            UserPrefHelperUtils.getInstance().setUseDownload(info.getRule().getDownload());
                        }
                        // The listener runs before LOGINT_SUCCESS is posted, and both happen on
                        // the main thread.
                        if (listener != null) {
                            listener.loginSuccess();
                        }
                        Message message = new Message();
                        message.what = UserPrefHelperUtils.LOGINT_SUCCESS;
                        EventBus.getDefault().post(message);
                    }
                }, throwable -> {
                    System.out.println(throwable.toString());

                }, () -> {
                    System.out.println("");
                }, disposable -> {
                    if (disposable.isDisposed()) {
                        System.out.println("");
                    }
                });
    }


}
