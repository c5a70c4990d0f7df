/*
 * Screen built from activity_cache_home with one action: tapping frag_down opens
 * CacheDownActivity. ComBaseActivity calls the hooks. initInject has serviceComponent fill the
 * injected fields, and initView depends on that because it binds loginPresenter to this view.
 * setPresenter hands the same presenter to the base class as mPresenter. The BaseView callbacks
 * and onHandle take no action.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;

import javax.inject.Inject;

public class CacheVideoActivity extends ComBaseActivity implements BaseView {
    private FragmentPagerItemAdapter adapter;
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cache_home;
    }

    @Override
    protected void initView() {
        // Registers this activity as the presenter's view. loginPresenter is null here unless
        // initInject has already run.
        loginPresenter.onBindView(this);


    }

    @Override
    @OnClick({R.id.frag_down})
    protected void onClickView(View v) {
        Intent intent = new Intent();
        // Only frag_down is wired through @OnClick, so any other id skips the branch and the
        // unused Intent is discarded.
        int id = v.getId();
        if (id == R.id.frag_down) {
            intent.setClass(mContext, CacheDownActivity.class);
            startActivity(intent);

        }

    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // The switch has only a default branch, so every message is ignored.
        int i = msg.what;
        switch (i) {
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void loadData(boolean isPull) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
