/*
 * Runs the detail screen for one show: it plays the chosen episode in an embedded GSY player,
 * shows the show's info, cast and episode grid, and handles caching, sharing, comments, danmaku
 * and casting to a TV. onCreate fires two signed requests through the injected presenter. The
 * show-details reply triggers the episode-list request, and the episode reply picks the episode to
 * start, builds the tabs, saves history and sets up the player. Fields such as url, title,
 * videoid, positionVideo, listData and detailsBean are shared by nearly every method, and they are
 * rewritten on each episode switch. An EventBus subscription and a weak-reference Handler deliver
 * events and deferred work back onto the main thread.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import io.dcloud.jubatv.uitls.FileUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.OnTvClickListener;
import com.shuyu.gsyvideoplayer.listener.SeriesClickListener;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.componet.ServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.down.KeyUrlConverter;
import io.dcloud.jubatv.http.down.VodTsUrlConverter;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.Constant;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TagsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.presenter.data.DanmuHelper;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.adapter.GameDramaHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GameYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalPeopleAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.adapter.TVYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmCommentFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.GameDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.view.FilmDetailsView;
import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.mvp.view.login.SplashActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.AppUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NetUtil;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.RxTimerUtil;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.uitls.VideoCacheUtil;
import io.dcloud.jubatv.widget.adapter.NewFramgmentPagerAdapter;
import io.dcloud.jubatv.widget.cache.Cache;
import io.dcloud.jubatv.widget.dialog.CommentEditDialog;
import io.dcloud.jubatv.widget.dialog.DownTvDialog;
import io.dcloud.jubatv.widget.dialog.NetDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;
import io.dcloud.jubatv.widget.gsyvideoplayer.DanmkuVideoActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;
import io.dcloud.jubatv.widget.gsyvideoplayer.switchplay.SwitchListVideoActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.DetailControlActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.SampleControlVideo;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base detail activity is typed on the standard GSY player. It owns orientationUtils, isPlay
 * and the player callbacks overridden below. The presenter calls the FilmDetailsView methods to
 * hand its results back to this screen.
 */
public class FilmDetailsActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements View.OnClickListener, FilmDetailsView {

