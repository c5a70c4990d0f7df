/*
 * Shows the password-change screen. initInject fills the fields through serviceComponent,
 * setPresenter installs the injected LoginPresenterImpl as mPresenter, and initView binds that
 * presenter to this view. Clicks reach onClickView, where bt_ok closes the activity. The loading
 * and progress callbacks required by UpdatePasswordView do nothing here.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.login.view.UpdatePasswordView;

import javax.inject.Inject;

public class UpdatePasswordActivity extends ComBaseActivity implements UpdatePasswordView {


    @Override
    protected int getContentView() {
        return R.layout.activity_update_password;
    }

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.edit_password_begin)
    EditText edit_password_begin;

    @Override
    protected void initInject() {
        // Must run before setPresenter and initView, because both read loginPresenter, which stays
        // null until this injection fills it.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // Hands the same injected instance to the base class, so base lifecycle handling and this
        // screen share one presenter.
        mPresenter = loginPresenter;
    }

    @Override
    protected void initView() {
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        setTitle("修改密码");
        // Registers this activity as the presenter's view, so presenter callbacks such as
        // showErrorMsg reach this screen.
        loginPresenter.onBindView(this);
    }

    @OnClick({R.id.text_area, R.id.bt_ok})
    @Override
    protected void onClickView(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_ok:
               finish();
                break;
        }
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {

            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors go to standard output with a fixed prefix. Nothing is shown on screen.
        System.out.println("data22." + msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void loadData(boolean isPull) {

    }

    @Override
    public void showProgress(boolean info) {
    }

    @Override
    public void hideProgress() {
    }
}
