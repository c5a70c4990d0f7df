/*
 * Shows a two-page promotion ranking screen, with a tab bar of two text views above a ViewPager.
 * initView binds the presenter and sets the title and back button, then builds the pages: page 0
 * is a PromoteRankFragment and page 1 is a PromoteInvitaRankFragment, each given an id argument.
 * The tab highlight stays in step with the pager from both sides. Swiping reports the page through
 * onPageSelected, and tapping a tab sets the highlight and moves the pager. setDayItem is the only
 * place that decides which tab is selected and how the two tabs are coloured.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteInvitaRankFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteRankFragment;
import io.dcloud.jubatv.mvp.view.me.view.PromoteRankView;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

import javax.inject.Inject;

//推广排行榜
public class PromoteRankActivity extends ComBaseActivity implements PromoteRankView {
    @BindView(R.id.text_one_num)
    TextView text_one_num;
    @BindView(R.id.text_two_num)
    TextView text_two_num;
    @BindView(R.id.viewpager_id)
    ViewPager viewPager;

    @Inject
    DataService dataService;
    @Inject
    PromoteRankPresenterImpl presenter;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);
        setTitle("排行榜");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        Bundle bundle = new Bundle();
        // The fragments get "1" and "2" under the key id, and the page titles use the same digits.
        bundle.putString("id", "1");
        creator.add(String.valueOf(1), PromoteRankFragment.class, bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", "2");
        creator.add(String.valueOf(2), PromoteInvitaRankFragment.class, bundle2);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                creator.create());
        viewPager.setAdapter(adapter);
        // With a limit of 2 and only two pages, both fragments stay alive while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setDayItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is not called for the page shown first, so the highlight for page 0 is
        // set by hand.
        setDayItem(0);
    }

    /**
     * Resets both tabs, then selects one. Index 0 selects text_one_num and colours it bp_color_r2,
     * with text_two_num in bp_color_r1; index 1 swaps the two. Any other index leaves both tabs
     * unselected and their colours unchanged.
     */
    private void setDayItem(int index) {
        text_one_num.setSelected(false);
        text_two_num.setSelected(false);
        switch (index) {
            case 0:
                text_one_num.setSelected(true);
                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                break;
            case 1:
                text_two_num.setSelected(true);
                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                break;
        }
    }

    @Override
    @OnClick({R.id.text_two_num, R.id.text_one_num})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.text_one_num:
                // The highlight is set here as well, because setCurrentItem on the page already
                // shown does not fire onPageSelected. When the page does change, setDayItem runs
                // twice with the same index, which gives the same result.
                setDayItem(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.text_two_num:
                setDayItem(1);
                viewPager.setCurrentItem(1);
                break;

        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_rank;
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
    public void toPromoteUserView(PromoteUserBean item) {

    }

    @Override
    public void toPromoteUserListView(PromoteUserListBean list) {

    }

    @Override
    public void toPromoteRankView(PromoteRankBean item) {

    }

    @Override
    public void toPromoteRankListView(PromoteRankListBean list) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
