/*
 * Screen that shows a password form, binds itself to the shared login presenter, and opens the
 * home screen when bt_login is tapped. Views come from Butter Knife, and dataService and
 * loginPresenter are filled by injection through serviceComponent. initView uses loginPresenter,
 * so injection has to run before initView. Login results reach toLoginDataView, which only logs
 * the response body. Of the LoginView callbacks, only toLoginDataView and showErrorMsg act; the
 * rest are empty.
 */
package io.dcloud.jubatv.mvp.view.login;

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
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.view.LoginView;
import io.dcloud.jubatv.uitls.LogUtil;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LoginPasswordActivity extends ComBaseActivity implements LoginView {


    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_begin)
    EditText edit_password_begin;

    /**
     * Null until initInject has run; every presenter call made by this screen passes it along.
     */
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Shows the left title button and sets the title text.
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        setTitle("修改密码");
        // Passes this activity to the presenter as its LoginView.
        loginPresenter.onBindView(this);
    }


    @Override
    @OnClick({R.id.text_area,R.id.bt_login})
    protected void onClickView(View view) {
        Intent intent = new Intent();
        // Only bt_login has a case, so a tap on text_area reaches this switch and does nothing.
        switch (view.getId()) {
            case R.id.bt_login:
                intent.setClass(mContext, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing HomeActivity in
                // the task instead of stacking a second copy; finish then removes this screen as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

        }
    }

    @Override
    protected void setPresenter() {
        // Exposes the injected presenter to the base class through mPresenter.
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // No message code has a case, so any message delivered here is ignored.
        switch (msg.what) {

        }
    }

    @Override
    public void showProgress(boolean isRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isSuccess) {

    }

    @Override
    public void toGetCodeView(ResponseBody data) {

    }

    @Override
    public void toLoginDataView(ResponseBody data) {
        try {
            // string() reads the whole response body, which can be read only once; read failures
            // are printed by the catch.
            String body = data.string();
            LogUtil.gaorLog().d("======body=====" + body);
            System.out.println("======body=====" + body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toGetCodeLoginView(ResponseBody data) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Prints the error to standard output only; the user sees nothing.
        System.out.println("data22." + errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
