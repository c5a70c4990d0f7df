/*
 * initView loads the saved advert and posts the first COUNT_DOWN message. onHandle then ticks once
 * a second down to zero and calls toNext, which the skip button can call early. isLeave makes
 * leaving one-way: once toNext or an advert tap sets it, later taps and toNext calls do nothing.
 * Without a stored login, toNext asks loginPresenter for a guest login, and the screen waits for
 * toLoginDataView or showErrorMsg, both of which end in toHome.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.view.LoginView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * Ad splash: shows the splash advert saved by the last advert request (if its picture is on disk)
 * for three seconds, then goes home. A device without a login first gets a guest login (type 0,
 * the device uuid as open_id). A tap on the advert opens its page, marked as coming from the
 * splash.
 */
public class SplashAdActivity extends ComBaseActivity implements LoginView {
    private static final int COUNT_DOWN = 1;

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    private ImageView image_ad;
    private TextView text_skip;

    /**
     * The number shown on the skip button; it starts at 3 and drops by one with each COUNT_DOWN
     * message.
     */
    private int count = 3;
    /**
     * Stays empty unless the advert's picture file exists, which keeps advert taps inactive when
     * no picture is shown.
     */
    private String adUrl = "";
    /**
     * Becomes true once this screen has started leaving; it guards both toNext and the advert tap.
     */
    private boolean isLeave = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_splash_ad;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);
        image_ad = (ImageView) findViewById(R.id.image_ad);
        text_skip = (TextView) findViewById(R.id.text_skip);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        image_ad.setOnClickListener(listener);
        text_skip.setOnClickListener(listener);
        String json = UserPrefHelperUtils.getInstance().getAdvertOnclickInfo();
        if (!UIutils.isEmpty(json)) {
            AdvertListBean bean = new Gson().fromJson(json, AdvertListBean.class);
            // The file name joins the saved folder, the name prefix and the advert id; for
            // example, id 7 gives splash_Path + "/" + splash_fileName + "7.png".
            File file = new File(Config.splash_Path + "/" + Config.splash_fileName + bean.getId() + ".png");
            if (file.exists()) {
                Glide.with(this).load(file).centerCrop().into(image_ad);
                adUrl = bean.getUrl();
            }
        }
        text_skip.setText(count + "s 跳过");
        // The button shows 3 at start, 2 after one second and 1 after two; toNext runs on the
        // third message, three seconds in.
        mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        if (msg.what == COUNT_DOWN) {
            count--;
            if (count > 0) {
                text_skip.setText(count + "s 跳过");
                mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
            } else {
                toNext();
            }
        }
    }

    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.text_skip:
                toNext();
                break;
            case R.id.image_ad:
                if (!UIutils.isEmpty(adUrl) && !isLeave) {
                    isLeave = true;
                    // Drops the pending tick before leaving; this path opens the web page instead
                    // of home and sends no guest login.
                    mHandler.removeMessages(COUNT_DOWN);
                    Intent intent = new Intent();
                    intent.putExtra("webUrl", adUrl);
                    intent.putExtra("splash", 1);
                    intent.setClass(mContext, WebDetailsActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs once: home at once with a login, else after the guest login answers (either way).
     */
    private void toNext() {
        if (isLeave) {
            return;
        }
        isLeave = true;
        mHandler.removeMessages(COUNT_DOWN);
        if (UserPrefHelperUtils.getInstance().isLoginData()) {
            toHome();
            return;
        }
        // The guest login request uses type "0", sends the device uuid as both open_id and uuid,
        // leaves parent_id empty, and gives the timestamp in whole seconds: milliseconds divided
        // by 1000, so 12345678 becomes 12345.
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("app_var", String.valueOf(ApkHelper.getVersionCode(mContext)));
        map.put("open_id", ApkHelper.getPhoneUuid());
        map.put("channel_key", UserPrefHelperUtils.getInstance().getChannelKeyOpenInstall());
        map.put("parent_id", "");
        map.put("jpush_registration_id", UserPrefHelperUtils.getInstance().getJpushRegestId());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The answer arrives through toLoginDataView or showErrorMsg; until then the screen stays
        // up with the countdown stopped.
        loginPresenter.toLoginData(map, dataService);
    }

    private void toHome() {
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps the guest session like the login screen does, then goes home.
     */
    @Override
    public void toLoginDataView(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            // The session is stored only for code 0 with a data object; anything else, including a
            // parse failure, skips storing and still goes home.
            if (jsonObject.optInt("code") == 0 && jsonObject.has("data")) {
                UserPrefHelperUtils.getInstance().setTakeFirstCount(0);
                UserPrefHelperUtils.getInstance().setLoginTokenData(jsonObject.getJSONObject("data").optString("token"));
                UserPrefHelperUtils.getInstance().setLoginData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try so home opens whatever the response held.
        toHome();
    }

    @Override
    public void toGetCodeView(ResponseBody data) {
    }

    @Override
    public void toGetCodeLoginView(ResponseBody data) {
    }

    /**
     * A failed guest login still goes home; home's requests then lead to the login screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        toHome();
    }

    @Override
    public void showProgress(boolean refresh) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData(boolean refresh) {
    }

}
