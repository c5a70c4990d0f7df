/*
 * Draws nothing of its own: initView sets the app status to 1, starts SplashAdActivity and
 * finishes, so going back from the ad splash does not return here.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.content.Intent;
import android.os.Message;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.uitls.AppUtils;

/**
 * Launcher. Marks the process as started through the splash (screens that find the status still
 * -1 come back here) and hands over to the ad splash.
 */
public class SplashActivity extends ComBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Set before anything else starts, so every later screen sees 1 instead of the initial -1.
        AppUtils.getInstance().setAppStatus(1);
        Intent intent = new Intent();
        intent.setClass(mContext, SplashAdActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void setPresenter() {
    }

    @Override
    protected void onHandle(Message msg) {
    }
}
