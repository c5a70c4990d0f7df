/*
 * Shows a ranking screen with three tabs, each a HomeRankFragment page keyed by its index. A radio
 * group broadcasts the chosen ranking mode through App.execCallBack, and a search icon opens
 * HomeQueryActivity. Dagger fills presenter and dataService through initInject. onViewCreated
 * binds the views with ButterKnife, attaches the presenter, and then calls initView, so the bound
 * fields already exist when initView builds the pager.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.view.HomeRankView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

import javax.inject.Inject;

public class RankFragment extends ComBaseFragment implements HomeRankView, View.OnClickListener {

    private FragmentPagerItemAdapter adapter;
    /**
     * Tab titles in page order. Index i becomes the page's id argument, and the tab listener
     * matches these same texts to pick analytics events.
     */
    private String[] strings = {"韩剧", "韩影", "韩综"};
    @BindView(R.id.tab_layout_id)
    TabLayout tab_layout;
    @BindView(R.id.viewpager_id)
    ViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.image_search)
    ImageView image_search;

    @Inject
    HomeRankPresenterImpl presenter;

    @Inject
    DataService dataService;
    private final RadioGroup.OnCheckedChangeListener typeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Buttons 1 to 3 send the week, month and score codes; any other id sends nothing.
            switch (checkedId) {
                case R.id.radio_button_1:
                    App.getApp().execCallBack(Config.RANK_WEEK, "");
                    break;
                case R.id.radio_button_2:
                    App.getApp().execCallBack(Config.RANK_MONTH, "");
                    break;
                case R.id.radio_button_3:
                    App.getApp().execCallBack(Config.RANK_SCORE, "");
                    break;
            }
        }
    };

    /**
     * 初始化ui
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_menu_rank, container, false);
    }

    /**
     * ui加载过之后触发
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which dereferences tab_layout, viewPager and
        // radioGroup.
        ButterKnife.bind(this, view);
        presenter.onBindView(this);
        initView();
    }

    private void initView() {
        // Fixed mode with fill gravity spreads the three tabs evenly across the full width.
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(activityContext);
        for (int i = 0; i < strings.length; i++) {
            Bundle bundle = new Bundle();
            // Page i gets id i, e.g. the second tab 韩影 gets id 1.
            bundle.putInt("id", i);
            creator.add(strings[i], HomeRankFragment.class, bundle);
        }
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        // A limit of 3 with three pages keeps every page alive while switching tabs, so none is
        // recreated.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Tabs take their text from the adapter's page titles, and the listener below compares
        // that text.
        tab_layout.setupWithViewPager(viewPager);
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Text is trimmed and compared case-insensitively; a tab that matches none of the
                // three titles logs nothing.
                if ("韩剧".equalsIgnoreCase(tab.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "rank_hanju");
                } else if ("韩影".equalsIgnoreCase(tab.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "rank_hanying");
                } else if ("韩综".equalsIgnoreCase(tab.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "rank_hanzong");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached after inflation, so a button already checked in the layout does
        // not trigger a callback until the selection changes.
        radioGroup.setOnCheckedChangeListener(typeListener);
    }

    /**
     * 初始化注入
     */
    @Override
    protected void initInject() {
        // serviceComponent supplies presenter and dataService, the two @Inject fields.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class; it is non-null only once initInject has
        // run.
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @OnClick({R.id.image_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_search:
                queryData(image_search);
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void toHomeRankData(RankBean homeBean) {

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

    private void queryData(View image) {
        Intent intent = new Intent();
        intent.setClass(activityContext, HomeQueryActivity.class);
        // On API 21 and above, the search icon is shared with HomeQueryActivity under the
        // transition name IMAGE. Older versions start it with no shared-element animation.
        if (Build.VERSION.SDK_INT >= 21) {
            Pair pair = new Pair((View) image, "IMAGE");
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair);
            ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
        } else {
            startActivity(intent);
        }
    }
}
