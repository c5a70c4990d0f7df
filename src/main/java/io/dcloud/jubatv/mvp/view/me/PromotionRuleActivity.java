/*
 * Rules screen titled 活动规则, with the back button shown, laid out from activity_promote_rule.
 * Injection supplies a PromoteDetailedPresenterImpl and a DataService, and initView binds the
 * presenter to this view before calling initData. initData issues no request, and none of the
 * PromoteDetailedView callbacks or onClickView in this class act on their input.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteDetailedView;

import javax.inject.Inject;

/**
 * 推广规则
 */

public class PromotionRuleActivity extends ComBaseActivity implements PromoteDetailedView {


    @Inject
    PromoteDetailedPresenterImpl presenter;
    @BindView(R.id.text_rule)
    TextView text_rule;
    @Inject
    DataService dataService;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);

    }

    @Override
    protected void initView() {
        // The presenter is bound before initData runs, the same order the exchange screen follows
        // before its first request.
        presenter.onBindView(this);
        setTitle("活动规则");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {

    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // Every message, including what == 1, falls through without effect.
        switch (msg.what) {
            case 1:
                break;
        }
    }

    @Override
    protected void onClickView(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class's teardown.
        super.onDestroy();
    }

    @Override
    public void loadData(boolean more) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void toPromoteBillView(PromoteBillBean body) {

    }

    @Override
    public void toPromoteInviteView(PromoteInviteUser body) {

    }

    @Override
    public void toPromoteInviteView2(PromoteInviteUser body) {

    }

    @Override
    public void toPromoteExtensionView(PromoteExtensionBean body) {

    }

    @Override
    protected int getContentView() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_promote_rule;
    }
}
