/*
 * Confirms a finished settlement: sets the title and back button, shows an expected arrival date,
 * and closes when text_more is tapped. Injection must come before initView, because initView calls
 * into loginPresenter.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import javax.inject.Inject;

import org.joda.time.DateTime;

//成功结算
public class PromoteSuccessActivity extends ComBaseActivity implements BaseView {
    @BindView(R.id.text_date)
    TextView text_date;
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);
        setTitle("成功结算");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        // The date is two days after the current moment in the default time zone, printed as
        // year-month-day inside a message that says the amount is expected to arrive by then.
        text_date.setText("预计" + new DateTime().plusDays(2).toString("yyyy-MM-dd") + "前到账");

    }

    @Override
    @OnClick({R.id.text_more})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.text_more:
                // Closing the screen is the only action; the view id comes from the click routing
                // set up for text_more.
                finish();
                break;
        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_success;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void loadData(boolean isLoad) {


    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
