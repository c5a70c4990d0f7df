/*
 * Builds the user's personal page: avatar, nickname, badges, points, watch history, followed
 * shows, cached downloads, two ad carousels and an update notice. onViewCreated binds views,
 * attaches the presenter and builds the three horizontal lists. It then fills them from
 * preferences and the local history store and sends signed requests through the presenter. The
 * presenter answers through the HomeMeView callbacks, which update views and stored preferences.
 * Most callbacks end by checking for an update notice, and the user-info callback re-runs
 * initData. The static LoginDialogUtil.isLoginIng flag, cleared before most navigation, decides
 * whether onResume refreshes user info.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.FollowListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.dcloud.jubatv.mvp.presenter.data.AdsHelper;
import io.dcloud.jubatv.mvp.presenter.data.HomeMePresenterImpl;
import io.dcloud.jubatv.mvp.view.home.adapter.MeCacheHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.MeFollowHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.MeHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.view.HomeMeView;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryTvPlayActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.InvitationCodeActivity;
import io.dcloud.jubatv.mvp.view.me.MeMessageActivity;
import io.dcloud.jubatv.mvp.view.me.PersonalDataActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteRankActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.SetNikeNameActivity;
import io.dcloud.jubatv.mvp.view.me.SettingActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.dialog.DemoDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so every bound click can land in the single onClick, and
 * implements HomeMeView so the presenter can push results back into this fragment.
 */
public class MeFragment extends ComBaseFragment implements View.OnClickListener, HomeMeView {

    @BindView(R.id.text_lv)
    TextView text_lv;

    @BindView(R.id.text_nike_name)
    TextView text_nike_name;

    @BindView(R.id.recycler_view_history)
    RecyclerView recycler_view_history;
    @BindView(R.id.recycler_view_zj)
    RecyclerView recycler_view_zj;
    @BindView(R.id.recycler_view_cache)
    RecyclerView recycler_view_cache;

