/*
 * Shows the invitation-code page. On setup it binds the login presenter to itself, sets the title
 * and makes the left title button visible, and it closes when the confirm button is pressed. The
 * BaseView callbacks and the message handler take no action, so this code neither loads nor
 * submits anything.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import javax.inject.Inject;

/**
 * 邀请码
 */
public class InvitationCodeActivity extends ComBaseActivity implements BaseView {

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);
        setTitle("邀请码");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPresenter() {
        // Registers loginPresenter as the base activity's mPresenter; it is the same object that
        // initView binds to this view.
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        int what = msg.what;
    }

    @Override
    @OnClick({R.id.bt_ok})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // The confirm button does no validation or submission here; it only finishes the
                // activity.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean isRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isCache) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
