/*
 * Shows the notices and messages tabs and clears unread state when the screen opens. initView
 * builds a two-page pager, with NoticeFragment given id 1 and MessageFragment given id 2. It then
 * edits the shared App.notifyIdList according to how the screen was opened, sets the launcher
 * badge to the list's remaining size and resets the stored message count to zero. Back closes the
 * screen; the BaseView hooks and the message handler take no action.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.me.fragment.MessageFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.NoticeFragment;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.BadgeUtil;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

import javax.inject.Inject;

/**
 * 消息
 */
public class MeMessageActivity extends ComBaseActivity implements BaseView {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    private FragmentPagerItemAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_me_message;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle b1 = new Bundle();
        b1.putInt("id", 1);

        Bundle b2 = new Bundle();
        b2.putInt("id", 2);
        creator.add("公告", NoticeFragment.class, b1).
                add("消息", MessageFragment.class, b2);

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(adapter);
        tab_layout.setupWithViewPager(viewPager);

        // When the extra is absent, from defaults to 0, which takes the clear-all branch; notifyId
        // defaults to 1.
        int from = getIntent().getIntExtra("from", 0);
        int notifyId = getIntent().getIntExtra("notifyId", 1);
        LogUtil.gaorLog().d("ksdfksd notifyId  "+notifyId);
        if(from == 1){	//是点击通知进入到你的消息界面的
            // When the screen is opened from a notification, only entries equal to notifyId are
            // removed, so other pending notifications still count. For example, a list of [3, 5,
            // 8] with notifyId 5 becomes [3, 8], and the badge shows 2.
            for (int i = 0; i < App.notifyIdList.size(); i++) {
                if(notifyId == App.notifyIdList.get(i)){
                    App.notifyIdList.remove(i);
                }
            }
        }else {
            // Any other way of opening the screen treats every notification as read and empties
            // the list.
            App.notifyIdList.clear();
        }
        // The badge shows what is left in the list after the branch above, which is 0 after a full
        // clear.
        BadgeUtil.setBadgeCount(null, App.getApp(),App.notifyIdList.size());

        // The stored unread message count is reset to 0 whichever way the screen was opened.
        UserPrefHelperUtils.getInstance().setMessageCount(0);
    }


    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        int what = msg.what;
    }


    @Override
    @OnClick({R.id.image_back})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.image_back:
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
