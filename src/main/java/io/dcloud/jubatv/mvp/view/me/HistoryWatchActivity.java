/*
 * Shows watch history as two swipeable tabs, both backed by HistoryVideoFragment and told apart by
 * an id argument of 0 or 1. initView builds the pager, links it to the tab strip and records the
 * selected page in positionItem. The edit label then uses that index to choose which history
 * message to send through the App-wide callback. The login presenter is bound to this view, but
 * the progress, error and load hooks take no action.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import io.dcloud.jubatv.mvp.view.me.fragment.HistoryVideoFragment;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

import javax.inject.Inject;

/**
 * 历史记录
 */
public class HistoryWatchActivity extends ComBaseActivity implements BaseView {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.text_edit)
    TextView text_edit;
    private FragmentPagerItemAdapter adapter;
    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl loginPresenter;
    /**
     * Index of the page the user last settled on. It starts at 0 to match the pager's first tab
     * until onPageSelected reports a change.
     */
    private int positionItem = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_history_watch;
    }

    @Override
    protected void initInject() {
        // Fills the @Inject fields dataService and loginPresenter. initView dereferences
        // loginPresenter, so this injection must have happened before initView runs.
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        loginPresenter.onBindView(this);

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle b1 = new Bundle();
        // The id argument tells each HistoryVideoFragment instance which list it holds: 0 for the
        // film tab and 1 for the short-video tab. The tab order and these ids must stay in line
        // with the positionItem check in onClickView.
        b1.putInt("id", 0);

        Bundle b2 = new Bundle();
        b2.putInt("id", 1);
        creator.add("影视", HistoryVideoFragment.class, b1).
                add("小视频", HistoryVideoFragment.class, b2);

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(adapter);
        // Linking the tab strip to the pager makes a tab tap and a swipe move the same selection.
        tab_layout.setupWithViewPager(viewPager);
        //页面切换监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the settled page index is needed, so the scroll callbacks are left empty.
                positionItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setTitle(String title) {
        // The title text is written into the text_edit label, which is the same view that triggers
        // the edit action.
        text_edit.setText(title);
    }

    @Override
    protected void setPresenter() {
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    protected void onKeyBack() {
        super.onKeyBack();
    }

    @Override
    @OnClick({R.id.text_edit, R.id.image_back})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            // The edit action goes through the App callback. Page 0 sends VIDEO_HISTORY; any other
            // page sends SHORT_VIDEO_HISTORY.
            case R.id.text_edit:
                if (positionItem == 0) {
                    App.getApp().execCallBack(Config.VIDEO_HISTORY, 0);
                } else {
                    App.getApp().execCallBack(Config.SHORT_VIDEO_HISTORY, 1);
                }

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
    public void onDestroy() {
        super.onDestroy();

    }
}
