/*
 * Feedback screen with three swipeable tabs. initView builds one fragment page per tab, each with
 * a Bundle carrying an id, puts them on the ViewPager through a FragmentPagerItemAdapter and links
 * the TabLayout to the pager. A LoginPresenterImpl is bound to this screen and set as its
 * presenter, and the back image closes the screen. The handler and view callbacks do nothing.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback1Fragment;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback2Fragment;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback3Fragment;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

import javax.inject.Inject;

public class FeedbackActivity extends ComBaseActivity implements BaseView {

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private FragmentPagerItemAdapter adapter;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);
        // Pages appear in the order they are added, and each add pairs a title with a fragment
        // class and its arguments.
        final FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("id",1);
        creator.add("常见问题", Feedback1Fragment.class,bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("id",2);
        creator.add("我要反馈", Feedback2Fragment.class,bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("id",2);
        creator.add("我的反馈", Feedback3Fragment.class,bundle3);
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(adapter);
        // setupWithViewPager makes the tabs follow the pager's adapter, so tab selection and
        // swiping stay in step.
        tab_layout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.image_back})
    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                // Back simply finishes, and nothing is passed back to the caller.
                finish();
                break;

        }
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // No message ids are handled, so any handler message is ignored.
        switch (msg.what) {


        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }



}
