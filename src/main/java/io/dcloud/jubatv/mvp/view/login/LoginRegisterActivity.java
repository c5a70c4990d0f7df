/*
 * Registration screen that collects phone, sms code and password inputs, requests an sms code, and
 * submits a login request through the shared login presenter. Views come from Butter Knife, and
 * dataService and loginPresenter are filled through serviceComponent before initView binds this
 * activity to the presenter. onClickView builds a string map for each request and hands it to the
 * presenter together with dataService. The presenter's answers come back through the LoginView
 * callbacks. toLoginDataView parses the JSON body and opens the home screen only when code is 0.
 * showErrorMsg prints and toasts the message.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.view.LoginView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.json.JSONObject;

public class LoginRegisterActivity extends ComBaseActivity implements LoginView {

    private final static int TimeCount_ID = 105;
    private int timeCount = 60 - 1;

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_yqm)
    EditText edit_yqm;
    @BindView(R.id.edit_yzm)
    EditText edit_yzm;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_begin)
    EditText edit_password_begin;
    @BindView(R.id.image_password_type)
    ImageView image_password_type;
    /**
     * Bound as a field and also a click target, so its enabled state and text can change during a
     * code request.
     */
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;

    /**
     * Null until initInject; each presenter request in onClickView passes it along.
     */
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_login_register;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Shows the left title button, sets the title text, and passes this activity to the
        // presenter as its LoginView.
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        setTitle("账号注册");
        loginPresenter.onBindView(this);
    }


    @Override
    @OnClick({
            R.id.text_back,
            R.id.tv_send_sms,
            R.id.text_area,
            R.id.bt_login,
            R.id.linear_login_wx,
            R.id.linear_login_wb,
            R.id.linear_login_qq
    })
    protected void onClickView(View view) {
        Intent intent = new Intent();
        // Only tv_send_sms, bt_login and text_back have cases; taps on text_area and the three
        // linear_login views reach this switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_send_sms:
                // The phone text is trimmed first, so input of only spaces, such as "   ", counts
                // as empty: a toast is shown and no request is sent.
                if (edit_phone.getText().toString().trim().equalsIgnoreCase("")) {

                    ToastUtil.show(getString(R.string.account_tips_1));
                    return;
                }

                // The button is disabled and its text replaced before the request starts, so
                // further taps cannot send another code request while this one runs.
                tv_send_sms.setEnabled(false);
                tv_send_sms.setText("   加载中...   ");

                Map<String, String> map1 = null;
                map1 = new HashMap<>();
                // The code request sends only the trimmed phone number under the key phone.
                map1.put("phone", edit_phone.getText().toString().trim());
                loginPresenter.toGetCodeData(map1, dataService);
                break;
            case R.id.bt_login:
                // Type, open_id, avatar and nickname are filled with the phone text, and the three
                // stored values may be whatever the preference helper returns.
                Map<String, String> map = null;
                map = new HashMap<>();
                map.put("type", edit_phone.getText().toString().trim());
                map.put("phone", edit_phone.getText().toString().trim());
                map.put("smscode", edit_yzm.getText().toString().trim());
                map.put("open_id", edit_phone.getText().toString().trim());
                map.put("avatar", edit_phone.getText().toString().trim());
                map.put("nickname", edit_phone.getText().toString().trim());
                map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                map.put("parent_id", UserPrefHelperUtils.getInstance().getCodeOpenInstall());
                map.put("jpush_registration_id", UserPrefHelperUtils.getInstance().getJpushRegestId());
                // The map has nine keys, and values are read from the views at the moment of the
                // tap.
                loginPresenter.toLoginData(map, dataService);
                // Navigation waits for toLoginDataView.


                break;
            case R.id.text_back:
                // Closes this screen without sending any request.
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
        // The body can be consumed once; read errors are printed and otherwise ignored. Only code 0
        // opens the home screen; another code shows the server's message.
        try {
            String body = data.string();
            LogUtil.gaorLog().d("======body=====" + body);
            System.out.println("======body=====" + body);
            // A body that is not JSON throws here; the catch prints the error and the screen stays
            // as it is.
            JSONObject jsonObject = new JSONObject(body);
            // optInt returns 0 when code is missing or not a number, so {"code":0} and a body
            // without code both open the home screen, while {"code":1,"msg":"x"} shows x.
            if (jsonObject.optInt("code") != 0) {
                // optString falls back to the given text when msg is missing.
                ToastUtil.show(jsonObject.optString("msg", "错误"));
                return;
            }
            Intent intent = new Intent(mContext, HomeActivity.class);
            // CLEAR_TOP makes an existing HomeActivity in the task come forward with the
            // activities above it removed, and finish closes this screen in either case.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toGetCodeLoginView(ResponseBody data) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The message is both printed and shown to the user as a toast.
        System.out.println("data22." + errorMsg);
        ToastUtil.show(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