    /**
     * This is the inline player. While full screen is open, the base library plays through a
     * separate full-window player, so code that must reach whichever player is visible goes
     * through getCurPlay instead.
     */
    @BindView(R.id.detail_player)
    SampleControlVideo detailPlayer;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    /**
     * initView rebuilds the tab pager adapter each time an episode list arrives.
     */
    private FragmentPagerItemAdapter adapter;
    @BindView(R.id.text_des_name)
    TextView text_des_name;
    @BindView(R.id.text_tip_txt1)
    TextView text_tip_txt1;
    @BindView(R.id.text_tip_txt2)
    TextView text_tip_txt2;
    @BindView(R.id.text_tip_txt3)
    TextView text_tip_txt3;
    @BindView(R.id.text_details_txt)
    TextView text_details_txt;
    @BindView(R.id.text_down_num)
    TextView text_down_num;
    @BindView(R.id.text_danmu_txt)
    TextView text_danmu_txt;
    @BindView(R.id.text_sd_txt)
    TextView text_sd_txt;
    @BindView(R.id.linear_list_more)
    RelativeLayout linear_list_more;
    @BindView(R.id.video_text_details)
    NestedScrollView video_text_details;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_people)
    RecyclerView recycler_view_people;
    @BindView(R.id.recycler_view_drama)
    RecyclerView recycler_view_drama;
    @BindView(R.id.recycler_view_year)
    RecyclerView recycler_view_year;
    @BindView(R.id.recycler_view_year_tv)
    RecyclerView recycler_view_year_tv;
    @BindView(R.id.dialog_linear_cache)
    LinearLayout dialog_linear_cache;
    @BindView(R.id.dialog_linear_share)
    LinearLayout dialog_linear_share;
    @BindView(R.id.image_tv_vertical)
    ImageView image_tv_vertical;
    @BindView(R.id.image_danmu_layout)
    FrameLayout image_danmu_layout;
    @BindView(R.id.frame_layout_danmu)
    FrameLayout frame_layout_danmu;
    @BindView(R.id.image_danmu_type)
    ImageView image_danmu_type;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.linear_down)
    LinearLayout linear_down;
    @BindView(R.id.linear_tv_down)
    LinearLayout linear_tv_down;
    @BindView(R.id.linear_game_drama)
    LinearLayout linear_game_drama;
    @BindView(R.id.linear_top)
    LinearLayout linear_top;
    @BindView(R.id.image_close_down)
    ImageView image_close_down;

    /**
     * This field is static, so the instance made in each onCreate replaces any earlier one. The
     * click handlers recreate it when they find it null.
     */
    public static LoginDialogUtil loginDialogUtil;
    /**
     * Address of the current episode. A value containing "file" is treated throughout the class as
     * a locally cached copy: it plays directly, with no ad and no network prompt.
     */
    private String url = "";
    private String title = "";
    /**
     * Episode id within the show. It is set from the intent when type is 1, and otherwise from the
     * episode chosen to play. Watch-time reports and danmaku use it.
     */
    private String videoid = "";
    /**
     * Shared comment dialog builder. It is static and recreated in onCreate, or lazily on the
     * comment button when null.
     */
    private static CommentEditDialog.Builder builder;
    /**
     * Quality variants of the current episode. toVideoDetailsData clears and refills this list,
     * and it is then handed to the player, the cast screen and getDownList.
     */
    private ArrayList<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Filtered copy of mUrlList without the adaptive entry. MyAdapter holds this same list
     * instance, so getDownList refilling it changes the cache rows in place.
     */
    private ArrayList<SwitchVideoModel> downList = new ArrayList<>();
    /**
     * Every episode of the show, in play order (reversed for the game category). positionVideo
     * indexes into this list.
     */
    private ArrayList<VideosBean> listData = new ArrayList<>();
    /**
     * The episodes shown in the grid for the selected year or 50-episode group. It holds the same
     * objects as listData, so selection and download flags set on one show in the other.
     */
    private ArrayList<VideosBean> listDramaData = new ArrayList<>();
    private HorizontalPeopleAdapter peopleAdapter;
    private NetDialog netDialog;
    private GameDramaHorizontalAdapter gameAdapter;
    private GameYearHorizontalAdapter yearAdapter;
    private TVYearHorizontalAdapter yearAdapterTv;
    @Inject
    FilmDetailsPresenterImpl presenter;
    @Inject
    DataService dataService;
    protected ServiceComponent serviceComponent;
    /**
     * Stays null until the show details arrive. Most handlers return early or skip analytics while
     * it is null.
     */
    private ProgramDetailsBean detailsBean;
    private Context mContext;
    /**
     * Episode-list response. It is set only when that response carries a non-null list, and until
     * then the series, cast and cache actions do nothing.
     */
    private VideoDetailsBean videoDetailsBean;
    /**
     * Show id from the intent. It is the key for history rows, cache rows, danmaku and every
     * request.
     */
    private String id = "";
    /**
     * Last percent written to history. The progress listener saves only when the percent changes,
     * so an episode causes at most about a hundred writes.
     */
    private int videoProgress = 0;
    /**
     * Playback position in seconds returned by the cast screen. The handler's message 1 seeks to
     * it once and then resets it to 0.
     */
    private int currProgress = 0;

    /**
     * Opens the screen with recommendation tracking. The recommend_id and index extras are added
     * to the requests only when they are above zero.
     */
    public static void toPlayDetailsFilmActivity(Context context, int recommend_id, int index, String id) {
        Intent intent = new Intent();
        intent.putExtra("recommend_id", recommend_id);
        intent.putExtra("index", index);
        intent.putExtra("id", id);
        intent.setClass(context, FilmDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with only a show id. type stays 0, so the episode to play is taken from
     * history, or the first one is used.
     */
    public static void toPlayDetailsFilmActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, FilmDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reports each new cache task to the server in the download row click handler.
     */
    private VideoCacheUtil videoCacheUtil;
    /**
     * 列表的位置
     **/
    private int positionVideo = 0;

    /**
     * 1 means the intent named a particular episode in "videoid". That episode is searched for
     * first, and it can play offline from cache. toVideoDetailsData resets type to 0 after a
     * match.
     */
    private int type = 0;
    /**
     * 是否是来自搜索
     **/
    private boolean query = false;

    /**
     * Value of the "splash" extra. When it is 1, onBackPressed sends the user to login or home
     * instead of simply closing.
     */
    private int isFrom = 0;

    /**
     * Read once in onCreate. When it is false, the progress listener enforces the server's
     * play-time limit.
     */
    private boolean isExperienceTime = true;

    /**
     * Builds the Dagger component from the app's base component and injects presenter and
     * dataService. Both are used a few lines later in onCreate, so this has to run first.
     */
    private void initComponent() {
        serviceComponent = DaggerServiceComponent
                .builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build();
        initInject();
    }

    /**
     * Wall-clock milliseconds of the last watch-time report. Each report sends the seconds since
     * this mark and then moves the mark to now.
     */
    private long startTime;
    private int recommend_id;
    private int index;

    /**
     * The order is deliberate. Injection and view binding come before presenter.onBindView, and
     * the handler is created before requestData, because episode replies post message 0 to it.
     * noNetPlay runs after the requests so that offline playback can start even if they fail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_details);
        ButterKnife.bind(this);
        presenter.onBindView(this);
        mContext = this;
        // A status of -1 appears to mean the process started without going through the normal
        // launch. The status is marked 2, and the user is sent to the splash screen when the task
        // was relaunched, or the app is restarted when the system restored a saved state.
        if (AppUtils.getInstance().getAppStatus() == -1) {
            AppUtils.getInstance().setAppStatus(2);
            boolean isTask = isTopOrBottom();
            if (isTask || savedInstanceState != null) {
                if (isTask) {
                    Intent intent = new Intent(mContext, SplashActivity.class);
                    intent.putExtra("start_launch_action", -1);
                    startActivity(intent);
                } else {
                    //如果系统强制回收重启App，则重新启动到启动页
                    restartApp();
                }
            }
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHandler = new MyStaticHandler(this);
        getIntentData();
        isExperienceTime = UIutils.isExperienceTime();
        startTime = System.currentTimeMillis();
        // The detail layout supplies its own back button and title, so the player's copies are
        // hidden.
        resolveNormalVideoUI();
        loadState.showLoadIng();
        loginDialogUtil = new LoginDialogUtil(this);
        videoCacheUtil = new VideoCacheUtil(this);
        builder = new CommentEditDialog.Builder(this);
        // The watch-time timer starts before any episode is known. Early reports send videoid as
        // empty, or as the value from the intent.
        startTimeMain();
        requestData();
        initPeople();
        initDownView();
        // Retry after a load failure repeats the same three setup steps used in onCreate.
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int viewType) {
                loadState.showLoadIng();
                requestData();
                initPeople();
                initDownView();
            }
        });
        // Offline playback of a cached episode starts here without waiting for the server.
        noNetPlay();
        setDanMuType();
    }

    /**
     * Every value comes from the intent; the defaults are type 0, query false and isFrom 0.
     * videoid is read only when type is 1, otherwise it stays empty until an episode is chosen.
     */
    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        query = getIntent().getBooleanExtra("query", false);
        isFrom = getIntent().getIntExtra("splash", 0);
        if (type == 1)
            videoid = getIntent().getStringExtra("videoid");

        recommend_id = getIntent().getIntExtra("recommend_id", 0);
        index = getIntent().getIntExtra("index", 0);
    }

    /**
     * Runs only when there is no network and a particular episode was requested. With a cache row,
     * url becomes the local address and plays directly. Without one, url stays empty, and
     * initViewVideo falls through to showAdImage(1).
     */
    private void noNetPlay() {
        if (!NetUtil.hasNet() && type == 1) {
            HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
            if (cacheBean != null) {
                url = UIutils.getLocalAddress(cacheBean.getAddress());
            }
            title = "";
            initViewVideo();
        }
    }

    /**
     * Sends two independent signed requests: show details, which leads on to the episode list, and
     * the cast list. Each map gets its own timestamp and signature, since the signature covers
     * exactly the fields in that map.
     */
    private void requestData() {
        Map<String, String> oConfig = new HashMap<>();
        if (query)
            oConfig.put("from", "search");
        if (recommend_id > 0) {
            oConfig.put("recommend_id", String.valueOf(recommend_id));
        }
        if (index > 0) {
            oConfig.put("index", String.valueOf(index));
        }
        oConfig.put("id", id);
        oConfig.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        oConfig.put("uuid", ApkHelper.getPhoneUuid());
        oConfig.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        oConfig.put("terminal", "android");
        // The signature is computed over every field added so far and then added itself. Any field
        // put into the map after this line would be left out of the signature.
        String signature = MD5.createSign(oConfig);
        oConfig.put("signature", signature);
        presenter.toProgramDetailsData(oConfig, dataService);
        Map<String, String> Config = new HashMap<>();
        Config.put("show_ids", id);
        Config.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        Config.put("uuid", ApkHelper.getPhoneUuid());
        Config.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        Config.put("terminal", "android");
        String signatures = MD5.createSign(Config);
        Config.put("signature", signatures);
        presenter.toStarListData(Config, dataService);
    }

    /**
     * Asks for page 1 with a limit of 2000, which loads the whole episode list in one reply for
     * any show up to that size.
     */
    private void requestVideo() {
        Map<String, String> oConfig = new HashMap<>();
        oConfig.put("show_id", id);
        oConfig.put("limit", String.valueOf(2000));
        oConfig.put("page", String.valueOf(1));
        oConfig.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        oConfig.put("uuid", ApkHelper.getPhoneUuid());
        oConfig.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        oConfig.put("terminal", "android");
        String signature = MD5.createSign(oConfig);
        oConfig.put("signature", signature);
        presenter.toVideoListData(oConfig, dataService);
    }

    /**
     * Every tick reports the seconds elapsed since startTime and then moves startTime forward, so
     * consecutive reports never count the same time twice. For example, a tick 60 s after the last
     * mark sends time=60. finish sends the remainder.
     */
    private void startTimeMain() {
        RxTimerUtil.interval1(60, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long value) {
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                if (time > 0) {
                    startTime = System.currentTimeMillis();
                    addVideoRecord(time);
                }
            }
        });
    }

    /**
     * Builds and signs one watch record for the current show and episode. It is called with 0 on
     * each episode start, with the elapsed seconds from the timer, and from finish.
     */
    private void addVideoRecord(int times) {
        Map<String, String> oConfig = new HashMap<>();
        oConfig.put("show_id", id);
        oConfig.put("video_id", videoid);
        // A value of 0 leaves the time field out entirely. An episode start therefore records a
        // view without a duration.
        if (times != 0)
            oConfig.put("time", "" + times);
        if (recommend_id > 0) {
            oConfig.put("recommend_id", String.valueOf(recommend_id));
        }
        if (index > 0) {
            oConfig.put("index", String.valueOf(index));
        }
        oConfig.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        oConfig.put("app_ver", String.valueOf(ApkHelper.getVersionCode(App.getAppContext())));//安装包版本号
        oConfig.put("uuid", ApkHelper.getPhoneUuid());
        oConfig.put("timestamp", "" + System.currentTimeMillis() / 1000);
        oConfig.put("terminal", "android");
        String signature = MD5.createSign(oConfig);
        oConfig.put("signature", signature);
        // After onDestroy sets presenter to null, late timer ticks or a finish call skip the
        // request instead of failing.
        if (presenter != null)
            presenter.addVideoRecord(oConfig, dataService);
    }

    /**
     * Cast members of the show. The adapter made in initPeople reads this same list, and
     * toStarListData refills it.
     */
    private ArrayList<StarBean> mList_people = new ArrayList<>();

    /**
     * Sets up the horizontal cast strip. Tapping a member opens the star screen with that member's
     * star id.
     */
    private void initPeople() {
        peopleAdapter = new HorizontalPeopleAdapter(mContext, mList_people);
        recycler_view_people.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        int space_bottom = getResources().getDimensionPixelSize(R.dimen.bp_px_5);
        recycler_view_people.addItemDecoration(new SpaceItemDecoration(space_bottom));
        recycler_view_people.setHasFixedSize(true);
        recycler_view_people.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new HorizontalPeopleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", mList_people.get(position).getStar_id());
                intent.setClass(mContext, StarIntroduceActivity.class);
                startActivity(intent);
            }
        });
    }

    protected void initInject() {
        serviceComponent.inject(this);
    }

    /**
     * Hands the base class the inline player it manages.
     */
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    /**
     * Built by the base class when the player is set up. It reads the current url, title, id and
     * videoid, so those fields must be assigned before each initVideoBuilderMode. An episode
     * switch does not rebuild it: onPrepared hands the player the new videoid.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        //外部辅助的旋转，帮助全屏
        orientationUtils.setEnable(false);
        //加入自定义的ImageView
        ImageView imageView = new ImageView(this);
        // The cover is as wide as the screen and 300 px tall. It is filled only once the details,
        // with their picture path, are known.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(App.PHONE_WIDTH, 300));
        if (detailsBean != null) {
            loadCover(imageView, UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
        }

        // This map is passed to the player as request headers for the stream.
        Map<String, String> header = new HashMap<>();
        header.put("allowCrossProtocolRedirects", "true");

        // Rotation stays off until onPrepared turns it on, and full screen locks to landscape. The
        // progress listener below enforces the play limit and writes resume progress to history.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setVideoId(id)
                .setVideo_id(videoid)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setOnlyRotateLand(true)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(3)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(this)
                .setStartAfterPrepared(true)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // While an ad is playing, neither the play limit nor the history progress
                        // applies.
                        if (detailPlayer.isAdModel)
                            return;
                        if (!isExperienceTime) {
                            // The limit is in minutes and currentPosition is in milliseconds. With
                            // a limit of 5, playback pauses at 5*60*1000 = 300000 ms. A limit of 0
                            // or less turns the check off.
                            if (UserPrefHelperUtils.getInstance().getRulePlayTime() > 0 && currentPosition >= (UserPrefHelperUtils.getInstance().getRulePlayTime()) * 60 * 1000) {
                                detailPlayer.getGSYVideoManager().pause();
                                // A different dialog mode is used depending on whether full screen
                                // had to be left first. Closing the dialog returns to portrait and
                                // closes the screen.
                                if (GSYVideoManager.backFromWindowFull(FilmDetailsActivity.this)) {
                                    loginDialogUtil.showLoginDialog(2, false, "");
                                } else {
                                    loginDialogUtil.showLoginDialog(1, false, "");
                                }
                                loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (orientationUtils != null) {
                                            orientationUtils.backToProtVideo();
                                        }
                                        finish();
                                    }
                                });
                            }
                        }
                        // Progress is a percent of the episode, stored against the show id.
                        // videoSeekStart later turns it back into a start position.
                        if (videoProgress != progress) {
                            videoProgress = progress;
                            HistoryDirDao.updataDataProgress(id, "" + progress);
                        }
                    }

                    @Override
                    public void onSeekProgress(int seekProgress, int secSeekProgress, int seekTime, int duration) {
                        // Converts a seek percent to milliseconds. For example, 40 percent of a
                        // 600000 ms episode gives 240000.
                        int position = seekProgress * duration / 100;
                        getGSYVideoPlayer().getCurrentPlayer().setCurrentTime(position);
                    }
                });
    }

    /**
     * Resumes from the saved percent of the show's history row. For example, a progress of "25" on
     * a 1200000 ms episode seeks to 300000 ms. With no row, 0 percent or 100 percent (a finished
     * episode), playback starts from the beginning, and so does an ad.
     */
    private void videoSeekStart() {
        HistoryVideoBean historyBean = HistoryDirDao.queryListByNo(id);
        if (historyBean == null || "0".equalsIgnoreCase(historyBean.getProgress()) || "100".equalsIgnoreCase(historyBean.getProgress())) {
            getCurPlay().setSeekOnStart(0);
        } else {
            //第一次进入设置播放进度
            if (!detailPlayer.isAdModel)
                getCurPlay().setSeekOnStart(getCurPlay().getDuration() * UIutils.getIntOfString(historyBean.getProgress()) / 100);
            else
                getCurPlay().setSeekOnStart(0);
        }
    }

    /**
     * Order matters. Rotation and isPlay are turned on first, then the cast button, the resume
     * seek and the danmaku load. getDanmu needs detailsBean and the current videoid, which the
     * player also gets for the danmaku it sends.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Rotation was disabled in the option builder, so full screen can only be reached once the
        // video is ready.
        orientationUtils.setEnable(true);
        isPlay = true;
        showTv();
        videoSeekStart();
        getCurPlay().setVideoIds(id, videoid);
        getDanmu();
    }

    /**
     * Hides the cast button while an ad is playing and shows it otherwise. The null check covers
     * calls that arrive before view binding or after the views are gone.
     */
    private void showTv() {
        if (image_tv_vertical != null) {
            if (detailPlayer.isAdModel) {
                image_tv_vertical.setVisibility(View.GONE);
            } else {
                image_tv_vertical.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only local cached files get the retry dialog. Retry rebuilds the player from the current
     * url, while exit closes the screen. Network errors are left to the base class.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        if (url.contains("file")) {
            try {
                NetDialog netDialog = new NetDialog(mContext);
                netDialog.setTitleTxt("播放出错");
                netDialog.setDialogContent("请确定播放文件没有被删除!");
                netDialog.setDialogLeftButton("退出");
                netDialog.setDialogRightButton("重试");
                netDialog.setDialogClickListener(new NetDialog.OnIntegralClickListener() {
                    @Override
                    public void onConfirmBtnClick() {
                        initViewVideo();
                    }

                    @Override
                    public void onCancelBtnClick() {
                        // Here the left ("退出") button calls onCancelBtnClick and closes the
                        // screen.
                        finish();
                    }
                });
                netDialog.show();
                // An analytics "error" event records the failing url together with the extra
                // callback values when there are any.
                if (objects != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("error", url + ":" + Arrays.toString(objects));
                    MobclickAgent.onEvent(mContext, "error", map);
                } else {
                    MobclickAgent.onEvent(mContext, "error");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the played time into a percent of the duration before passing it on. For example,
     * 30000 ms into 120000 ms gives 25. A zero duration is replaced by 1 to avoid dividing by
     * zero.
     */
    @Override
    public void onClickSeekbarProgressChanged(SeekBar seekBar, int progress, String seekTime) {
        super.onClickSeekbarProgressChanged(seekBar, progress, seekTime);
        int currentPlayProgress = detailPlayer.getCurrentPositionWhenPlaying();
        int playCount = detailPlayer.getDuration();
        int startProgress = currentPlayProgress * 100 / (playCount == 0 ? 1 : playCount);
        detailPlayer.setCurrentTime(startProgress);
    }


    /**
     * When an ad finishes, the cast button comes back and the base class carries on to the main
     * video. At the end of a real episode, playNext tries the next one, and the base completion
     * runs only when there is none.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (detailPlayer.isAdModel) {
            image_tv_vertical.setVisibility(View.VISIBLE);
            super.onAutoComplete(url, objects);
            return;
        }
        if (playNext())
            return;
        super.onAutoComplete(url, objects);
    }

    /**
     * Returns true when it has taken over playback after the end of an episode. The finished show
     * is first marked 100 percent. With 10 episodes and positionVideo 9 it returns false, because
     * the last episode has ended. Otherwise it advances to the next episode, plays it from cache
     * or through the ad path, and notifies the app callback with the new index.
     */
    public boolean playNext() {
        if (videoDetailsBean == null) {
            return false;
        }
        if (detailsBean == null) {
            return false;
        }
        HistoryDirDao.updataDataProgress(id, "100");
        // The film category does not advance here. It posts APP_PLAY_NEXT_CD for another component
        // to handle and reports the completion as handled.
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            Message message = new Message();
            message.what = UserPrefHelperUtils.APP_PLAY_NEXT_CD;
            EventBus.getDefault().post(message);
            return true;
        }
        if (positionVideo < (listData.size() - 1)) {
            positionVideo = positionVideo + 1;
            VideosBean bean = listData.get(positionVideo);
            // A cache row for the next episode makes it play from local storage, which skips the
            // ad.
            HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(bean.getId(), 3);
            if (cacheBean != null)
                url = UIutils.getLocalAddress(cacheBean.getAddress());
            else
                url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), bean.getPath_source(), bean.getPath_resolution1(), bean.getPath_resolution2(), bean.getPath_resolution3(), bean.getPath_autobit());
            title = bean.getName();
            videoid = bean.getId();
            addVideoRecord(0);
            saveHistory(url, bean);
            if (url.contains("file")) {
                getCurPlay().setUp(url, false, title);
                getCurPlay().startPlayLogic();
            } else {
                showAdImage(2);
            }
            // Callback code 4 carries the new position, presumably so that other episode views can
            // move their selection.
            App.getApp().execCallBack(4, positionVideo);
            return true;
        }
        return false;
    }

    /**
     * A single handler serves every bound view and switches on the view id. Several cases repeat
     * the same gate: only experience time or a real login lets the action through, and otherwise a
     * login dialog with a prompt opens.
     */
    @OnClick({R.id.image_back, R.id.dialog_edit_message, R.id.dialog_linear_share, R.id.dialog_linear_cache, R.id.image_tv_vertical, R.id.linear_top, R.id.image_screen, R.id.image_play, R.id.image_play1, R.id.image_play2, R.id.image_danmu_layout, R.id.image_close, R.id.frame_layout_danmu, R.id.image_close_down, R.id.image_close_game})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_play:
                Intent intent = new Intent();
                intent.setClass(FilmDetailsActivity.this, DetailControlActivity.class);
                startActivity(intent);
                break;
            case R.id.image_play1:
                Intent intent1 = new Intent();
                intent1.setClass(FilmDetailsActivity.this, SwitchListVideoActivity.class);
                startActivity(intent1);
                break;
            case R.id.image_play2:
                Intent intent2 = new Intent();
                intent2.setClass(FilmDetailsActivity.this, DanmkuVideoActivity.class);
                startActivity(intent2);
                break;
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.dialog_edit_message:
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    // When the comment tab (index 1, as built in initView) is selected, the
                    // request is forwarded over EventBus for the comment fragment to handle. From
                    // any other tab, the dialog opens here.
                    if (tab_layout.getTabCount() > 1) {
                        if (tab_layout.getTabAt(1).isSelected()) {
                            Message message = new Message();
                            message.what = UserPrefHelperUtils.EDIT_COMMENT;
                            EventBus.getDefault().post(message);
                        } else {
                            if (builder == null)
                                builder = new CommentEditDialog.Builder(this);
                            builder.setClickListener(new NoMoreClickListener() {
                                @Override
                                public void onNoMoreClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.text_send:
                                            if (builder.edit_text.getText().toString().equalsIgnoreCase("")) {
                                                ToastUtil.show("请先填写要发布的内容!");
                                            } else {
                                                if (builder.edit_text.getText().toString().contains("http://") || builder.edit_text.getText().toString().contains(".com") || builder.edit_text.getText().toString().contains(".cn")) {
                                                    ToastUtil.show("请不要发送链接地址");
                                                } else {
                                                    Message message = new Message();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("send_msg", builder.edit_text.getText().toString());
                                                    bundle.putString("send_id", id);
                                                    message.setData(bundle);
                                                    message.what = UserPrefHelperUtils.EDIT_COMMENT_SEND;
                                                    EventBus.getDefault().post(message);
                                                    builder.dialog.dismiss();
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                @Override
                                public void onErrorClick(View view) {
                                }
                            });
                            if (mContext != null) {
                                builder.create("").show();
                                builder.edit_text.requestFocus();
                                builder.edit_text.setFocusable(true);
                                // The soft keyboard is asked to show right after the dialog
                                // appears, so the user can type straight away.
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(builder.edit_text, 0);
                            }
                        }
                    }

                } else {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(this);
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以评论了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                }
                break;
            case R.id.dialog_linear_cache:
                // The category decides the cache UI. Films get the inline quality panel, while TV
                // (type 1) and every other category (type 2) open the download screen. Nothing
                // happens before the details load.
                if (detailsBean != null) {
                    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                        showDownCdView();
                    } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                        showDownTvView(1);
                    } else {
                        showDownTvView(2);
                    }
                }
                break;
            case R.id.dialog_linear_share:
                // Opens the share sheet with the show name in the text. It then logs a share event
                // whose name depends on whether the show is a film, TV or another category.
                if (detailsBean != null && detailsBean != null) {
                    ShareInfoUtil.showShareUrl(FilmDetailsActivity.this, detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.1:8213/storage/logo.png", "http://203.0.113.1:8214/", 1, id, "0");

                    Map<String, String> map = new HashMap<>();
                    map.put("name", detailsBean.getName());
                    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                        MobclickAgent.onEvent(this, "film_shared_id", map);
                    } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                        MobclickAgent.onEvent(this, "tv_shared_id", map);
                    } else {
                        MobclickAgent.onEvent(this, "veriefy_shared_id", map);
                    }
                }
                break;
            case R.id.frame_layout_danmu:
                // Sending danmaku requires the same gate. Once through, the player's danmaku input
                // dialog opens in mode 1.
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (detailPlayer != null) {
                        detailPlayer.showDanmuDialog(1);
                    }
                } else {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(this);
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就发送弹幕了");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                }
                break;
            // Hides the description panel that showVideoDetails opens.
            case R.id.image_close:
                video_text_details.setVisibility(View.GONE);
                break;
            case R.id.image_danmu_layout:
                if (detailPlayer != null) {
                    // The player receives the opposite of the stored flag. The toggle icon is then
                    // redrawn from the flag, so the icon follows whatever the player stored.
                    if (UserPrefHelperUtils.getInstance().getDanmaKuOff()) {
                        detailPlayer.setDanmaKuType(false);
                    } else {
                        detailPlayer.setDanmaKuType(true);
                    }
                    setDanMuType();
                }
                break;
            // Each close button hides the shared slide-up container together with its own panel.
            case R.id.image_close_down:
                linear_down.setVisibility(View.GONE);
                linear_tv_down.setVisibility(View.GONE);
                break;
            case R.id.image_close_game:
                linear_down.setVisibility(View.GONE);
                linear_game_drama.setVisibility(View.GONE);
                break;
            // Casting needs the details and the login gate. It is also refused when an
            // offline-only episode (type 1) has no network, because the TV would have nothing to
            // stream.
            case R.id.image_tv_vertical:
                if (this.detailsBean == null)
                    return;
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(this);
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以投屏了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                } else {
                    if (NetUtil.hasNet() || type != 1) {
                        linear_top.setVisibility(View.VISIBLE);
                        showTvDialog();
                    }
                }
                break;
            case R.id.linear_top:
                showTvDialog();
                break;
            // The stop button on the cast bar ends casting and returns playback to the phone.
            case R.id.image_screen:
                stopCast();
                break;
        }
    }

    /**
     * Reverses the casting state. The bar is hidden, the shared isScreen flag is cleared so that
     * onResume stops pausing the local player, local playback resumes, the selected device is
     * forgotten, and the Lelink SDK stops and unbinds.
     */
    private void stopCast() {
        linear_top.setVisibility(View.GONE);
        Config.isScreen = false;
        getCurPlay().onVideoResume();
        VideoThrowingScreenActivity.mSelectInfo = null;
        LelinkSourceSDK.getInstance().stopPlay();
        LelinkSourceSDK.getInstance().unBindSdk();
    }

    /**
     * Request code for the cast screen. onActivityResult reads the position it returns.
     */
    private static final int INTENT_TO_SCREEN = 521;

    /**
     * Opens the cast screen with the quality list, the duration, the current position in seconds
     * and the episode data. It does nothing until the episode list has loaded.
     */
    public void showTvDialog() {
        if (videoDetailsBean != null) {
            Intent intent = new Intent();
            intent.putExtra("data", mUrlList);
            intent.putExtra("time", getCurPlay().getDuration());
            intent.putExtra("position", getCurPlay().getCurrentPositionWhenPlaying() / 1000);
            intent.putExtra("select", videoDetailsBean);
            intent.setClass(mContext, VideoThrowingScreenActivity.class);
            startActivityForResult(intent, INTENT_TO_SCREEN);
        }
    }

    /**
     * Shows the description panel, which the close button hides again.
     */
    public void showVideoDetails() {
        video_text_details.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the base full-screen click with one that works only after onPrepared has set
     * isPlay. It also updates the player's switch-quality text and closes the episode panel if
     * that panel is open.
     */
    @Override
    public void initVideo() {
        super.initVideo();
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPlay) {
                        orientationUtils.resolveByClick();
                        if (detailPlayer != null) {
                            detailPlayer.setSwitchVideoText();
                        }
                        if (linear_game_drama.getVisibility() == View.VISIBLE) {
                            linear_down.setVisibility(View.GONE);
                            linear_game_drama.setVisibility(View.GONE);
                        }
                        LogUtil.gaorLog().d("skfjk   全屏 ");
                    }
                }
            });
        }
    }


    /**
     * The timer is cancelled and the final watch-time slice is reported before the activity
     * closes. Because finish does this itself, every path that calls finish reports.
     */
    @Override
    public void finish() {
        RxTimerUtil.cancel();
        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (time > 0) {
            startTime = System.currentTimeMillis();
            addVideoRecord(time);
        }
        super.finish();
    }

    /**
     * Leaving full screen also restores portrait through the orientation helper.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }


    /**
     * True between onResume and onPause. The picture-ad countdown counts only while it is true, so
     * the countdown pauses in the background.
     */
    public boolean isHome = false;

    @Override
    protected void onPause() {
        if (detailsBean != null)
            MobclickAgent.onPageStart(detailsBean.getName() + "播放页面");
        isHome = false;
        super.onPause();
    }

    /**
     * While casting, the local player is paused again on return. Otherwise the cast bar is hidden.
     * The delayed message 1 applies any position handed back by the cast screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Config.isScreen) {
            linear_top.setVisibility(View.GONE);
        } else {
            getCurPlay().onVideoPause();
        }
        if (detailsBean != null)
            MobclickAgent.onPageStart(detailsBean.getName() + "播放页面");
        isHome = true;

        // The 300 ms delay lets the player settle after resuming before it seeks.
        mHandler.sendEmptyMessageDelayed(1, 300);
    }


    /**
     * Releases the presenter, handler and context references and stops any ad countdown, so that a
     * pending timer or late reply finds null instead of a dead activity. EventBus unregisters
     * last.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.onDestroy();
        presenter = null;
        mHandler = null;
        mContext = null;
        Config.isScreen = false;
        if (timerAdDisposable != null) {
            timerAdDisposable.dispose();
            timerAdDisposable = null;
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus handler, run on the main thread. Each branch handles one app-wide event: login
     * success or dialog cancel resumes playback, a danmaku send logs analytics, a network change
     * shows the mobile-data prompt, and download changes update the episode flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        // After login, the player's tips are reset with the current dialog and orientation helper,
        // and the paused playback continues.
        if (message.what == UserPrefHelperUtils.LOGINT_SUCCESS) {
            detailPlayer.initTips(loginDialogUtil, orientationUtils, detailPlayer.getText_tips());
            detailPlayer.getGSYVideoManager().start();
        } else if (message.what == UserPrefHelperUtils.SEND_DANMUKU_WHAT) {
            if (detailsBean != null) {
                Map<String, String> map0 = new HashMap<>();
                map0.put("name", detailsBean.getName());
                if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    MobclickAgent.onEvent(this, "film_barrage_id", map0);
                } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    MobclickAgent.onEvent(this, "tv_barrage_id", map0);
                } else {
                    MobclickAgent.onEvent(this, "variety_barrage_id", map0);
                }
            }
        } else if (message.what == UserPrefHelperUtils.DIALOG_SET_CANCEL) {
            detailPlayer.getGSYVideoManager().start();
        } else if (message.what == UserPrefHelperUtils.APP_NET_UPDATE) {
            // Local files and a user who has already allowed mobile data are left alone. Otherwise
            // playback pauses and the prompt opens.
            if (url.contains("file"))
                return;
            if (NetworkUtils.wifiPlay == 1)
                return;
            detailPlayer.getGSYVideoManager().pause();
            // The dialog is built once and then reused. Showing it only when it is hidden keeps
            // repeated network events from stacking copies.
            if (netDialog == null) {
                netDialog = new NetDialog(mContext);
                netDialog.setTitleTxt("流量提示");
                netDialog.setDialogContent("您的WIFI环境已断开，是否继续使用移动流量浏览？");
                netDialog.setDialogLeftButton("否");
                netDialog.setDialogRightButton("是");
                netDialog.setDialogClickListener(new NetDialog.OnIntegralClickListener() {
                    @Override
                    public void onConfirmBtnClick() {
                        // wifiPlay is a static flag, so once the user accepts mobile data, later
                        // screens in the same process skip the prompt too.
                        NetworkUtils.wifiPlay = 1;
                        detailPlayer.getGSYVideoManager().start();
                    }

                    @Override
                    public void onCancelBtnClick() {

                    }
                });
            }
            if (!netDialog.isShowing()) {
                netDialog.show();
            }
        } else if (message.what == UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE) {
            if (detailsBean != null) {
                // arg1 is an index into listData. The episode at that index is marked downloaded
                // (1) in listData, in the visible grid and, for TV shows, in every 50-episode
                // group.
                int position = message.arg1;
                listData.get(position).setIsDown(1);
                String recordId = listData.get(position).getId();
                System.out.println("position........onEventBustMessage." + position);
                // Setting the adapter again after removing the views forces the grid to rebind
                // with the new download marks.
                recycler_view_drama.removeAllViews();
                recycler_view_drama.setAdapter(gameAdapter);
                if (listDramaData != null) {
                    for (int i = 0; i < listDramaData.size(); i++) {
                        if (listDramaData.get(i).getId().equalsIgnoreCase(recordId)) {
                            listDramaData.get(i).setIsDown(1);
                            break;
                        }
                    }
                }
                gameAdapter.setDataList(listDramaData);
                if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    Iterator<Map.Entry<String, ArrayList<VideosBean>>> its = yearDataTV.entrySet().iterator();
                    while (its.hasNext()) {
                        Map.Entry<String, ArrayList<VideosBean>> entry = its.next();
                        ArrayList<VideosBean> list = entry.getValue();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().equalsIgnoreCase(recordId)) {
                                    list.get(i).setIsDown(1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else if (message.what == UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE) {
            if (detailsBean != null) {
                int position = message.arg1;
                // Cancelling a download is handled the same way as completion, except that the
                // flag is cleared to 0.
                listData.get(position).setIsDown(0);
                String recordId = listData.get(position).getId();
                System.out.println("position........onEventBustMessage." + position);
                recycler_view_drama.removeAllViews();
                recycler_view_drama.setAdapter(gameAdapter);
                if (listDramaData != null) {
                    for (int i = 0; i < listDramaData.size(); i++) {
                        if (listDramaData.get(i).getId().equalsIgnoreCase(recordId)) {
                            listDramaData.get(i).setIsDown(0);
                            break;
                        }
                    }
                }
                gameAdapter.setDataList(listDramaData);
                if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    Iterator<Map.Entry<String, ArrayList<VideosBean>>> its = yearDataTV.entrySet().iterator();
                    while (its.hasNext()) {
                        Map.Entry<String, ArrayList<VideosBean>> entry = its.next();
                        ArrayList<VideosBean> list = entry.getValue();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().equalsIgnoreCase(recordId)) {
                                    list.get(i).setIsDown(0);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the cover with center crop through Glide, using the activity context.
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(url).into(imageView);
    }

    private void resolveNormalVideoUI() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Fetches the danmaku for the current episode and streams it into whichever player is current.
     * A failed cast or stream call is only printed. It needs the details loaded, and it reads
     * videoid at the moment of the call.
     */
    private void getDanmu() {
        if (detailsBean == null) {
            return;
        }
        new DanmuHelper().getDanmuData("1", detailsBean.getId(), videoid, new DanmuHelper.CallBack() {
            @Override
            public void callBack(int type, Object data) {
                try {
                    ArrayList list = (ArrayList) data;
                    ((SampleControlVideo) detailPlayer.getCurrentPlayer()).setDanmaKuStream(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * During full screen the library plays through a separate full-window player. Returning that
     * player keeps setUp, seek and pause calls on the video the user is actually watching.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    /**
     * The progress hooks from the view interface stay empty; loadState shows loading, failure and
     * empty instead.
     */
    @Override
    public void showProgress(boolean toCache) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Any request error switches the page to its failure state, whose retry click repeats the
     * setup.
     */
    @Override
    public void showErrorMsg(String msg) {
        loadState.showLoadFail();
    }

    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public void toLikeVideoData(HomeAllBean bean) {

    }

    @Override
    public void toCommentListData(CommentBean bean) {

    }

    /**
     * Stores the show, logs a page view and a visitor event per category, and only then asks for
     * the episodes. This ordering guarantees that detailsBean is set whenever toVideoDetailsData
     * runs.
     */
    @Override
    public void toProgramDetailsData(ProgramDetailsBean bean) {
        if (bean != null) {
            this.detailsBean = bean;
            if (detailsBean != null) {
                Map<String, String> map0 = new HashMap<>();
                map0.put("name", detailsBean.getName());
                map0.put("user_id", UserPrefHelperUtils.getInstance().getUserInfoUid());
                if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    MobclickAgent.onEvent(this, "film_uv", map0);
                    MobclickAgent.onEvent(this, "film_pv", map0);
                } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    MobclickAgent.onEvent(this, "tv_uv", map0);
                    MobclickAgent.onEvent(this, "tv_pv", map0);
                } else {
                    MobclickAgent.onEvent(this, "variety_uv", map0);
                    MobclickAgent.onEvent(this, "variety_pv", map0);
                }
            }
            requestVideo();
        }
    }

    /**
     * Chooses which episode to start. An episode requested by the intent (type 1) comes first,
     * then the episode in the show's history row, then the first episode. Each choice sets url,
     * title and videoid, builds the tabs, records a view, writes history, sets up the player and
     * posts message 0 to build the episode grid.
     */
    @Override
    public void toVideoDetailsData(VideoDetailsBean bean) {
        if (bean != null) {
            if (bean.getList() != null) {
                this.videoDetailsBean = bean;
                // The quality list is rebuilt for the chosen episode, so it is cleared before the
                // new episodes arrive.
                mUrlList.clear();
                listData.clear();
                listData.addAll(bean.getList());
                if (listData.size() > 0) {
                    // The game category arrives in reverse order, so it is flipped to play order
                    // before any index is taken.
                    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                        Collections.reverse(listData);
                    }
                    HistoryVideoBean historyBean = HistoryDirDao.queryListByNo(id);
                    // The loop checks type before using historyBean. The history branch can
                    // therefore run only when type is not 1, and in that case historyBean is
                    // non-null.
                    if (historyBean != null || type == 1) {
                        boolean istrue = false;
                        for (int i = 0; i < listData.size(); i++) {
                            if (type == 1) {
                                if (listData.get(i).getId().equalsIgnoreCase(videoid)) {
                                    istrue = true;
                                    positionVideo = i;
                                    mUrlList.addAll(UIutils.getmUrlList(bean.getUriserver(), listData.get(i)));
                                    HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
                                    // Unlike the other branches, this one checks that the cached
                                    // file still exists, so a deleted file falls back to the
                                    // server address.
                                    if (cacheBean != null && FileUtils.fileIsExists(cacheBean.getAddress())) {
                                        url = UIutils.getLocalAddress(cacheBean.getAddress());
                                    } else {
                                        url = UIutils.getVideoServiceUrl(bean.getUriserver(), listData.get(i).getPath_source(), listData.get(i).getPath_resolution1(), listData.get(i).getPath_resolution2(), listData.get(i).getPath_resolution3(), listData.get(i).getPath_autobit());
                                    }
                                    title = listData.get(i).getName();
                                    videoid = listData.get(i).getId();
                                    initView(detailsBean);
                                    addVideoRecord(0);
                                    saveHistory(url, listData.get(i));
                                    initViewVideo();
                                    //如果改了type=1
                                    type = 0;
                                    mHandler.sendEmptyMessage(0);
                                    break;
                                }
                            } else {
                                //获取到id相同的
                                if (listData.get(i).getId().equalsIgnoreCase(historyBean.getVideoId())) {
                                    istrue = true;
                                    positionVideo = i;
                                    mUrlList.addAll(UIutils.getmUrlList(bean.getUriserver(), listData.get(i)));
                                    HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(historyBean.getVideoId(), 3);
                                    if (cacheBean != null) {
                                        url = UIutils.getLocalAddress(cacheBean.getAddress());
                                    } else {
                                        url = UIutils.getVideoServiceUrl(bean.getUriserver(), listData.get(i).getPath_source(), listData.get(i).getPath_resolution1(), listData.get(i).getPath_resolution2(), listData.get(i).getPath_resolution3(), listData.get(i).getPath_autobit());
                                    }
                                    title = listData.get(i).getName();
                                    videoid = listData.get(i).getId();
                                    initView(detailsBean);
                                    addVideoRecord(0);
                                    // A history row already exists for this show, so it is only
                                    // updated instead of inserted again.
                                    updateHistory();
                                    initViewVideo();
                                    mHandler.sendEmptyMessage(0);
                                    break;
                                }
                            }
                        }
                        // When neither the requested nor the remembered episode is in the list,
                        // playback falls back to the first episode.
                        if (!istrue) {
                            mUrlList.addAll(UIutils.getmUrlList(bean.getUriserver(), listData.get(0)));
                            HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(listData.get(0).getId(), 3);
                            if (cacheBean != null) {
                                url = UIutils.getLocalAddress(cacheBean.getAddress());
                            } else {
                                url = UIutils.getVideoServiceUrl(bean.getUriserver(), listData.get(0).getPath_source(), listData.get(0).getPath_resolution1(), listData.get(0).getPath_resolution2(), listData.get(0).getPath_resolution3(), listData.get(0).getPath_autobit());
                            }
                            title = listData.get(0).getName();
                            videoid = listData.get(0).getId();
                            initView(detailsBean);
                            addVideoRecord(0);
                            saveHistory(url, listData.get(0));
                            initViewVideo();
                            mHandler.sendEmptyMessage(0);
                        }
                    } else {
                        // Without history or a requested episode, the first episode plays.
                        mUrlList.addAll(UIutils.getmUrlList(bean.getUriserver(), listData.get(0)));
                        HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(listData.get(0).getId(), 3);
                        if (cacheBean != null) {
                            url = UIutils.getLocalAddress(cacheBean.getAddress());
                        } else {
                            url = UIutils.getVideoServiceUrl(bean.getUriserver(), listData.get(0).getPath_source(), listData.get(0).getPath_resolution1(), listData.get(0).getPath_resolution2(), listData.get(0).getPath_resolution3(), listData.get(0).getPath_autobit());
                        }
                        title = listData.get(0).getName();
                        videoid = listData.get(0).getId();
                        initView(detailsBean);
                        addVideoRecord(0);
                        saveHistory(url, listData.get(0));
                        initViewVideo();
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    // An empty list still sets up the player, so the view is valid, and then shows
                    // the empty state.
                    initVideoBuilderMode();
                    loadState.showLoadEmpty();
                }
            }
        }
    }

    /**
     * Marks which quality entry is selected, using "1" for selected and "0" for the rest. The
     * second loop selects the entry whose url equals the given string and clears every other one.
     */
    private void setSelectSwitch(ArrayList<SwitchVideoModel> selectUrlBeans, String videoId) {
        boolean success = false;
        for (SwitchVideoModel b : selectUrlBeans)
            if ("1".equalsIgnoreCase(b.getType()) && b.equals(videoId)) {
                success = true;
                break;
            }
        if (!success) {
            for (SwitchVideoModel b : selectUrlBeans) {
                if (b.getUrl().equalsIgnoreCase(videoId)) {
                    b.setType("1");
                } else {
                    b.setType("0");
                }
            }
        }
    }

    /**
     * Switches to another episode. It sets videoid, the url (from cache or server) and the
     * player's quality list, then writes history and starts playback. A local file plays directly,
     * and any other address goes through the ad path. positionVideo is found by searching for the
     * id, and a view is recorded.
     */
    public void selectWorks(String playUrl, String name, ArrayList<SwitchVideoModel> list, VideosBean bean) {
        videoid = bean.getId();
        HistoryCacheBean cacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
        if (cacheBean != null) {
            url = UIutils.getLocalAddress(cacheBean.getAddress());
            // For a cached episode, the quality it was cached in is the one marked selected.
            setSelectSwitch(list, cacheBean.getUrl());
        } else {
            url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), bean.getPath_source(), bean.getPath_resolution1(), bean.getPath_resolution2(), bean.getPath_resolution3(), bean.getPath_autobit());
        }
        ((SampleControlVideo) getCurPlay()).setSwitchVideoUrl(list);
        title = bean.getName();
        saveHistory(url, bean);
        if (url.contains("file")) {
            getCurPlay().setUp(url, false, name);
            getCurPlay().startPlay();
        } else {
            showAdImage(2);
        }
        // positionVideo must follow the switch, so that playNext and the cache panel act on this
        // episode.
        for (int i = 0; i < listData.size(); i++) {
            if (videoid.equalsIgnoreCase(listData.get(i).getId())) {
                positionVideo = i;
                break;
            }
        }
        addVideoRecord(0);
    }

    /**
     * Inserts a history row for the show that describes the episode now playing. Progress starts
     * at "0", the creation time is stored in seconds, and the address is kept so that history can
     * reopen it. It does nothing until the details and the episode are both known.
     */
    private void saveHistory(String address, VideosBean bean) {
        if (detailsBean == null)
            return;
        if (bean == null)
            return;
        HistoryVideoBean historyVideoBean = new HistoryVideoBean();
        historyVideoBean.setVideoNo(id);
        historyVideoBean.setVideoType(detailsBean.getCategory_id());
        historyVideoBean.setName(detailsBean.getName());
        historyVideoBean.setTip(detailsBean.getTip());
        historyVideoBean.setHeat(detailsBean.getHeat());
        historyVideoBean.setLatest_item(detailsBean.getLatest_item());
        historyVideoBean.setTotal_item(detailsBean.getTotal_item());
        historyVideoBean.setScore(detailsBean.getScore());
        historyVideoBean.setPic(UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
        // An episode without a list code gets "01" for films. Other categories get a code derived
        // from the episode date, or "01" when there is no date.
        if ("".equalsIgnoreCase(bean.getList_code())) {
            if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                historyVideoBean.setList_code("01");
            } else {
                if (bean.getDate() != null) {
                    historyVideoBean.setList_code(UIutils.getDate(bean.getDate()));
                } else {
                    historyVideoBean.setList_code("01");
                }
            }
        } else {
            historyVideoBean.setList_code(bean.getList_code());
        }
        historyVideoBean.setIndex(bean.getIndex());
        historyVideoBean.setProgress("0");
        historyVideoBean.setSize(bean.getSize());
        historyVideoBean.setPath_source(address);
        historyVideoBean.setVideoId(bean.getId());
        historyVideoBean.setCreate_time(System.currentTimeMillis() / 1000);
        HistoryDirDao.insertData(historyVideoBean);
    }

    /**
     * Refreshes the existing history row for this show without changing which episode it names.
     */
    private void updateHistory() {
        HistoryDirDao.updateDataHistory(id);
    }

    @Override
    public void toVideoYearListData(ArrayList<VideoYearBean> mList) {

    }

    /**
     * Fills the cast strip and a one-line summary of each member's name plus position. Both are
     * hidden when the list is empty.
     */
    @Override
    public void toStarListData(StarListBean bean) {
        if (bean != null) {
            mList_people.clear();
            mList_people.addAll(bean.getList());
            peopleAdapter.setDataList(mList_people, bean.getUriserver());
            if (mList_people.size() > 0) {
                recycler_view_people.setVisibility(View.VISIBLE);
                text_tip_txt2.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                for (StarBean mList : mList_people) {
                    buffer.append(mList.getName() + UIutils.getStarPosition(mList.getPosition()) + "  ");
                }
                text_tip_txt2.setText(buffer.toString());
            } else {
                recycler_view_people.setVisibility(View.GONE);
                text_tip_txt2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the two tabs and the info text for the show. The first tab is the episode fragment
     * for the category, and TV and game fragments also receive videoid and type so they can
     * preselect. The second tab is always comments, and the comment button expects it at index 1.
     */
    private void initView(ProgramDetailsBean data) {
        if (data == null)
            return;
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putSerializable("data", data);
            creator.add("剧集", FilmDramaSeriesFragment.class, bundle);
        } else if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("videoid", videoid);
            bundle.putInt("type", type);
            bundle.putSerializable("data", data);
            creator.add("剧集", TvDramaSeriesFragment.class, bundle);
        } else if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("type", type);
            bundle.putString("videoid", videoid);
            bundle.putSerializable("data", data);
            creator.add("剧集", GameDramaSeriesFragment.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putSerializable("data", data);
            creator.add("剧集", FilmDramaSeriesFragment.class, bundle);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", id);
        bundle2.putString("category_id", data.getCategory_id());
        bundle2.putSerializable("data", data);
        creator.add("评论", FilmCommentFragment.class, bundle2);

        adapter = new NewFramgmentPagerAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(adapter);
        tab_layout.setupWithViewPager(viewPager);

        text_des_name.setText(data.getName());

        // Films show the plain tip. For other shows, an empty total gives "updated to episode N",
        // total equal to latest gives "N episodes, complete", and otherwise both appear; for
        // example, 16 total and 10 latest give "16 episodes, updated to 10".
        if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            text_tip_txt1.setText(data.getTip());
        } else {
            if ("".equalsIgnoreCase(data.getTotal_item())) {
                text_tip_txt1.setText(data.getTip() + "更新至" + data.getLatest_item() + "集");
            } else if (data.getTotal_item().equalsIgnoreCase(data.getLatest_item())) {
                text_tip_txt1.setText(data.getTip() + "总" + data.getTotal_item() + "集全");
            } else {
                text_tip_txt1.setText(data.getTip() + "总" + data.getTotal_item() + "集 更新至" + data.getLatest_item() + "集");
            }
        }
        text_tip_txt3.setText(getTags(data.getTags()));
        text_details_txt.setText(data.getDescription());
        loadState.showAllState();
    }

    /**
     * Lets fragments switch tabs. The null check covers calls that arrive before binding.
     */
    public void setViewPage(int i) {
        if (viewPager != null) {
            viewPager.setCurrentItem(i);
        }
    }


    /**
     * Joins the tag names with " · ". For example, A, B and C give "A · B · C", and an empty list
     * gives "".
     */
    private String getTags(ArrayList<TagsBean> tags) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < tags.size(); i++) {
            buffer.append(tags.get(i).getName());
            if (i != (tags.size() - 1)) {
                buffer.append(" · ");
            }
        }
        return buffer.toString();
    }

    /**
     * Resets the player for the current url, title and ids and wires the series, cast and lock
     * listeners. A local file is set up and waits behind the Wi-Fi prompt, while any other address
     * goes through showAdImage(1), which may put an ad first.
     */
    private void initViewVideo() {
        initVideoBuilderMode();
        detailPlayer.setSwitchVideoUrl(mUrlList);
        if (videoDetailsBean != null)
            detailPlayer.setListSeriesUrl(videoDetailsBean.getUriserver(), listData);
        // Choosing an episode from the player's own series list goes through selectWorks, the same
        // path the grid uses.
        detailPlayer.setSeriesClickListener(new SeriesClickListener() {
            @Override
            public void onClick(int position) {
                if (videoDetailsBean == null || listData == null)
                    return;
                String url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listData.get(position).getPath_source(), listData.get(position).getPath_resolution1(), listData.get(position).getPath_resolution2(), listData.get(position).getPath_resolution3(), listData.get(position).getPath_autobit());
                selectWorks(url, listData.get(position).getName(), UIutils.getmUrlList(videoDetailsBean.getUriserver(), listData.get(position)), listData.get(position));
            }
        });
        detailPlayer.setOnTvClickListener(new OnTvClickListener() {
            @Override
            public void onClick() {
                linear_top.setVisibility(View.VISIBLE);
                showTvDialog();
            }
        });
        // Locking the screen also locks rotation, and unlocking releases it.
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // The data in setUp has to match url. Local files skip ads, and a network address may get
        // one.
        if (url.contains("file")) {
            detailPlayer.setUp(url, false, title);
            getCurPlay().showWifiPlay();
        } else {
            showAdImage(1);
        }
    }

    /**
     * type==1 代表TV
     */
    public void showDownTvView(int type) {
        // TV (type 1) and other categories open the download screen with both responses and the
        // current episode id, behind the login gate.
        if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("data", videoDetailsBean);
            intent.putExtra("datadetails", detailsBean);
            intent.putExtra("videoid", videoid);
            intent.setClass(mContext, DownTypeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else {
            if (loginDialogUtil == null)
                loginDialogUtil = new LoginDialogUtil(this);
            loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
            loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginDialogUtil.builder.dismiss();
                }
            });
        }
    }

    /**
     * Film cache panel. It refreshes the quality rows, shows the panel and, after 100 ms, slides
     * the shared container up from one full height below. The delay gives the panel its layout
     * before the animation starts.
     */
    public void showDownCdView() {
        if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
            getDownList();
            linear_tv_down.setVisibility(View.VISIBLE);
            // The Y offset goes from 1.0 of the view's own height to 0, so the container rises
            // into place over 200 ms.
            final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            ctrlAnimation.setDuration(200);
            linear_down.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (linear_down != null) {
                        linear_down.setVisibility(View.VISIBLE);
                        linear_down.startAnimation(ctrlAnimation);
                    }
                }
            }, 100);
        } else {
            if (loginDialogUtil == null)
                loginDialogUtil = new LoginDialogUtil(this);
            loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
            loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginDialogUtil.builder.dismiss();
                }
            });
        }
    }

    /**
     * TV 更新数据
     */
    public void showDramaTvView(int type) {
        // Refreshes the TV episode grid for the given group index before the panel slides up.
        updateDramaTv(type);
        linear_game_drama.setVisibility(View.VISIBLE);
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(200);
        linear_down.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (linear_down != null) {
                    linear_down.setVisibility(View.VISIBLE);
                    linear_down.startAnimation(ctrlAnimation);
                }
            }
        }, 100);
    }


    /**
     * Same slide-up as the TV panel, but it refreshes the grid by year group first.
     */
    public void showDramaGameView(int type) {
        updateDramaGame(type);
        linear_game_drama.setVisibility(View.VISIBLE);
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(200);
        linear_down.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (linear_down != null) {
                    linear_down.setVisibility(View.VISIBLE);
                    linear_down.startAnimation(ctrlAnimation);
                }
            }
        }, 100);
    }

    /**
     * Brings the game grid up to date. Download flags are copied from this show's cache rows, the
     * current episode is found from the history row, and the grid is refilled with the year group
     * at index type. The history row is read without a null check, so this must run after playback
     * has written one.
     */
    private void updateDramaGame(int type) {
        List<HistoryCacheBean> cacheBeans = HistoryDirDao.queryCacheById(id);
        HistoryVideoBean bean = HistoryDirDao.queryListByNo(id);
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < cacheBeans.size(); j++) {
                if (listData.get(i).getId().equals(cacheBeans.get(j).getVideoNo())) {
                    listData.get(i).setIsDown(cacheBeans.get(j).getStatus());
                }
            }
            if (bean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
                positionVideo = i;
            }
            listData.get(i).setSelected(false);
        }
        // Only the current episode stays selected in the grid.
        listData.get(positionVideo).setSelected(true);

        listDramaData.clear();
        // A single year, or grouping not built yet, shows the first group. Otherwise the chosen
        // year is shown and highlighted.
        if (yearData.size() == 1) {
            if (UIutils.getFirstOrNull(yearData) != null)
                listDramaData.addAll(UIutils.getFirstOrNull(yearData));
        } else {
            if (groupList == null) {
                if (UIutils.getFirstOrNull(yearData) != null)
                    listDramaData.addAll(UIutils.getFirstOrNull(yearData));
            } else if (groupList != null) {
                ArrayList<VideosBean> data = yearData.get(groupList.get(type));
                if (data != null)
                    listDramaData.addAll(data);
                yearAdapter.setSelect(type);
                yearAdapter.notifyDataSetChanged();
                // Scrolls the year strip by type times 137 dp. Group 2, for example, scrolls 274
                // dp, roughly one chip width per group.
                recycler_view_year.scrollBy(type * UIutils.dip2px(137), 0);
            }
        }
        recycler_view_drama.removeAllViews();
        gameAdapter.setDataList(listDramaData);
    }

    /**
     * 按每50集分组，如 "1-50"、"51-100"
     */
    private ArrayList<String> getGroupListTv(int size) {
        // Splits the episodes into labels of 50 each. For 120 episodes it gives "1-50", "51-100"
        // and "101-120". For 100 it gives "1-50" and "51-100". Any size under 50 gives only
        // "1-50". The loop stops once space reaches size / 50.
        ArrayList<String> list = new ArrayList<>();
        if (size >= 50) {
            int year = size / 50;
            int space = 0;
            for (int i = 0; i < 100; i++) {
                space++;
                if (i == 0) {
                    list.add(1 + "-" + 50);
                } else {
                    list.add((((space - 1) * 50) + 1) + "-" + ((space) * 50));
                }
                if (space >= year) {
                    break;
                }
            }
            if ((size % 50) != 0) {
                list.add((year * 50 + 1) + "-" + size);
            }
        } else {
            list.add(1 + "-" + 50);
        }
        return list;
    }

    /**
     * The TV version of updateDramaGame. It copies download flags and the current episode the same
     * way, then fills the grid with the 50-episode group at index type. The strip of group labels
     * shows only when there is more than one group.
     */
    private void updateDramaTv(int type) {
        List<HistoryCacheBean> cacheBeans = HistoryDirDao.queryCacheById(id);
        HistoryVideoBean bean = HistoryDirDao.queryListByNo(id);
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < cacheBeans.size(); j++) {
                if (listData.get(i).getId().equals(cacheBeans.get(j).getVideoNo())) {
                    listData.get(i).setIsDown(cacheBeans.get(j).getStatus());
                }
            }
            if (bean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
                positionVideo = i;
            }
            listData.get(i).setSelected(false);
        }
        listData.get(positionVideo).setSelected(true);

        listDramaData.clear();
        // One group or none means every episode goes into the grid and the group strip is hidden.
        if (yearDataTV.size() <= 1) {
            Iterator<Map.Entry<String, ArrayList<VideosBean>>> its = yearDataTV.entrySet().iterator();
            while (its.hasNext()) {
                Map.Entry<String, ArrayList<VideosBean>> entry = its.next();
                listDramaData.addAll(entry.getValue());
            }
            recycler_view_year_tv.setVisibility(View.GONE);
        } else {
            recycler_view_year_tv.setVisibility(View.VISIBLE);
            // type indexes groupListTV, so it must be below the number of groups.
            ArrayList<VideosBean> data = yearDataTV.get(groupListTV.get(type));
            yearAdapterTv.setData(groupListTV);
            yearAdapterTv.setSelect(type);
            yearAdapterTv.notifyDataSetChanged();
            if (data != null)
                listDramaData.addAll(yearDataTV.get(groupListTV.get(type)));
        }
        recycler_view_drama.removeAllViews();
        gameAdapter.setDataList(listDramaData);
    }

    /**
     * Game episodes grouped by year, with the year as key. initDramaGame rebuilds it.
     */
    private HashMap<Integer, ArrayList<VideosBean>> yearData = new HashMap<>();
    /**
     * Years sorted newest first. It stays null until initDramaGame runs, and updateDramaGame uses
     * that null to fall back to the first group.
     */
    private List<Integer> groupList = null;
    /**
     * TV episodes grouped by labels such as "51-100". Those labels are the keys, and
     * getGroupListTv produces them.
     */
    private HashMap<String, ArrayList<VideosBean>> yearDataTV = new HashMap<>();
    /**
     * Labels in display order. The TV group strip and yearDataTV lookups index into this list.
     */
    private ArrayList<String> groupListTV = new ArrayList<>();
    /**
     * offsetX_Game adds up the year strip's horizontal scroll. A year click moves it into
     * offsetX_item_Game and scrolls back by that amount after the adapter is reset.
     */
    private int offsetX_Game = 0;
    private int offsetX_item_Game = 0;

    /**
     * Builds the episode grid once the episodes and the current position are known. It copies
     * download flags from cache rows, groups by year, and fills the grid with one group. For games
     * it also sets up the year strip, and for TV the 50-episode groups. It returns at once for an
     * empty list.
     */
    private void initDramaGame() {
        if (listData.size() == 0)
            return;
        Map<Integer, Integer> map = new HashMap<>();
        List<HistoryCacheBean> cacheBeans = HistoryDirDao.queryCacheById(id);
        for (int i = 0; i < listData.size(); i++) {
            // The year is used as both key and value, so duplicates collapse and the values become
            // the set of distinct years.
            map.put(UIutils.getYear(listData.get(i).getDate()), UIutils.getYear(listData.get(i).getDate()));
            listData.get(i).setSelected(false);
            for (int j = 0; j < cacheBeans.size(); j++) {
                if (listData.get(i).getId().equals(cacheBeans.get(j).getVideoNo())) {
                    listData.get(i).setIsDown(cacheBeans.get(j).getStatus());
                }
            }
        }
        // Marks the episode that playback chose, so the grid opens with it highlighted.
        listData.get(positionVideo).setSelected(true);
        groupList = new ArrayList<Integer>(map.values());// 将HashMap的value添加到list中
        Collections.sort(groupList, Collections.reverseOrder());//倒序排序
        // Each year gets a list of the episodes whose date falls in it, kept in play order.
        yearData.clear();
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<VideosBean> list = new ArrayList<>();
            for (int j = 0; j < listData.size(); j++) {
                if (groupList.get(i) == UIutils.getYear(listData.get(j).getDate())) {
                    list.add(listData.get(j));
                }
            }
            yearData.put(groupList.get(i), list);
        }
        // With one year or none, the whole list goes into the grid. With several, the group
        // returned by getFirstOrNull is shown first.
        if (yearData.size() <= 1) {
            listDramaData.clear();
            Iterator<Map.Entry<Integer, ArrayList<VideosBean>>> its = yearData.entrySet().iterator();
            while (its.hasNext()) {
                Map.Entry<Integer, ArrayList<VideosBean>> entry = its.next();
                System.out.println("key= " + entry.getKey() + " and value= "
                        + entry.getValue());
                listDramaData.addAll(entry.getValue());
            }
        } else {
            if (UIutils.getFirstOrNull(yearData) != null)
                listDramaData.addAll(UIutils.getFirstOrNull(yearData));
        }
        // The grid is three columns wide. This adapter is the one the download events and update
        // methods reuse later.
        gameAdapter = new GameDramaHorizontalAdapter(mContext, listDramaData);
        recycler_view_drama.setLayoutManager(new WrapContentGridLayoutManager(mContext, 3));
        recycler_view_drama.setAdapter(gameAdapter);
        // Taps on the episode already selected are ignored. Otherwise selection is cleared in both
        // lists and the grid rebinds, then selectWorks switches playback and the app callback is
        // told with an empty value.
        gameAdapter.setOnItemClickListener(new GameDramaHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (videoDetailsBean == null)
                    return;
                if (listDramaData.get(position).isSelected())
                    return;
                for (VideosBean bean : listData) {
                    bean.setSelected(false);
                }
                for (VideosBean bean : listDramaData) {
                    bean.setSelected(false);
                }
                listDramaData.get(position).setSelected(true);
                recycler_view_drama.removeAllViews();
                gameAdapter.setDataList(listDramaData);

                String url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listDramaData.get(position).getPath_source(), listDramaData.get(position).getPath_resolution1(), listDramaData.get(position).getPath_resolution2(), listDramaData.get(position).getPath_resolution3(), listDramaData.get(position).getPath_autobit());
                selectWorks(url, listDramaData.get(position).getName(), UIutils.getmUrlList(videoDetailsBean.getUriserver(), listDramaData.get(position)), listDramaData.get(position));
                App.getApp().execCallBack(4, "");
            }
        });
        // Only games show the year strip, and only when there is more than one year. TV uses its
        // own strip below.
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            recycler_view_year_tv.setVisibility(View.GONE);
            if (yearData.size() <= 1) {
                recycler_view_year.setVisibility(View.GONE);
            } else {
                recycler_view_year.setVisibility(View.VISIBLE);
            }
            recycler_view_year.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    offsetX_Game += dx;
                }
            });
            yearAdapter = new GameYearHorizontalAdapter(mContext, groupList);
            recycler_view_year.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
            int space_bottom = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
            recycler_view_year.addItemDecoration(new SpaceItemDecoration(space_bottom));
            recycler_view_year.setHasFixedSize(true);
            recycler_view_year.setAdapter(yearAdapter);
            // Tapping a year highlights it, resets the adapter, scrolls the strip back by the
            // recorded offset and refills the grid with that year's episodes.
            yearAdapter.setOnItemClickListener(new GameYearHorizontalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    yearAdapter.setSelect(position);
                    recycler_view_year.setAdapter(yearAdapter);
                    offsetX_item_Game = offsetX_Game;
                    offsetX_Game = 0;
                    recycler_view_year.scrollBy(offsetX_item_Game, 0);
                    listDramaData.clear();
                    listDramaData.addAll(yearData.get(groupList.get(position)));
                    recycler_view_drama.removeAllViews();
                    gameAdapter.setDataList(listDramaData);
                }
            });
        }
        // TV episodes are grouped by position, not by date. Episode j (counting from 0) belongs to
        // a group when start <= j+1 <= end. For example, index 55 is episode 56 and goes into
        // "51-100".
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            groupListTV.clear();
            groupListTV.addAll(getGroupListTv(listData.size()));
            yearDataTV.clear();
            for (int i = 0; i < groupListTV.size(); i++) {
                ArrayList<VideosBean> list = new ArrayList<>();
                for (int j = 0; j < listData.size(); j++) {
                    String[] str = groupListTV.get(i).split("-");
                    if (Integer.parseInt(str[0]) <= (j + 1) && (j + 1) <= Integer.parseInt(str[1])) {
                        list.add(listData.get(j));
                    }
                }
                yearDataTV.put(groupListTV.get(i), list);
            }
            recycler_view_year.setVisibility(View.GONE);
            // With a single group the strip stays hidden, and the TV adapter and its click handler
            // are not created.
            if (yearDataTV.size() <= 1)
                recycler_view_year_tv.setVisibility(View.GONE);
            else {
                recycler_view_year_tv.setVisibility(View.VISIBLE);
                yearAdapterTv = new TVYearHorizontalAdapter(mContext, groupListTV);
                recycler_view_year_tv.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
                int space_bottom = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
                recycler_view_year_tv.addItemDecoration(new SpaceItemDecoration(space_bottom));
                recycler_view_year_tv.setHasFixedSize(true);
                recycler_view_year_tv.setAdapter(yearAdapterTv);
                yearAdapterTv.setOnItemClickListener(new TVYearHorizontalAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        yearAdapterTv.setSelect(position);
                        recycler_view_year_tv.setAdapter(yearAdapterTv);
                        listDramaData.clear();
                        System.out.println("sdfhksdfk  " + yearDataTV.get(groupListTV.get(position)) + "     ");
                        listDramaData.addAll(yearDataTV.get(groupListTV.get(position)));
                        recycler_view_drama.removeAllViews();
                        gameAdapter.setDataList(listDramaData);
                    }
                });
            }
        } else {
            recycler_view_year_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the current url, with an ad in front when ads are switched on and one is cached. A
     * video ad is queued ahead of the episode, a picture ad runs a countdown before it, and
     * otherwise the episode starts straight away. type 1 waits behind the player's Wi-Fi prompt
     * and type 2 starts playing.
     */
    private void showAdImage(int type) {
        if (UserPrefHelperUtils.getInstance().getAdSwitch() == 1) {
            detailPlayer.setAdJumpListener(onClickListener);
            AdVideoAllBean bean = null;
            try {
                bean = Cache.with(mContext).getCache(Constant.CACHE_AD, AdVideoAllBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean != null && bean.getList().size() > 0) {
                // One ad is picked at random from the cached list for each call.
                AdVideoBean videoBean = bean.getList().get(new Random().nextInt(bean.getList().size()));
                if (videoBean.getVideo_id() != 0 && videoBean.getVideo() != null) {
                    //当设置广告视频的时候需要注意，必须放在最前面
                    ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> list = new ArrayList<>();
                    String url = UIutils.getVideoServiceUrl(bean.getUriserver(), videoBean.getVideo().getPath_resolution1(), videoBean.getVideo().getPath_resolution2(), videoBean.getVideo().getPath_resolution3(), videoBean.getVideo().getPath_autobit());
                    // An empty ad address adds no ad entry, so only the episode is queued.
                    if (!"".equalsIgnoreCase(url))
                        list.add(new GSYSampleADVideoPlayer.GSYADVideoModel(url, "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_AD));
                    list.add(new GSYSampleADVideoPlayer.GSYADVideoModel(this.url, detailsBean.getName(), GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
                    // A picture-ad countdown from earlier is stopped and its image hidden, so it
                    // cannot fire during the video ad.
                    if (timerAdDisposable != null && !timerAdDisposable.isDisposed()) {
                        timerAdDisposable.dispose();
                        timerAdDisposable = null;
                        detailPlayer.setAdImageVISIBLE(View.GONE);
                    }
                    // The player is paused and released before the new ad list is set up, so the
                    // previous episode does not keep playing underneath.
                    getCurPlay().onVideoPause();
                    getCurPlay().release();
                    ((SampleControlVideo) getCurPlay()).setAdUp(list, false, 0);
                    ((SampleControlVideo) getCurPlay()).setAdOnClickData(videoBean);
                    if (type == 1) {
                        getCurPlay().showWifiPlay();
                    } else if (type == 2) {
                        getCurPlay().startPlay();
                    }
                } else if (videoBean.getPic() != null && !"".equalsIgnoreCase(videoBean.getPic())) {
                    // For a picture ad, the episode is loaded now but waits. startAdData starts it
                    // when the countdown ends or the ad is skipped.
                    getCurPlay().onVideoPause();
                    getCurPlay().setUp(this.url, false, title);
                    detailPlayer.setAdOnClickData(videoBean);
                    startAdData(videoBean.getDuration(), bean.getUriserver(), videoBean.getPic(), type);
                } else {
                    if (type == 1) {
                        getCurPlay().setUp(this.url, false, title);
                        getCurPlay().showWifiPlay();
                    } else if (type == 2) {
                        getCurPlay().setUp(this.url, false, title);
                        getCurPlay().startPlay();
                    }
                }
            } else {
                // When no ad is cached, the episode plays the same way as when ads are switched
                // off.
                if (type == 1) {
                    getCurPlay().setUp(this.url, false, title);
                    getCurPlay().showWifiPlay();
                } else if (type == 2) {
                    getCurPlay().setUp(this.url, false, title);
                    getCurPlay().startPlay();
                }
            }
        } else {
            // Ads switched off: the episode is set up directly, with type choosing between the
            // Wi-Fi prompt and autoplay.
            if (type == 1) {
                getCurPlay().setUp(this.url, false, title);
                getCurPlay().showWifiPlay();
            } else if (type == 2) {
                getCurPlay().setUp(this.url, false, title);
                getCurPlay().startPlay();
            }
        }
    }

    /**
     * Seconds of the picture ad counted so far. startAdData resets it to 0 for each ad.
     */
    public int AdCount = 0;

    /**
     * Shows the picture ad and counts down once per second on the main thread, and only while the
     * screen is in front. With a duration of 5, the remaining time shows 4, 3, 2, 1 and 0. At the
     * fifth counted tick the ad hides and the episode starts according to type. If the player has
     * no ad image view, it skips straight to the Wi-Fi prompt.
     */
    private void startAdData(final int duration, String uriserver, String pic, final int type) {
        if (detailPlayer.getAdImage() == null) {
            getCurPlay().showWifiPlay();
            return;
        }
        Glide.with(mContext).load(UIutils.getServiceUrl(uriserver, pic)).centerCrop().placeholder(R.drawable.ic_default_small_user_head).into(detailPlayer.getAdImage());
        detailPlayer.setAdImageVISIBLE(View.VISIBLE);
        // Ad mode is on while the image shows. It hides the cast button, and the progress listener
        // ignores the ad.
        detailPlayer.setAdType(true);
        detailPlayer.cleanAd();
        if (timerAdDisposable != null && !timerAdDisposable.isDisposed()) {
            timerAdDisposable.dispose();
            timerAdDisposable = null;
        }
        AdCount = 0;
        // The ticks are produced on an io thread but handled on the main thread, because they
        // touch views. Errors are dropped.
        timerAdDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Ticks that arrive while the screen is in the background are skipped, so an ad
                // never finishes out of sight.
                if (isHome) {
                    AdCount++;
                    detailPlayer.setAdTime(duration - AdCount);
                    if (AdCount >= duration) {
                        detailPlayer.setAdType(false);
                        if (detailPlayer.getAdImage() != null) {
                            detailPlayer.setAdImageVISIBLE(View.GONE);
                            image_tv_vertical.setVisibility(View.VISIBLE);
                        }
                        if (type == 1) {
                            getCurPlay().showWifiPlay();
                        } else if (type == 2) {
                            getCurPlay().startPlay();
                        }
                        if (timerAdDisposable != null) {
                            timerAdDisposable.dispose();
                            timerAdDisposable = null;
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    /**
     * The picture-ad countdown that is running, if any. It is disposed when the ad is skipped,
     * ends or is replaced, and on destroy.
     */
    private Disposable timerAdDisposable;
    /**
     * The ad skip button. If a countdown is running, it stops it, leaves ad mode, hides the image
     * and starts the episode. The cast button comes back in every case.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ((timerAdDisposable != null && !timerAdDisposable.isDisposed())) {
                timerAdDisposable.dispose();
                timerAdDisposable = null;
                detailPlayer.setAdType(false);
                if (detailPlayer.getAdImage() != null) {
                    detailPlayer.setAdImageVISIBLE(View.GONE);
                }
                getCurPlay().startPlay();
            }
            image_tv_vertical.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Fills downList with every quality of the current episode except the entry named 自适应
     * (adaptive), and returns the same list that MyAdapter displays.
     */
    private List<SwitchVideoModel> getDownList() {
        downList.clear();
        for (SwitchVideoModel model : mUrlList) {
            if (!model.getName().equalsIgnoreCase("自适应"))
                downList.add(model);
        }
        return downList;
    }

    /**
     * Holds only a weak reference, so a message still queued cannot keep a closed activity in
     * memory. Messages that arrive after the activity has been collected are dropped.
     */
    protected static class MyStaticHandler extends Handler {
        WeakReference<FilmDetailsActivity> reference;

        MyStaticHandler(FilmDetailsActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FilmDetailsActivity activity = reference.get();
            if (activity != null) {
                activity.onHandle(msg);
            }
        }
    }

    /**
     * Set to null in onDestroy, so it is used only from callbacks that run while the screen is
     * alive.
     */
    protected MyStaticHandler mHandler;
    /**
     * Runs deferred work on the main thread. Message 0 follows the choice of an episode, and
     * message 1 follows onResume.
     */
    protected void onHandle(Message msg) {
        switch (msg.what) {
            // Builds the episode grid and shows the free storage space, in gigabytes, shown as
            // "G", after an episode has been chosen.
            case 0:
                if (recycler_view_drama != null) {
                    initDramaGame();
                    text_sd_txt.setText(UIutils.getAvailableSize() + "G");
                }
                break;
            case 1:
                if (currProgress > 0) {
                    if (getCurPlay() != null) {
                        // currProgress is in seconds because the cast screen works in seconds, so
                        // it is converted to milliseconds for the seek.
                        getCurPlay().seekTo(currProgress * 1000);
                        currProgress = 0;
                    }
                }
                break;
        }
    }

    /**
     * Wires the film cache panel. The header opens the download list, and each quality row caches
     * the current episode in that quality. The count of unfinished downloads shows beside the
     * header.
     */
    private void initDownView() {
        linear_list_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, DownFileActivity.class);
                mContext.startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        MyAdapter adapter = new MyAdapter(mContext, downList);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);

        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, final int position) {
                if (videoDetailsBean == null)
                    return;
                // The row chooses only the quality. The episode is always the one now playing.
                VideosBean bean = listData.get(positionVideo);
                // Caching is allowed only when the server flag is 1. Otherwise a toast explains
                // that this video cannot be cached.
                if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {
                    // With no cache quota left, users of open type 0 get a login prompt, and the
                    // others get a dialog that leads to the download list. Nothing is cached in
                    // either case.
                    if (UserPrefHelperUtils.getInstance().getCacheCount() <= 0) {
                        if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
                            loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
                            loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loginDialogUtil.builder.dismiss();
                                }
                            });
                        } else {
                            DownTvDialog downDeleteOverTimeDialog = new DownTvDialog(mContext);
                            downDeleteOverTimeDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                                @Override
                                public void onConfirmBtnClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, DownFileActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelBtnClick() {

                                }
                            });
                            downDeleteOverTimeDialog.show();
                        }
                        return;
                    }
                    // An existing cache row for this episode stops a duplicate download.
                    if (HistoryDirDao.queryCacheByVideoNo(bean.getId()) != null) {
                        ToastUtil.show("已下载");
                        return;
                    }
                    HistoryCacheBean cacheBean = new HistoryCacheBean();
                    // The quality names map to resolution3, resolution2 and resolution1, and any
                    // other name maps to the source path. The address stored in the row is built
                    // from that path.
                    if ("高清".equalsIgnoreCase(downList.get(position).getName())) {
                        cacheBean.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution3()));
                    } else if ("超清".equalsIgnoreCase(downList.get(position).getName())) {
                        cacheBean.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution2()));
                    } else if ("1080p".equalsIgnoreCase(downList.get(position).getName())) {
                        cacheBean.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution1()));
                    } else {
                        cacheBean.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_source()));
                    }
                    // Size arrives as a string and is parsed here. A value that is not a number
                    // would throw NumberFormatException.
                    cacheBean.setSize(Long.valueOf(bean.getSize()));
                    cacheBean.setVideoNo(bean.getId());
                    cacheBean.setFileName(bean.getList_code());
                    cacheBean.setProgress("0");
                    cacheBean.setStatus(1);
                    cacheBean.setVideoType(0);
                    cacheBean.setAddress("");
                    cacheBean.setVideoid(detailsBean.getId());
                    cacheBean.setName(detailsBean.getName());
                    cacheBean.setPic(UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
                    // The quota goes down by one per download and never below zero.
                    int count = UserPrefHelperUtils.getInstance().getCacheCount();
                    if (count > 0) {
                        UserPrefHelperUtils.getInstance().setCacheCount(count - 1);
                    }
                    // The cache report goes out before the download task is created.
                    videoCacheUtil.setVideoCache(1, id, videoCacheUtil.dataService);
                    downM3U8(cacheBean, downList.get(position).getUrl());

                } else {
                    ToastUtil.show("该视频不允许缓存哦~~");
                }
            }
        });
        text_down_num.setText(" " + getNotCompleteNum() + " ");
    }

    /**
     * Creates an Aria download of the episode's m3u8 stream into <sd path>/jbtv/down/<show
     * id>/<episode id>/file/. It saves the row with that address and updates the unfinished count.
     */
    private void downM3U8(HistoryCacheBean cacheBean, String url) {
        String m3u8Url = UIutils.getServiceUrl(detailsBean.getUriserver(), url);
        // The file name is the last path segment. For example, ".../abc/index.m3u8" gives
        // "index.m3u8".
        String filePath = m3u8Url.substring(m3u8Url.lastIndexOf("/") + 1);
        M3U8VodOption option = new M3U8VodOption();
        // 不合并ts切片，直接保存到文件夹
        option.merge(false);
        // 生成可用于本地点播的m3u8索引文件
        option.generateIndexFile();
        // 使用自定义的key和ts链接转换规则
        option.setKeyUrlConverter(new KeyUrlConverter());
        option.setFileSize(cacheBean.getSize());
        option.setVodTsUrlConvert(new VodTsUrlConverter());
        String filePathUrl = UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + cacheBean.getVideoid() + "/" + cacheBean.getVideoNo() + "/file/" + filePath;
        // The folder is made first: Aria refuses a path whose folder it cannot write.
        File file = new File(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + cacheBean.getVideoid() + "/" + cacheBean.getVideoNo() + "/file" + "/" + ".nomedia");
        if (!file.exists()) {
            file.mkdirs();
        }
        Aria.download(this)
                .load(m3u8Url)     //读取下载地址
                .setFilePath(filePathUrl) //下载路径
                .m3u8VodOption(option)
                .ignoreFilePathOccupy()
                .create();   //启动下载
        // Task id 0 with the file path as the address; the file path is what later lookups go by.
        cacheBean.setTaskId(0L);
        cacheBean.setAddress(filePathUrl);
        HistoryDirDao.insertDownData(cacheBean);
        text_down_num.setText(" " + getNotCompleteNum() + " ");
    }

    /**
     * Counts Aria's unfinished tasks, and treats a null list the same as an empty one.
     */
    private int getNotCompleteNum() {
        if (Aria.download(this).getAllNotCompleteTask() == null || Aria.download(this).getAllNotCompleteTask().size() == 0) {
            return 0;
        } else {
            return Aria.download(this).getAllNotCompleteTask().size();
        }
    }

    /**
     * Landscape always hides the cast button. Portrait shows it unless an ad is playing and closes
     * any open login dialog. The danmaku toggle is redrawn for the new layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            image_tv_vertical.setVisibility(View.GONE);
        } else {
            if (detailPlayer.isAdModel) {
                image_tv_vertical.setVisibility(View.GONE);
            } else {
                image_tv_vertical.setVisibility(View.VISIBLE);
            }
            if (loginDialogUtil != null && loginDialogUtil.builder != null && loginDialogUtil.builder.dialog != null && loginDialogUtil.builder.dialog.isShowing()) {
                loginDialogUtil.builder.dismiss();
            }
        }
        setDanMuType();
    }

    /**
     * Rows for the cache quality panel. Each row shows a quality name and a downloaded mark when a
     * cache row exists for that model's id.
     */
    class MyAdapter extends BaseRecAdapter<SwitchVideoModel, VideoViewHolder> {

        private Context mContext;

        public MyAdapter(Context context, List<SwitchVideoModel> dataList) {
            super(dataList);
            mContext = context;
        }

        @Override
        public void onHolder(VideoViewHolder holder, SwitchVideoModel UrlBeen, int position) {
            holder.text_name.setText(UrlBeen.getName());
            if (HistoryDirDao.queryCacheByVideoNo(UrlBeen.getId()) != null) {
                holder.image_is_down.setVisibility(View.VISIBLE);
            } else {
                holder.image_is_down.setVisibility(View.GONE);
            }
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.frag_down_cd_item));
        }
    }

    /**
     * Looks up its two child views once, when the row is created.
     */
    class VideoViewHolder extends BaseRecViewHolder {

        View rootView;
        TextView text_name;
        ImageView image_is_down;

        VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            text_name = rootView.findViewById(R.id.text_name);
            image_is_down = rootView.findViewById(R.id.image_is_down);
        }
    }

    /**
     * Redraws the danmaku toggle from the stored flag. When the flag is true it shows the checked
     * image, the hint text and the white background, and otherwise the plain image on a
     * transparent background. It returns early before binding.
     */
    private void setDanMuType() {
        if (image_danmu_type == null)
            return;
        if (UserPrefHelperUtils.getInstance().getDanmaKuOff()) {
            image_danmu_type.setImageResource(R.drawable.layer_checked_img_selector);
            text_danmu_txt.setVisibility(View.VISIBLE);
            image_danmu_layout.setBackgroundResource(R.drawable.bp_button_danmu_white);
        } else {
            image_danmu_type.setImageResource(R.drawable.layer_checked_img_normal);
            text_danmu_txt.setVisibility(View.GONE);
            image_danmu_layout.setBackgroundResource(R.drawable.ic_img_transparent);
        }
    }

    /**
     * 判断是否由启动器重新拉起，或被带到前台
     **/
    private boolean isTopOrBottom() {
        // A non-root activity started with the MAIN action and LAUNCHER category means the
        // launcher relaunched the task.
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                return true;
            }
        }
        // It also counts as relaunched when the intent was brought to front.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

    /**
     * 如果app被意外回收重启，则重新启动到启动页面
     **/
    private void restartApp() {
        // Starts the splash screen in a fresh task with launch action -1, then kills this process.
        // The restart therefore begins from clean state instead of the restored one.
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("start_launch_action", -1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * When opened from splash, a user who is not logged in goes to login and this screen closes. A
     * logged-in user gets the home screen started first if none exists, so going back does not
     * leave the app.
     */
    @Override
    public void onBackPressed() {
        if (isFrom == 1) {
            if (!UserPrefHelperUtils.getInstance().isLoginData()) {
                Intent login = new Intent();
                login.setClass(mContext, LoginActivity.class);
                startActivity(login);
                finish();
                return;
            } else {
                if (HomeActivity.homeActivity == null) {
                    Intent home = new Intent();
                    home.setClass(mContext, HomeActivity.class);
                    startActivity(home);
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Only a successful return from the cast screen matters. A non-zero "currProgress" is kept for
     * the seek that onResume schedules.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case INTENT_TO_SCREEN:
                        if (data.getIntExtra("currProgress", 0) != 0) {
                            currProgress = data.getIntExtra("currProgress", 0);
                        }
                        break;
                }
                break;
        }
    }
}
