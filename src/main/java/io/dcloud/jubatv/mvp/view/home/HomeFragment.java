/*
 * Shows the home screen: a tab bar with a pager of category pages, the user's avatar, a search
 * entry whose hint rotates through hot words, and shortcut buttons. onViewCreated binds the views,
 * attaches the presenter and sends four signed requests: user info, download index, category list
 * and recommended words. The presenter answers through the HomeView callbacks. toCategoryListView
 * builds the tabs, toUserInfoData saves the profile into UserPrefHelperUtils and redraws the
 * avatar, toQueryRecommendData starts the hint timer, and showErrorMsg switches loadState to its
 * failure view, from which a tap retries. The hint state (recommendList, queryPosition,
 * timerSubmitDisposable) lives from the first recommend answer until onDestroyView disposes the
 * timer.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryHistoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.presenter.data.HomePresenterImpl;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeAllDemoFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeHotspotFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeRecommendFragment2;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeSpecialFragment;
import io.dcloud.jubatv.mvp.view.home.view.HomeView;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity;
import io.dcloud.jubatv.mvp.view.me.PersonalDataActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.GlideUtils;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.widget.adapter.NewFramgmentPagerAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;
import io.dcloud.jubatv.widget.gsyvideoplayer.utils.JumpUtils;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeFragment extends ComBaseFragment implements HomeView, View.OnClickListener {
    @Inject
    HomePresenterImpl homePresenter;
    @Inject
    DataService dataService;

    @BindView(R.id.image_user_head)
    CircleImageView image_user_head;

    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.text_each)
    TextView text_each;
    /**
     * Kept across view destruction so that onCreateView returns the same inflated tree instead of
     * inflating the layout again.
     */
    private View fragmentView;
    /**
     * Filled by setTvId from the category list; only the template "6" page receives them.
     */
    private String tv_id, game_id, cd_id;
    private LoginDialogUtil loginDialogUtil;
    /**
     * Mirrors the last onHiddenChanged value so onResume skips the avatar reload while this
     * fragment is hidden behind another one.
     */
    private boolean meHidden = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.frag_menu_home, container, false);
        } else {
            // A view can have only one parent. The cached tree is detached from its old container
            // so the framework can attach it again without throwing.
            ViewGroup parent = (ViewGroup) fragmentView.getParent();
            if (parent != null) {
                parent.removeView(fragmentView);
            }
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter is attached and before loadState is used, because
        // the callbacks below write to the bound fields.
        ButterKnife.bind(this, view);
        homePresenter.onBindView(this);
        loadState.showLoadIng();

        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int code) {

                // A retry sends the category and user-info requests again but not the recommend
                // request, so the hint timer depends only on the first load.
                loadState.showLoadIng();
                initData2();
                initData();
            }
        });

        // The avatar is first drawn from stored preferences, then redrawn when toUserInfoData
        // brings fresh data.
        setUserInfo();
        initData2();
        initData();
        queryRecommendData();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!meHidden){
            setUserInfo();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        meHidden = hidden;
        if (!hidden) {
            setUserInfo();
        }

    }

    public void setUserInfo() {
        // Open type 0 selects one default head image and any other value the phone-user image.
        // Either one is shown when the stored avatar is empty or fails to load.
        if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
            GlideUtils.loadHeadIcon(UserPrefHelperUtils.getInstance().getUserInfoAvatar(), R.drawable.ic_default_small_user_head_2, image_user_head);
        } else {
            GlideUtils.loadHeadIcon(UserPrefHelperUtils.getInstance().getUserInfoAvatar(), R.drawable.ic_default_small_user_phone_head, image_user_head);
        }
    }


    /**
     * Sends two requests in turn. Each map is signed with MD5.createSign only after every other
     * key is in it, so the signature covers them all. The timestamp is in seconds, for example
     * 12345678 ms becomes "12345". The second map has no app_ver.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("app_ver", String.valueOf(ApkHelper.getVersionCode(activityContext)));
        map.put("signature", MD5.createSign(map));
        homePresenter.toUserInfoData(map, dataService);

        Map<String, String> map2 = new HashMap<>();
        map2.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map2.put("uuid", ApkHelper.getPhoneUuid());
        map2.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map2.put("terminal", "android");
        map2.put("signature", MD5.createSign(map2));
        homePresenter.toDownloadIndexData(map2, dataService);

    }

    /**
     * Asks for at most 5 hot words; the answer arrives in toQueryRecommendData.
     */
    private void queryRecommendData() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "5");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        homePresenter.toQueryRecommendData(map, dataService);
    }

    /**
     * Builds the signed parameters for the category request; the reply drives initView through
     * toCategoryListView.
     */
    public void initData2() {

        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        homePresenter.toCategoryListData(map, dataService);


    }

    /**
     * Builds one pager page per category whose template has a case below and picks the page to
     * open first. The pages get their arguments in a Bundle, and templates "1" to "3" also store
     * their category id in preferences.
     */
    private void initView(ArrayList<CategoryBean> categoryBeanList) {

        //获取tv频道id,game频道id,cd频道id
        setTvId(categoryBeanList);


        FragmentPagerItems.Creator creator = FragmentPagerItems.with(activityContext);
        int position = 0;
        // A fixed MV category id is stored again on each build, whatever the list holds.
        UserPrefHelperUtils.getInstance().setMvCategoryId("99");
        for (int i = 0; i < categoryBeanList.size(); i++) {

            // The loop overwrites position, so the last flagged category wins. With categories 0
            // and 2 both flagged, position ends as 2; with none flagged it stays 0.
            if ("1".equalsIgnoreCase(categoryBeanList.get(i).getDefault_show())) {//设置默认显示的
                position = i;
            }

            Bundle bundle = new Bundle();
            // getId is text in the bean but is passed to the page as an int.
            bundle.putInt("id", Integer.valueOf(categoryBeanList.get(i).getId()));
            bundle.putString("template", categoryBeanList.get(i).getTemplet());
            // Templates "1", "2" and "3" share one page class and differ only in banner_type (3, 5
            // and 4). A template with no case here adds no page.
            switch (categoryBeanList.get(i).getTemplet()) {

                case "1":
                    UserPrefHelperUtils.getInstance().setTvCategoryId(categoryBeanList.get(i).getId());
                    bundle.putInt("banner_type", 3);
                    bundle.putSerializable("sub", categoryBeanList.get(i).getSub());
                    creator.add(categoryBeanList.get(i).getName(), HomeAllDemoFragment.class, bundle);

                    break;

                case "2":

                    UserPrefHelperUtils.getInstance().setGameCategoryId(categoryBeanList.get(i).getId());
                    bundle.putInt("banner_type", 5);
                    bundle.putSerializable("sub", categoryBeanList.get(i).getSub());
                    creator.add(categoryBeanList.get(i).getName(), HomeAllDemoFragment.class, bundle);
                    break;

                case "3":

                    UserPrefHelperUtils.getInstance().setCdCategoryId(categoryBeanList.get(i).getId());
                    bundle.putInt("banner_type", 4);
                    bundle.putSerializable("sub", categoryBeanList.get(i).getSub());
                    creator.add(categoryBeanList.get(i).getName(), HomeAllDemoFragment.class, bundle);
                    break;

                case "6":

                    // The three ids come from setTvId, which scans the whole list first, so they
                    // are set even if this tab comes before the tv, game or cd tabs.
                    bundle.putString("tv_id", tv_id);
                    bundle.putString("game_id", game_id);
                    bundle.putString("cd_id", cd_id);

                    bundle.putSerializable("sub", categoryBeanList.get(i).getSub());

                    creator.add(categoryBeanList.get(i).getName(), HomeRecommendFragment2.class, bundle);
                    break;

                case "5":

                    creator.add(categoryBeanList.get(i).getName(), HomeSpecialFragment.class, bundle);
                    break;

                case "7":
                    creator.add(categoryBeanList.get(i).getName(), HomeHotspotFragment.class, bundle);
                    break;

                case "4":
                    creator.add(categoryBeanList.get(i).getName(), HomeFollowFragment.class, bundle);
                    break;

            }

        }

        // The child fragment manager keeps the page fragments nested in this fragment's lifecycle.
        NewFramgmentPagerAdapter adapter = new NewFramgmentPagerAdapter(getChildFragmentManager(), creator.create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // Selected tabs get 18dip bold text and unselected tabs 16dip normal text. Each tab's
        // custom text layout is set the first time it changes state.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                if (tabs.getCustomView() == null) {
                    tabs.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tabs.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(tab_layout.getTabTextColors());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // Only these four exact titles, after trimming, send an analytics event; other
                // tabs send none.
                if ("推荐".equalsIgnoreCase(textView.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "home_recommend");
                } else if ("韩综".equalsIgnoreCase(textView.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "home_hanzong");
                } else if ("韩影".equalsIgnoreCase(textView.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "home_hanying");
                } else if ("韩剧".equalsIgnoreCase(textView.getText().toString().trim())) {
                    MobclickAgent.onEvent(activityContext, "home_hanju");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {

                if (tabs.getCustomView() == null) {
                    tabs.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tabs.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {

            }
        });
        // Six or more categories make the tab bar scrollable; fewer are fixed and centered. For
        // example, 5 categories give fixed tabs.
        if (categoryBeanList.size() >= 6) {
            tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
            tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);

        } else {
            tab_layout.setTabGravity(TabLayout.GRAVITY_CENTER);
            tab_layout.setTabMode(TabLayout.MODE_FIXED);

        }
        // Must follow setAdapter, because setupWithViewPager creates the tabs from the adapter's
        // page titles.
        tab_layout.setupWithViewPager(viewPager);
        // Replaces the loading view with the content once the tabs exist.
        loadState.showAllState();
    }


    /**
     * Records the id for templates "1", "2" and "3"; if a template repeats, the last match wins.
     */
    private void setTvId(ArrayList<CategoryBean> categoryBeanList) {
        for (int i = 0; i < categoryBeanList.size(); i++) {
            if (categoryBeanList.get(i).getTemplet().equalsIgnoreCase("1")) {
                tv_id = categoryBeanList.get(i).getId();
            } else if (categoryBeanList.get(i).getTemplet().equalsIgnoreCase("2")) {
                game_id = categoryBeanList.get(i).getId();
            } else if (categoryBeanList.get(i).getTemplet().equalsIgnoreCase("3")) {
                cd_id = categoryBeanList.get(i).getId();
            }
        }
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class, which therefore requires initInject to
        // have run first.
        mPresenter = homePresenter;
    }

    @Override
    protected void onHandle(Message msg) {

        // No message codes are handled yet; every message falls through.
        switch (msg.what) {
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {

        //打开页面时，请求数据失败显示
        loadState.showLoadFail();
    }


    /**
     * All seven bound views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.text_video1, R.id.text_video2, R.id.text_video3, R.id.image_user_head, R.id.text_each, R.id.image_cache, R.id.image_cache_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.text_video1:
                JumpUtils.goToScrollWindow(getActivity());
                break;

            case R.id.text_video2:
                JumpUtils.goToSwitch(getActivity());
                break;

            case R.id.text_video3:
                JumpUtils.gotoControl(getActivity());
                break;

            case R.id.image_user_head:
                // A logged-in user opens the personal data screen. Otherwise a login dialog opens,
                // created once and then reused.
                if (UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    Intent intent4 = new Intent();
                    intent4.setClass(activityContext, PersonalDataActivity.class);
                    startActivity(intent4);
                } else {

                    if (loginDialogUtil == null) {
                        loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    loginDialogUtil.showLoginDialog(1, false, "注册登录就可以继续操作了哦");
                    // The close button and the success listener are attached again on every tap.
                    // After a login, initData fetches the user info again so the avatar and
                    // profile refresh.
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    loginDialogUtil.setListener(new LoginDialogUtil.LoginSuccessListener() {
                        @Override
                        public void loginSuccess() {
                            initData();
                        }
                    });

                }
                break;

            case R.id.text_each:
                queryData(text_each);
                break;

            case R.id.image_cache:
                Intent intent = new Intent();
                intent.setClass(activityContext, DownFileActivity.class);
                startActivity(intent);
                break;

            case R.id.image_cache_tv:
                Intent intent5 = new Intent();
                intent5.setClass(activityContext, HistoryWatchActivity.class);
                startActivity(intent5);
                break;

        }

    }

    /**
     * On API 21 and above the clicked view is shared with HomeQueryActivity under the transition
     * name "IMAGE", giving an animated hand-off. Older devices start it plainly.
     */
    private void queryData(View view) {
        Intent intent5 = new Intent();
        intent5.setClass(activityContext, HomeQueryActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Pair pair2 = new Pair(view, "IMAGE");
            ActivityOptionsCompat options2 = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair2);
            ActivityCompat.startActivity(getActivity(), intent5, options2.toBundle());
        } else {
            startActivity(intent5);
        }
    }

    @Override
    public void loadData(boolean isShow) {

    }

    @Override
    public void toUserInfoData(UserInfo userInfo) {

        // A null response skips saving, but setUserInfo below still redraws the avatar from
        // whatever is stored.
        if (userInfo != null) {
            UserPrefHelperUtils.getInstance().setUserInfoUid(userInfo.getUid());
            UserPrefHelperUtils.getInstance().setUserAliPayAccount(userInfo.getAli_account());
            UserPrefHelperUtils.getInstance().setUserInfoPhone(userInfo.getPhone());
            UserPrefHelperUtils.getInstance().setUserNikeName(userInfo.getNickname());
            UserPrefHelperUtils.getInstance().setRegTime(userInfo.getReg_time());
            UserPrefHelperUtils.getInstance().setUserInviteCode(userInfo.getInvite_code());
            // An avatar that contains "http" or "HTTP" is stored as is; otherwise getUriserver()
            // is put in front of it with no separator. For example, server "S/" and avatar "a.png"
            // give "S/a.png". An empty avatar is stored as "".
            if (!"".equalsIgnoreCase(userInfo.getAvatar())) {
                if (userInfo.getAvatar().contains("http") || userInfo.getAvatar().contains("HTTP")) {
                    UserPrefHelperUtils.getInstance().setUserInfoAvatar(userInfo.getAvatar());
                } else {
                    UserPrefHelperUtils.getInstance().setUserInfoAvatar(userInfo.getUriserver() + userInfo.getAvatar());
                }
            } else {
                UserPrefHelperUtils.getInstance().setUserInfoAvatar("");
            }

            UserPrefHelperUtils.getInstance().setMessageCount(userInfo.getMessage_count());

            // The same cache_count is written as both the current and the total cache count.
            UserPrefHelperUtils.getInstance().setCacheCount(userInfo.getCache_count());
            UserPrefHelperUtils.getInstance().setTotalCacheCount(userInfo.getCache_count());

            UserPrefHelperUtils.getInstance().setUserOpenType(userInfo.getOpen_type());
            // Rule limits are optional. Without them, the stored play time, download and use-day
            // values are left unchanged.
            if (userInfo.getRule() != null) {
                UserPrefHelperUtils.getInstance().setRulePlayTime(userInfo.getRule().getPlaytime());
                UserPrefHelperUtils.getInstance().setUseDownload(userInfo.getRule().getDownload());
                UserPrefHelperUtils.getInstance().setUseDay(userInfo.getRule().getUse_day());
            }

        }

        setUserInfo();
    }

    @Override
    public void toCategoryListView(ArrayList<CategoryBean> categoryBeanList) {

        //回调头部title的view
        initView(categoryBeanList);
    }

    @Override
    public void toAdListDataView(AdVideoAllBean adVideoAllBean) {

    }

    @Override
    public void toQueryRecommendData(QueryRecommendBean queryRecommendBean) {
        if (queryRecommendBean != null) {
            // Replaces the hot words in place. A timer that is already running picks up the new
            // list on its next tick.
            recommendList.clear();
            recommendList.addAll(queryRecommendBean.getHotwords());
            startSubmitData();
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hot words shown one by one as the search hint; queryPosition is the index of the next word.
     */
    private ArrayList<QueryHistoryBean> recommendList = new ArrayList<>();
    private int queryPosition = 0;
    private Disposable timerSubmitDisposable;

    private void startSubmitData() {
        // Keeps the fragment to a single running timer; a later call while one is active does
        // nothing.
        if (null != timerSubmitDisposable && !timerSubmitDisposable.isDisposed()) {
            return;
        }
        // The interval first emits after 5 seconds and then every 5 seconds. Results are observed
        // on the main thread because each tick writes to text_each.
        timerSubmitDisposable = Observable.interval(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // text_each is null after the views are unbound, so a tick that arrives then does
                // nothing.
                if (text_each == null) return;
                // Cycles through the words. With 3 words the ticks show indexes 0, 1 and 2; on the
                // next tick queryPosition is 3, which is not below the size, so it resets to 0 and
                // shows word 0 again.
                if (recommendList.size() > queryPosition) {
                    text_each.setHint(recommendList.get(queryPosition).getWord());
                    queryPosition++;
                } else {
                    queryPosition = 0;
                    text_each.setHint(recommendList.get(queryPosition).getWord());
                    queryPosition++;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer with the view. Setting the field to null lets startSubmitData create a
        // new timer when the view is built again.
        if (timerSubmitDisposable != null) {
            timerSubmitDisposable.dispose();
            timerSubmitDisposable = null;
        }
    }


}
