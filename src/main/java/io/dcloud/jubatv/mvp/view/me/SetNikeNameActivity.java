/*
 * Lets the signed-in user change their nickname. The title bar's right-hand text triggers save,
 * which builds a signed parameter map and passes it, with dataService, to the injected
 * UserPresenterImpl. The presenter answers through the UserInfoView callbacks, and only
 * toUpdateUserView does any work here: it parses the server's JSON. The nick field carries the
 * value that was sent so that callback can store it and return it. initView uses the injected
 * presenter, so serviceComponent.inject must already have run by then.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.UserPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.UserInfoView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * Nickname edit. Opens with the current nickname ("nick"); save sends it to the server through the
 * user presenter, and on success keeps it locally and returns it as "nick" with RESULT_OK.
 */
public class SetNikeNameActivity extends ComBaseActivity implements UserInfoView {
    @Inject
    DataService dataService;
    @Inject
    UserPresenterImpl presenter;
    private EditText edit_nike;

    /**
     * save sets this just before the request and toUpdateUserView reads it back; it is never
     * cleared, so a second save overwrites it.
     */
    private String nick = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_set_nike_name;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registers this screen as the presenter's view so the update result reaches
        // toUpdateUserView.
        presenter.onBindView(this);
        edit_nike = (EditText) findViewById(R.id.edit_nike);
        setTitle("修改昵称");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("保存");
        getTitleRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        String current = getIntent().getStringExtra("nick");
        if (current != null) {
            edit_nike.setText(current);
            // Places the cursor at the end of the prefilled name.
            edit_nike.setSelection(current.length());
        }
    }

    private void save() {
        nick = edit_nike.getText().toString().trim();
        // Surrounding spaces are trimmed first, so a name made only of spaces counts as empty and
        // no request is sent.
        if ("".equals(nick)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("nickname", nick);
        params.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch: integer division drops the milliseconds, so 1700000000123
        // becomes "1700000000".
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        params.put("terminal", "android");
        // The signature is added last so it is computed over the five entries above and not over
        // itself; any parameter put after this line is left out of the signature.
        params.put("signature", MD5.createSign(params));
        presenter.toUpdateUserData(params, dataService);
    }

    @Override
    public void toUpdateUserView(ResponseBody responseBody) {
        try {
            // string() consumes the body; any read or parse failure lands in the catch and is only
            // printed, so the screen stays open.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            // optInt gives 0 when "code" is absent, so a body with no code counts as success.
            if (jsonObject.optInt("code") == 0) {
                UserPrefHelperUtils.getInstance().setUserNikeName(nick);
                ToastUtil.show("修改成功！");
                Intent intent = new Intent();
                intent.putExtra("nick", nick);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show(jsonObject.optString("msg", "错误"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toloadImageView(ResponseBody responseBody) {
    }

    @Override
    public void compressIMG(String imagePath) {
    }

    @Override
    public void toLoginView(ResponseBody responseBody) {
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(msg);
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