    @BindView(R.id.image_user_head)
    CircleImageView image_user_head;
    @BindView(R.id.text_num_3)
    TextView textNum3;
    @BindView(R.id.text_num_4)
    TextView textNum4;
    @BindView(R.id.text_cache_count)
    TextView text_cache_count;
    @BindView(R.id.text_integral_day)
    TextView text_integral_day;
    @BindView(R.id.text_integral)
    TextView text_integral;
    @BindView(R.id.text_integral_yue)
    TextView text_integral_yue;
    @BindView(R.id.image_web)
    ImageView image_web;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.frame_layout_ads)
    ScrollableFrameLayout frame_layout_ads;

    @BindView(R.id.convenientBanner_other)
    ConvenientBanner convenientBanner_other;
    @BindView(R.id.frame_layout_ads_other)
    ScrollableFrameLayout frame_layout_ads_other;
    @BindView(R.id.text_notice)
    TextView text_notice;
    @BindView(R.id.text_comment)
    TextView text_comment;
    @BindView(R.id.liner_activity)
    LinearLayout liner_activity;
    /**
     * Filled by serviceComponent.inject in initInject; setPresenter then exposes the same instance
     * to the base class as mPresenter.
     */
    @Inject
    HomeMePresenterImpl presenter;
    @Inject
    DataService dataService;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Created once in initView. initData and the callbacks only replace their contents, so
     * initView must run before any of them.
     */
    private MeHorizontalAdapter historyAdapter;
    private MeFollowHorizontalAdapter dataAdapter;
    private MeCacheHorizontalAdapter cacheAdapter;
    /**
     * These lists are handed to the adapters and then cleared and refilled in place, with each
     * refill followed by setDataList on the owning adapter.
     */
    private ArrayList<HistoryVideoBean> dataList = new ArrayList<>();
    private ArrayList<FollowListBean> dataListZj = new ArrayList<>();
    private ArrayList<HistoryCacheBean> dataCacheList = new ArrayList<>();
    /**
     * Last follow result shown. An equal result arriving later is ignored so the list is not
     * redrawn for nothing.
     */
    private HomeFollowBean homeFollowBean;
    /**
     * Divisor parsed from the integral response. While it is 0, the approximate cash text is left
     * unchanged.
     */
    int rate = 0;
    private LoginDialogUtil loginDialogUtil;
    private Map<String, String> integralMap;
    /**
     * Latest integral string, "0" until the integral response arrives; it is passed on to
     * PromoteRankActivity.
     */
    String money = "0";
    /**
     * Mirrors the last onHiddenChanged value, so onResume does not refresh user info while this
     * fragment is hidden.
     */
    private boolean meHidden = false;


    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = presenter;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_menu_me, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters. Fields must be bound before anything touches views. The presenter needs
        // this view before any request is sent. initView must create the adapters that initData
        // fills.
        ButterKnife.bind(this, view);
        presenter.onBindView(this);
        initView();
        initData();
        gotoAdsData();
        // A freshly created view is visible, so any earlier hidden state is reset.
        meHidden = false;
    }


    /**
     * Shows the update banner at most once per view: a later call finds it visible and only
     * re-selects the text, because a marquee scrolls only while its TextView is selected. An empty
     * stored update text leaves the banner hidden. Any exception is printed and swallowed so
     * callbacks that end here keep running.
     */
    private void showAppUpdate() {
        try {

            if (text_notice == null) {
                return;
            }
            if (frameLayout.getVisibility() == View.VISIBLE) {
                text_notice.setSelected(true);
                return;
            }
            if (!"".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getAppUpdate())) {
                frameLayout.setVisibility(View.VISIBLE);
                text_notice.setText("升级提示：泡菜视频发布新版本，升级更新内容：" + UserPrefHelperUtils.getInstance().getAppUpdate() + ",请及时到应用市场更新或者点击右上角设置更新~");
                text_notice.setFocusable(true);
                text_notice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                text_notice.setSingleLine(true);
                text_notice.setHorizontallyScrolling(true);
                // A repeat limit of -1 makes the marquee scroll indefinitely.
                text_notice.setMarqueeRepeatLimit(-1);
                text_notice.setSelected(true);
                text_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the login flag first means onResume will refresh user info when
                        // the user comes back from settings.
                        LoginDialogUtil.isLoginIng = false;
                        Intent intent = new Intent();
                        intent.setClass(activityContext, SettingActivity.class);
                        startActivity(intent);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the user profile. The reply arrives in toUserInfoData(UserInfo), which stores it
     * and re-runs initData. Because initData never calls this method, the two do not loop.
     */
    public void toUserInfoData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch as a string, so 12345678 ms becomes "12345".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("app_ver", String.valueOf(ApkHelper.getVersionCode(activityContext)));
        map.put("terminal", "android");
        // The signature is put last and computed from the entries already in the map, so any
        // parameter added after this line would be sent without being covered.
        map.put("signature", MD5.createSign(map));
        presenter.toUserInfoData(map, dataService);
    }


    /**
     * Redraws the page from locally stored data, then sends the follow, unread-count and integral
     * requests. It runs on view creation, when the fragment is shown again, after the user-info
     * reply and after a successful login from the dialog.
     */
    public void initData() {

        // Open type 0 selects one placeholder and every other value selects the phone placeholder.
        // The placeholder shows while the stored avatar URL loads.
        if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
            Glide
                    .with(activityContext)
                    .load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_head_2)
                    .into(image_user_head);
        } else {
            Glide
                    .with(activityContext)
                    .load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_phone_head)
                    .into(image_user_head);
        }


        // In visitor mode the nickname text becomes a login prompt, and onClick opens the login
        // dialog for it. Logged-in users see their stored nickname and the level text is hidden.
        if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
            text_nike_name.setText("点击登录");
            text_lv.setText("游客模式");
            text_lv.setVisibility(View.VISIBLE);
        } else {
            text_nike_name.setText(UserPrefHelperUtils.getInstance().getUserInfoNikeName());
            text_lv.setText("");
            text_lv.setVisibility(View.GONE);
        }

        // The message badge hides for a count of 0 or less; a count of 3 shows "3".
        int count = UserPrefHelperUtils.getInstance().getMessageCount();
        if (count > 0) {
            textNum3.setVisibility(View.VISIBLE);
            textNum3.setText("" + count);
        } else {
            textNum3.setVisibility(View.GONE);
        }

        // This is the same list instance given to historyAdapter, so it is cleared and refilled in
        // place. The recycler is hidden when the history store returns nothing.
        dataList.clear();
        dataList.addAll(HistoryDirDao.queryHistoryLimit());
        if (dataList.size() == 0) {
            recycler_view_history.setVisibility(View.GONE);
        } else {
            recycler_view_history.setVisibility(View.VISIBLE);
        }
        historyAdapter.setDataList(dataList);

        dataCacheList.clear();
        // Cached downloads come from the local store with argument 3, and the cache row is hidden
        // when none come back.
        dataCacheList.addAll(HistoryDirDao.queryCacheOtherData(3));

        if (dataCacheList.size() == 0) {
            recycler_view_cache.setVisibility(View.GONE);
        } else {
            recycler_view_cache.setVisibility(View.VISIBLE);
        }
        cacheAdapter.setDataList(dataCacheList);

        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        // Only the first page of six followed items is requested for this horizontal strip.
        map.put("limit", "6");
        map.put("page", "1");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toHomeFollowData(map, dataService);

        // The unread count is only requested once a user id is stored. toUserInfoData writes that
        // id, so the first visit may skip this request.
        if (!"".equals(UserPrefHelperUtils.getInstance().getUserInfoUid())) {
            Map<String, String> bdMap = new HashMap<>();
            bdMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
            bdMap.put("tag", "1");
            bdMap.put("user_id", UserPrefHelperUtils.getInstance().getUserInfoUid());
            bdMap.put("uuid", ApkHelper.getPhoneUuid());
            bdMap.put("timestamp", "" + System.currentTimeMillis() / 1000);
            bdMap.put("terminal", "android");
            bdMap.put("signature", MD5.createSign(bdMap));
            presenter.toCustomerUnRead(bdMap, dataService);
        }

        // Kept as a field, unlike the other request maps, and rebuilt with a fresh timestamp and
        // signature on every initData call.
        integralMap = new HashMap<>();
        integralMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        integralMap.put("uuid", ApkHelper.getPhoneUuid());
        integralMap.put("timestamp", "" + System.currentTimeMillis() / 1000);
        integralMap.put("terminal", "android");
        integralMap.put("signature", MD5.createSign(integralMap));
        presenter.toUserIntegralData(integralMap, dataService);

        // The web icon and its dialog are enabled only when the stored base configuration equals
        // this one fixed address. The text typed in the dialog is opened as webUrl in
        // WebDetailsActivity.
        if (UserPrefHelperUtils.getInstance().getNetBaseConfig().equalsIgnoreCase("http://203.0.113.10:8213")) {

            image_web.setVisibility(View.VISIBLE);

            image_web.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DemoDialog demoDialog = new DemoDialog(getActivity());
                    demoDialog.setDialogClickListener(new DemoDialog.OnIntegralClickListener() {
                        @Override
                        public void onConfirmBtnClick(String editText) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), WebDetailsActivity.class);
                            intent.putExtra("webUrl", editText);
                            getActivity().startActivity(intent);
                        }
                    });

                    demoDialog.show();
                }
            });

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The refresh is skipped while hidden, because onHiddenChanged handles re-showing, and
        // while a login is in progress. Navigation elsewhere clears isLoginIng so that returning
        // triggers a refresh.
        if (!meHidden && !LoginDialogUtil.isLoginIng) {
            toUserInfoData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before initData runs so onResume sees the current state.
        meHidden = hidden;
        if (!hidden) {
            initData();
        }
    }


    private void initView() {
        // The discussion entry shows only when a comment activity address is stored; onClick
        // repeats the same check before opening it.
        if (!"".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCommentActivity())) {
            liner_activity.setVisibility(View.VISIBLE);
            text_comment.setText(UserPrefHelperUtils.getInstance().getCommentText());
        }
        dataList.clear();
        dataList.addAll(HistoryDirDao.queryHistoryLimit());
        historyAdapter = new MeHorizontalAdapter(activityContext, dataList);
        // All three lists scroll horizontally and use the same item spacing taken from the bp_px_3
        // dimension.
        recycler_view_history.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        int spaceWeight = getResources().getDimensionPixelSize(R.dimen.bp_px_3);
        recycler_view_history.addItemDecoration(new SpaceItemDecoration(spaceWeight));
        recycler_view_history.setHasFixedSize(true);
        recycler_view_history.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new MeHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LoginDialogUtil.isLoginIng = false;
                // History entries whose video type is "-1" are not opened; every other entry opens
                // details by its video number.
                if (!"-1".equalsIgnoreCase(dataList.get(position).getVideoType())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", dataList.get(position).getVideoNo());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });

        dataListZj.clear();
        dataAdapter = new MeFollowHorizontalAdapter(activityContext, dataListZj);
        recycler_view_zj.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_zj.addItemDecoration(new SpaceItemDecoration(spaceWeight));
        recycler_view_zj.setHasFixedSize(true);
        recycler_view_zj.setAdapter(dataAdapter);
        // Followed items open details by their id. The click works on dataListZj, which
        // toHomeFollowData refills.
        dataAdapter.setOnItemClickListener(new MeFollowHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LoginDialogUtil.isLoginIng = false;
                Intent intent = new Intent();
                intent.putExtra("id", dataListZj.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        cacheAdapter = new MeCacheHorizontalAdapter(activityContext, dataCacheList);
        recycler_view_cache.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        int spacespaceWeight = getResources().getDimensionPixelSize(R.dimen.bp_px_3);
        recycler_view_cache.addItemDecoration(new SpaceItemDecoration(spacespaceWeight));
        recycler_view_cache.setHasFixedSize(true);
        recycler_view_cache.setAdapter(cacheAdapter);
        cacheAdapter.setOnItemClickListener(new MeCacheHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LoginDialogUtil.isLoginIng = false;
                // Cache entries of video type 0 open the details screen with type 1 and both ids.
                // Any other type opens the downloaded-file list for that video.
                if (dataCacheList.get(position).getVideoType() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", dataCacheList.get(position).getVideoid());
                    intent.putExtra("type", 1);
                    intent.putExtra("videoid", dataCacheList.get(position).getVideoNo());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", dataCacheList.get(position).getVideoid());
                    intent.putExtra("name", dataCacheList.get(position).getName());
                    intent.setClass(activityContext, DownFilterFileActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    @OnClick({R.id.linear_code, R.id.linear_user_bd, R.id.linear_message, R.id.linear_feedback, R.id.linear_my, R.id.linear_my_day, R.id.linear_fl, R.id.image_user_head, R.id.text_history, R.id.text_history_tv, R.id.text_history_cache, R.id.liner_sign, R.id.text_nike_name, R.id.image_setting, R.id.liner_activity})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.liner_activity:
                if (!"".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCommentActivity())) {
                    intent.putExtra("webUrl", UserPrefHelperUtils.getInstance().getCommentActivity());
                    intent.putExtra("title", UserPrefHelperUtils.getInstance().getCommentText());
                    intent.setClass(activityContext, WebDetailsActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(activityContext, "activity3_comment_info");
                } else {
                    ToastUtil.show("暂无讨论信息");
                }
                break;
            case R.id.text_nike_name:

                // Visitors get the login dialog instead of the nickname editor. The dialog helper
                // is created once and reused, so its close and success listeners are set again on
                // each show. A successful login re-runs initData to redraw as the logged-in user.
                if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(getActivity());
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以继续操作了哦");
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
                } else {
                    // The current nickname text is passed on trimmed, so the edit screen starts
                    // from what is displayed.
                    intent.putExtra("nick", text_nike_name.getText().toString().trim());
                    intent.setClass(activityContext, SetNikeNameActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.image_user_head:

                if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(getActivity());
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以继续操作了哦");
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
                } else {
                    LoginDialogUtil.isLoginIng = false;
                    intent.setClass(activityContext, PersonalDataActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.image_setting:

                // Settings sits behind the same login gate as the avatar and nickname.
                if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(getActivity());
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以继续操作了哦");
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
                } else {
                    startSettingActivity();
                }

                break;
            case R.id.linear_code:
                LoginDialogUtil.isLoginIng = false;
                Intent intent2 = new Intent();
                intent2.setClass(activityContext, InvitationCodeActivity.class);
                startActivity(intent2);
                break;
            case R.id.linear_feedback:

                // Feedback opens without login during the experience period, and also for any
                // logged-in user. Only a visitor outside that period gets the dialog.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(getActivity());
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以反馈了哦");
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
                } else {
                    intent.setClass(activityContext, CustomerServiceActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.text_history_cache:
                LoginDialogUtil.isLoginIng = false;
                intent.setClass(activityContext, DownFileActivity.class);
                startActivity(intent);

                break;
            case R.id.text_history:
                intent.setClass(activityContext, HistoryWatchActivity.class);
                startActivity(intent);
                break;
            case R.id.text_history_tv:
                intent.setClass(activityContext, HistoryTvPlayActivity.class);
                startActivity(intent);

                break;
            case R.id.liner_sign:
                LoginDialogUtil.isLoginIng = false;
                Intent intent4 = new Intent();
                intent4.setClass(activityContext, HomeIntegralActivity.class);
                startActivity(intent4);
                MobclickAgent.onEvent(activityContext, "mine_coin_tx");
                break;
            case R.id.linear_message:
                startMessageActivity();
                break;
            case R.id.linear_my:
            // Both entries fall through to the same promotion details screen.
            case R.id.linear_my_day:
                LoginDialogUtil.isLoginIng = false;
                Intent intent2_1 = new Intent();
                intent2_1.setClass(activityContext, PromotionDetailsActivity.class);
                startActivity(intent2_1);
                break;
            case R.id.linear_user_bd:
                LoginDialogUtil.isLoginIng = false;
                Intent intent1_1 = new Intent();
                // Carries the last integral string, or "0" if the integral response has not
                // arrived yet.
                intent1_1.putExtra("money", money);
                intent1_1.setClass(activityContext, PromoteRankActivity.class);
                startActivity(intent1_1);
                break;
            case R.id.linear_fl:

                LoginDialogUtil.isLoginIng = false;
                MobclickAgent.onEvent(activityContext, "tv_mine_promoto");
                Intent intent3 = new Intent();
                intent3.setClass(activityContext, HomeIntegralActivity.class);
                startActivity(intent3);

                break;
        }
    }


    public void startSettingActivity() {

        LoginDialogUtil.isLoginIng = false;
        Intent intent = new Intent();
        intent.setClass(activityContext, SettingActivity.class);
        startActivity(intent);
    }

    public void startMessageActivity() {

        LoginDialogUtil.isLoginIng = false;
        Intent intent = new Intent();
        intent.setClass(activityContext, MeMessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void toHomeFollowData(HomeFollowBean homeFollowBean) {
        if (homeFollowBean != null) {
            if (this.homeFollowBean == null) {
                this.homeFollowBean = homeFollowBean;
            } else {
                // An equal result returns early, which also skips showAppUpdate for that reply.
                if (homeFollowBean.equals(this.homeFollowBean)) {
                    return;
                } else {
                    this.homeFollowBean = homeFollowBean;
                }
            }
            dataListZj.clear();
            dataListZj.addAll(homeFollowBean.getList());

            if (dataListZj.size() == 0) {
                recycler_view_zj.setVisibility(View.GONE);
            } else {
                recycler_view_zj.setVisibility(View.VISIBLE);
            }

            // The server prefix goes to the adapter along with the items, presumably so relative
            // image paths can be resolved there.
            dataAdapter.setDataList(dataListZj, homeFollowBean.getUriserver());
        }
        showAppUpdate();
    }


    @Override
    public void toHomeMeData(ResponseBody body) {

    }

    @Override
    public void toCustomerUnRead(ResponseBody body) {
        try {
            String responseStr = body.string();
            LogUtil.gaorLog().d("======body=toCustomerUnRead====" + responseStr);
            JSONObject jsonObject = new JSONObject(responseStr);
            final int code = jsonObject.optInt("code");
            final String msg = jsonObject.optString("msg", "错误");
            if (code == 0 && jsonObject.has("data")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                final int count = jsonObject1.optInt("count");
                if (count <= 0) {
                    textNum4.setVisibility(View.GONE);
                } else {
                    textNum4.setVisibility(View.VISIBLE);
                    textNum4.setText("" + count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showAppUpdate();
    }

    @Override
    public void toUserInfoData(UserInfo userInfoBean) {
        if (userInfoBean != null) {
            UserPrefHelperUtils.getInstance().setUserInfoUid(userInfoBean.getUid());
            UserPrefHelperUtils.getInstance().setUserAliPayAccount(userInfoBean.getAli_account());
            UserPrefHelperUtils.getInstance().setUserInfoPhone(userInfoBean.getPhone());
            UserPrefHelperUtils.getInstance().setUserNikeName(userInfoBean.getNickname());
            UserPrefHelperUtils.getInstance().setUserInviteCode(userInfoBean.getInvite_code());
            if (!"".equalsIgnoreCase(userInfoBean.getAvatar())) {
                // Avatars without the substring "http" or "HTTP" are treated as relative: a path
                // "img/1.png" becomes the server prefix followed by "img/1.png". An empty avatar
                // is stored as empty.
                if (!userInfoBean.getAvatar().contains("http") && !userInfoBean.getAvatar().contains("HTTP")) {
                    UserPrefHelperUtils.getInstance().setUserInfoAvatar((userInfoBean.getUriserver() + userInfoBean.getAvatar()));
                } else {
                    UserPrefHelperUtils.getInstance().setUserInfoAvatar(userInfoBean.getAvatar());
                }
            } else {
                UserPrefHelperUtils.getInstance().setUserInfoAvatar("");
            }

            UserPrefHelperUtils.getInstance().setMessageCount(userInfoBean.getMessage_count());
            UserPrefHelperUtils.getInstance().setCacheCount(userInfoBean.getCache_count());
            // The same cache count is stored as both the current and the total cache count.
            UserPrefHelperUtils.getInstance().setTotalCacheCount(userInfoBean.getCache_count());
            UserPrefHelperUtils.getInstance().setUserOpenType(userInfoBean.getOpen_type());

            // Rule data is optional. Without it the stored play-time and download settings keep
            // their earlier values.
            if (userInfoBean.getRule() != null) {
                UserPrefHelperUtils.getInstance().setRulePlayTime(userInfoBean.getRule().getPlaytime());
                UserPrefHelperUtils.getInstance().setUseDownload(userInfoBean.getRule().getDownload());
            }
        }
        initData();

    }

    @Override
    public void toUserIntegralInfoData(IntegralInfoBean integralInfoBean) {

        if (integralInfoBean != null) {
            money = integralInfoBean.getIntegral();
            text_integral.setText(integralInfoBean.getIntegral());
            text_integral_day.setText(integralInfoBean.getToday_integral());
            rate = UIutils.getIntOfString(integralInfoBean.getRate());
            // A rate of 0 skips the conversion, which avoids dividing by zero and keeps the
            // previous text.
            if (rate != 0) {
                text_integral_yue.setText("约" + (UIutils.getIntOfString(integralInfoBean.getIntegral()) / rate) + "元");
            }
        }
        showAppUpdate();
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
    protected void onHandle(Message msg) {

    }

    @Override
    public void loadData(boolean refresh) {

    }

    /**
     * Items for the two carousels; each is cleared and refilled by its own ads callback.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();
    private ArrayList<AdvertListBean> mList_advert_other = new ArrayList<>();

    /**
     * Sends two independent ad requests with types "8" and "11", both with "10" as the second
     * argument. Each callback accepts only an AdvertBean. When the list is non-empty, it shows
     * that ad frame and sets up the matching banner. An empty list leaves the frame's visibility
     * untouched.
     */
    private void gotoAdsData() {
        AdsHelper adsHelper = new AdsHelper();
        adsHelper.getAdsType("8", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int method, Object object) {
                if (object != null && object instanceof AdvertBean) {
                    mList_advert.clear();
                    AdvertBean advertBean = ((AdvertBean) object);
                    mList_advert.addAll(advertBean.getList());
                    if (mList_advert.size() > 0) {
                        frame_layout_ads.setVisibility(View.VISIBLE);
                        setViewPager(advertBean.getUriserver());
                    }
                }
            }
        });


        new AdsHelper().getAdsType("11", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int method, Object object) {
                if (object != null && object instanceof AdvertBean) {
                    mList_advert_other.clear();
                    AdvertBean advertBean = ((AdvertBean) object);
                    mList_advert_other.addAll(advertBean.getList());
                    if (mList_advert_other.size() > 0) {
                        frame_layout_ads_other.setVisibility(View.VISIBLE);
                        setViewPagerOther(advertBean.getUriserver());
                    }
                }
            }
        });
    }

    private void setViewPager(final String uriService) {
        // Each page holder is built with the server prefix from the ad response, and the indicator
        // images are the unselected and focused dots aligned right.
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(uriService, 7);
                    }
                }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        // Auto-turning starts only with more than one ad, flipping every 5000 ms; a single ad
        // stays still.
        if (convenientBanner != null && mList_advert.size() > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    private void setViewPagerOther(final String uriService) {
        // Mirrors setViewPager for the second carousel, using its own list and the server prefix
        // from its own response.
        convenientBanner_other.setPages(new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(uriService, 7);
                    }
                }, mList_advert_other).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        // As with the first banner, auto-turning every 5000 ms starts only when there are at least
        // two ads.
        if (convenientBanner_other != null && mList_advert_other.size() > 1) {
            convenientBanner_other.startTurning(5000);
        }
    }
}
