/*
 * Drives a show's detail and playback screen: it fetches the show's details, cast and episode
 * list, picks an episode, plays it in an embedded GSY player, and fills the episode, year and
 * download panels. onCreate sends signed detail and star requests. toProgramDetailsData stores
 * detailsBean and only then calls requestVideo, so toVideoDetailsData can rely on detailsBean.
 * toVideoDetailsData picks the episode (deep-link videoid, last watched from history, or the
 * first), sets up the player, and posts handler message 0, which builds the episode grids. url,
 * title, videoid, positionVideo and listData are shared and rewritten by toVideoDetailsData,
 * playNext and selectWorks. Watch time goes to the server through a timer and finish(), progress
 * is kept in HistoryDirDao, and EventBus messages cover login, comments, network changes and
 * download state.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import io.dcloud.jubatv.mvp.presenter.data.RecordHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.adapter.GameDramaHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GameYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalPeopleAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.adapter.TVYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmCommentFragment;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the FilmDetailsView that the injected presenter calls back with network results and
 * the GSY detail activity that receives player callbacks such as onPrepared, onAutoComplete and
 * onQuitFullscreen.
 */
public class FilmActivityDetailsActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements View.OnClickListener, FilmDetailsView {
  @BindView(R.id.detail_player) SampleControlVideo detailPlayer;
  @BindView(R.id.video_text_details) NestedScrollView video_text_details;
  @BindView(R.id.tab_layout) TabLayout tab_layout;
  @BindView(R.id.viewpager) ViewPager viewPager;
  @BindView(R.id.recycler_view_people) RecyclerView recycler_view_people;
  @BindView(R.id.text_details_txt) TextView text_details_txt;
  @BindView(R.id.text_tip_txt1) TextView text_tip_txt1;
  @BindView(R.id.text_tip_txt2) TextView text_tip_txt2;
  @BindView(R.id.text_tip_txt3) TextView text_tip_txt3;
  @BindView(R.id.linear_game_drama) LinearLayout linear_game_drama;
  @BindView(R.id.linear_down) LinearLayout linear_down;
  @BindView(R.id.linear_tv_down) LinearLayout linear_tv_down;
  @BindView(R.id.text_des_name) TextView text_des_name;
  @BindView(R.id.image_tv_vertical) ImageView image_tv_vertical;
  @BindView(R.id.linear_top) LinearLayout linear_top;
  @BindView(R.id.text_down_num) TextView text_down_num;
  @BindView(R.id.dialog_linear_cache) LinearLayout dialog_linear_cache;
  @BindView(R.id.dialog_linear_share) LinearLayout dialog_linear_share;
  @BindView(R.id.recycler_view_year) RecyclerView recycler_view_year;
  @BindView(R.id.recycler_view_year_tv) RecyclerView recycler_view_year_tv;
  @BindView(R.id.recycler_view_drama) RecyclerView recycler_view_drama;
  @BindView(R.id.frame_layout_danmu) FrameLayout frame_layout_danmu;
  @BindView(R.id.image_danmu_type) ImageView image_danmu_type;
  @BindView(R.id.image_danmu_layout) FrameLayout image_danmu_layout;
  @BindView(R.id.text_danmu_txt) TextView text_danmu_txt;
  @BindView(R.id.linear_list_more) RelativeLayout linear_list_more;
  @BindView(R.id.recycler_view) RecyclerView recycler_view;
  @BindView(R.id.text_sd_txt) TextView text_sd_txt;
  @BindView(R.id.image_close_down) ImageView image_close_down;
  @BindView(R.id.loadState) CustomStateLayout loadState;
  /**
   * Static, so the comment dialog builder is shared across instances; onCreate replaces it with
   * one tied to the newest activity, and onClick rebuilds it if it is null.
   */
  private static CommentEditDialog.Builder builder;
  /**
   * Request code for the cast screen; onActivityResult reads currProgress only for results
   * carrying this code.
   */
  private static final int INTENT_TO_SCREEN = 521;
  private Context mContext;
  private FragmentPagerItemAdapter adapter;
  private String url = "";
  private String title = "";
  private String videoid = "";
  /**
   * Quality options for the current episode, filled by toVideoDetailsData from
   * UIutils.getmUrlList; the player's switch menu, the cast screen and getDownList all read it.
   */
  private ArrayList<SwitchVideoModel> mUrlList = new ArrayList<>();
  /**
   * Full episode list in play order; positionVideo indexes it, and the game category stores it
   * reversed.
   */
  private ArrayList<VideosBean> listData = new ArrayList<>();
  /**
   * Subset of listData currently shown in the episode grid (one year or one 50-episode range); it
   * holds the same VideosBean objects, so selection flags set here show in listData too.
   */
  private ArrayList<VideosBean> listDramaData = new ArrayList<>();
  public static LoginDialogUtil loginDialogUtil;
  private HorizontalPeopleAdapter peopleAdapter;
  private GameDramaHorizontalAdapter gameAdapter;
  private TVYearHorizontalAdapter yearAdapterTv;
  private GameYearHorizontalAdapter yearAdapter;
  private String id = "";
  private String webUrl = "";
  private String full_show_id = "";
  private ProgramDetailsBean detailsBean;
  private VideoDetailsBean videoDetailsBean;
  /**
   * Last progress percentage written to history, so onProgress writes only when the whole-percent
   * value changes.
   */
  private int videoProgress = 0;
  /**
   * Playback position in seconds returned by the cast screen; onHandle case 1 seeks to it and then
   * resets it to 0.
   */
  private int currProgress = 0;
  /**
   * Index into listData of the episode playing now; playNext, selectWorks, toVideoDetailsData and
   * the updateDrama methods move it, and list code indexes listData with it without a range check.
   */
  private int positionVideo = 0;
  private int type = 0;//0 首页进入 1地址url进入
  private boolean query = false;//搜索进入
  private int isFrom = 0;//1是启动页进入
  /**
   * When false, onProgress enforces the rule play-time limit and pauses playback once it is
   * reached.
   */
  private boolean isExperienceTime = true;
  /**
   * Start of the span of watch time not yet reported; the timer and finish() each report the
   * elapsed seconds and reset it.
   */
  long startTime;
  private NetDialog netDialog;
  private VideoCacheUtil videoCacheUtil;
  private ArrayList<StarBean> mList_people = new ArrayList<>();
  /**
   * Episodes grouped by release year, keyed by year; built in initDramaGame.
   */
  private HashMap<Integer, ArrayList<VideosBean>> yearData = new HashMap<>();
  /**
   * Years present in listData, sorted newest first; stays null until initDramaGame runs, and
   * updateDramaGame checks for that.
   */
  private List<Integer> groupList = null;
  /**
   * TV episodes grouped by range labels such as "1-50" and "51-100", with groupListTV holding the
   * labels in order.
   */
  private HashMap<String, ArrayList<VideosBean>> yearDataTV = new HashMap<>();
  private ArrayList<String> groupListTV = new ArrayList<>();
  /**
   * Horizontal scroll accumulated by the year list since the last year click; the click handler
   * moves it into offsetX_item_Game and scrolls by that amount after re-setting the adapter.
   */
  private int offsetX_Game = 0;
  private int offsetX_item_Game = 0;

  /**
   * Builds the Dagger component from the app-wide base component and injects dataService and
   * presenter into this activity.
   */
  private void initComponent() {
    serviceComponent = DaggerServiceComponent.builder()
        .baseApiComponent(App.getBaseApiComponent())
        .serviceApiModule(new ServiceApiModule()).build();
    initInject();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate and before presenter.onBindView, because presenter is
    // null until the component has injected it.
    initComponent();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_film_details);
    ButterKnife.bind(this);
    presenter.onBindView(this);
    mContext = this;
    // An app status of -1 marks a process that came back without the normal start-up. If the
    // activity is the root of a task opened by a launcher, or the state is being restored, the
    // user is sent through SplashActivity (or the process restarts), but only on that first pass,
    // since the status becomes 2.
    if (AppUtils.getInstance().getAppStatus() == -1) {
      AppUtils.getInstance().setAppStatus(2);
      boolean topOrBottom = isTopOrBottom();//判断一个Activity是否是其他应用的栈底Activity，是否是其他应用的堆栈最底下的Activity。（也就是被其他app直接打开的）
      //检测到从任务栈中重启
      if (topOrBottom || savedInstanceState != null) {
        //程序被kill，且进行了重启
        if (topOrBottom) {
          Intent intent = new Intent(mContext, SplashActivity.class);
          intent.putExtra("start_launch_action", -1);
          startActivity(intent);
        } else {
          //程序没有被kill，但是进行了重启
          restartApp();
        }
      }
    }
    // The isRegistered check avoids the exception EventBus throws on a second register of the same
    // subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // The handler keeps only a weak reference to the activity, so delayed messages posted from
    // onResume or toVideoDetailsData don't keep a closed activity alive.
    mHandler = new MyStaticHandler(this);
    id = getIntent().getStringExtra("id");
    webUrl = getIntent().getStringExtra("url");
    full_show_id = getIntent().getStringExtra("full_show_id");
    type = getIntent().getIntExtra("type", 0);
    query = getIntent().getBooleanExtra("query", false);
    isFrom = getIntent().getIntExtra("splash", 0);
    // A specific episode id comes only with type 1; otherwise videoid stays empty until
    // toVideoDetailsData picks an episode.
    if (type == 1) {
      videoid = getIntent().getStringExtra("videoid");
    }

    isExperienceTime = UIutils.isExperienceTime();

    // Starting the clock here means watch-time reports count from screen entry, not from first
    // playback.
    startTime = System.currentTimeMillis();
    resolveNormalVideoUI();
    loadState.showLoadIng();//初始化load状态
    loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
    videoCacheUtil = new VideoCacheUtil(this);
    builder = new CommentEditDialog.Builder(this);

    startTimeMain();
    // requestData starts the chain: details first, and the video list only after the details
    // arrive in toProgramDetailsData.
    requestData();
    initPeople();
    initDownView();
    // Retrying from the error view repeats the whole start-up sequence, including re-creating the
    // people and download adapters.
    loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
      @Override public void onClick(int errorType) {
        loadState.showLoadIng();//初始化load状态
        requestData();
        initPeople();
        initDownView();
      }
    });
    // Called after requestData, so when there is no network and the screen was opened for one
    // episode, a cached local copy can start while the requests fail.
    noNetPlay();
    setDanMuType();
  }

  /**
   * Without a network, and only for type 1, looks up the cache row for videoid (kind 3) and plays
   * its local address. If nothing is cached, url stays "" and the player is still set up.
   */
  private void noNetPlay() {
    if (!NetUtil.hasNet() && type == 1) {
      HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
      if (historyCacheBean != null) {
        url = UIutils.getLocalAddress(historyCacheBean.getAddress());
      }
      title = "";
      initViewVideo();
    }
  }

  /**
   * Sends two signed requests through the presenter: program details for id, and the star list
   * with id as show_ids.
   */
  private void requestData() {
    //获取详情
    Map<String, String> programdetail = new HashMap<>();
    if (query) {
      programdetail.put("from", "search");
    }
    programdetail.put("id", id);
    programdetail.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    programdetail.put("uuid", ApkHelper.getPhoneUuid());
    programdetail.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    programdetail.put("terminal", "android");
    // The signature is computed over every entry already in the map, so it must be the last entry
    // added; anything added after it would not be covered by the signature.
    programdetail.put("signature", MD5.createSign(programdetail));
    presenter.toProgramDetailsData(programdetail, dataService);
    //批量获取演员列表
    Map<String, String> actor = new HashMap<>();
    actor.put("show_ids", id);
    actor.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    actor.put("uuid", ApkHelper.getPhoneUuid());
    actor.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    actor.put("terminal", "android");
    actor.put("signature", MD5.createSign(actor));
    presenter.toStarListData(actor, dataService);
  }

  /**
   * Asks for the whole episode list in one page (limit 2000, page 1); no later pages are fetched,
   * so a show with more than 2000 items would be cut.
   */
  private void requestVideo() {
    //获取视频列表
    Map<String, String> params = new HashMap<>();
    params.put("show_id", id);
    params.put("limit", String.valueOf(2000));
    params.put("page", String.valueOf(1));
    params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    params.put("uuid", ApkHelper.getPhoneUuid());
    params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    params.put("terminal", "android");
    params.put("signature", MD5.createSign(params));
    presenter.toVideoListData(params, dataService);
  }

  /**
   * Reports watch time periodically so a long session is sent in chunks rather than only when the
   * screen closes.
   */
  private void startTimeMain() {

    RxTimerUtil.interval1(60, new RxTimerUtil.IRxNext() {
      @Override public void doNext(long number) {
        //执行轮询
        int times = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (times > 0) {
          startTime = System.currentTimeMillis();
          addVideoRecord(times);
        }
      }
    });
  }

  /**
   * 增加播放记录
   */
  private void addVideoRecord(int times) {
    // Builds a signed watch-record request for the show and current videoid; app_ver is the
    // numeric version code.
    Map<String, String> data = new HashMap<>();
    data.put("show_id", id);
    data.put("video_id", videoid);
    // Callers pass only positive times, so the time entry is always present from the timer and
    // finish() paths.
    if (times != 0) {
      data.put("time", times + "");
    }
    data.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    data.put("app_ver", String.valueOf(ApkHelper.getVersionCode(App.getAppContext())));
    data.put("uuid", ApkHelper.getPhoneUuid());
    data.put("timestamp", System.currentTimeMillis() / 1000 + "");
    data.put("terminal", "android");
    data.put("signature", MD5.createSign(data));
    if (presenter != null) {
      presenter.addVideoRecord(data, dataService);
    }
  }

  /**
   * Sets up the horizontal cast list; a tap opens StarIntroduceActivity with that star's id. Data
   * arrives later in toStarListData.
   */
  private void initPeople() {
    peopleAdapter = new HorizontalPeopleAdapter(mContext, mList_people);
    recycler_view_people.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    int margin = getResources().getDimensionPixelSize(R.dimen.bp_px_5);
    SpaceItemDecoration space = new SpaceItemDecoration(margin);
    recycler_view_people.addItemDecoration(space);
    recycler_view_people.setHasFixedSize(true);
    recycler_view_people.setAdapter(peopleAdapter);
    peopleAdapter.setOnItemClickListener(new HorizontalPeopleAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        intent.putExtra("id", mList_people.get(postion).getStar_id());
        intent.setClass(mContext, StarIntroduceActivity.class);
        startActivity(intent);
      }
    });
  }

  /**
   * Filled by initInject; the presenter is set to null in onDestroy, which addVideoRecord checks
   * for.
   */
  @Inject DataService dataService;
  @Inject FilmDetailsPresenterImpl presenter;
  protected ServiceComponent serviceComponent;

  protected void initInject() {
    serviceComponent.inject(this);
  }

  //重载后一定要返回当前正在播放的Player，要不然只会在当前第一个页面看到效果
  @Override public StandardGSYVideoPlayer getGSYVideoPlayer() {
    return detailPlayer;
  }

  /**
   * Called by the GSY base class to configure the player; it runs again whenever
   * initVideoBuilderMode rebuilds the player, so url, title and videoid must be set first.
   */
  @Override public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

    // Sensor rotation stays off here; onPrepared turns it on once a video is ready.
    orientationUtils.setEnable(false);//禁用根据传感器自动横竖屏
    ImageView imageView = new ImageView(this);
    // Cover view is the full phone width and 300 px tall; the image is loaded only if details have
    // already arrived, otherwise the cover stays empty.
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(App.PHONE_WIDTH, 300);
    imageView.setLayoutParams(lp);
    if (detailsBean != null) {
      loadCover(imageView, UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
    }
    Map<String, String> header = new HashMap<>();
    // Header passed to the media request through setMapHeadData.
    header.put("allowCrossProtocolRedirects", "true");
    //内置封面可参考SampleCoverVideo
    return new GSYVideoOptionBuilder().setThumbImageView(imageView)
        .setUrl(url)
        .setVideoId(id)
        .setVideo_id(videoid)
        .setMapHeadData(header)
        .setCacheWithPlay(false)
        .setVideoTitle(title)
        .setIsTouchWiget(true)
        .setRotateViewAuto(false)//自动旋转屏幕
        .setOnlyRotateLand(true)//横屏是否直接旋转，而不是用布局全屏
        .setRotateWithSystem(true)//是否使用系统方向
        .setLockLand(true)//是否锁定横屏
        .setShowFullAnimation(false)//打开动画
        .setNeedLockFull(true)
        .setSeekRatio(3f)//手动调整播放进度
        .setNeedShowWifiTip(true)
        .setVideoAllCallBack(this)
        .setStartAfterPrepared(true)
        .setGSYVideoProgressListener(new GSYVideoProgressListener() {
          @Override public void onProgress(int progress, int secProgress, int currentPosition, int duration) {//视频播放进度
            // The limit applies only outside the trial window and only when a positive rule time
            // is set.
            if (!isExperienceTime && UserPrefHelperUtils.getInstance().getRulePlayTime() > 0) {//限制时间播放
              // The rule time is in minutes and currentPosition is in ms; for example, a rule of 5
              // gives 5 * 60 * 1000 = 300000 ms, so playback pauses at the five-minute mark.
              if (currentPosition >= (UserPrefHelperUtils.getInstance().getRulePlayTime() * 60 * 1000)) {//毫秒为单位
                detailPlayer.getGSYVideoManager().pause();
                // backFromWindowFull leaves full screen if the player was in it; dialog style 2 is
                // used in that case and style 1 otherwise.
                if (GSYVideoManager.backFromWindowFull(FilmActivityDetailsActivity.this)) {
                  loginDialogUtil.showLoginDialog(2, false, "");
                } else {
                  loginDialogUtil.showLoginDialog(1, false, "");
                }
                // Closing the login dialog here ends the screen, returning to portrait first so
                // the activity does not finish in landscape.
                loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                  @Override public void onClick(View view) {
                    if (orientationUtils != null) {
                      orientationUtils.backToProtVideo();
                    }
                    finish();
                  }
                });
              }
            }
            // progress is a whole percent, so history is written at most about once per percent of
            // playback.
            if (videoProgress != progress) {
              videoProgress = progress;
              //更新进度
              HistoryDirDao.updataDataProgress(id, progress + "");
            }
          }

          @Override public void onSeekProgress(int progress, int secProgress, int currentPosition, int duration) {
            // Converts a seek percentage to a time; for example, a duration of 200000 at 25 gives
            // 50000.
            int time = duration * progress / 100;
            getGSYVideoPlayer().getCurrentPlayer().setCurrentTime(time);
          }
        });
  }

  /**
   * Restores the saved position of the last-watched episode for this show. Progress "0" or "100"
   * (set by playNext at an episode's end) starts from the beginning.
   */
  private void videoSeekStart() {
    HistoryVideoBean historyVideoBean = HistoryDirDao.queryListByNo(id);
    if (historyVideoBean != null && !"0".equalsIgnoreCase(historyVideoBean.getProgress()) && !"100".equalsIgnoreCase(historyVideoBean.getProgress())) {
      // Converts the stored percentage to ms; for example, a duration of 600000 with progress "40"
      // gives 240000. This runs from onPrepared, because the duration is known only then.
      long time = getCurPlay().getDuration() * UIutils.getIntOfString(historyVideoBean.getProgress()) / 100;
      getCurPlay().setSeekOnStart(time);
    } else {
      getCurPlay().setSeekOnStart(0);
    }
  }

  /**
   * Sensor rotation stays disabled in the option builder until the video is prepared. It is
   * enabled here together with the seek restore and the bullet-comment load; the player gets the
   * current videoid for the bullet comments it sends, also after an episode switch.
   */
  @Override public void onPrepared(String url, Object... objects) {
    super.onPrepared(url, objects);
    orientationUtils.setEnable(true);
    isPlay = true;
    // videoSeekStart runs before the bullet comments load, so the saved position is set before
    // comments are streamed.
    videoSeekStart();
    getCurPlay().setVideoIds(id, videoid);
    getDanmu();
  }

  @Override public void onPlayError(String url, Object... objects) {
    super.onPlayError(url, objects);
    // Any url containing "file" is treated as a local download, so only those errors open the
    // damaged-file dialog; both buttons just close it.
    if (url.contains("file")) {
      try {
        NetDialog netDialog = new NetDialog(mContext);
        netDialog.setTitleTxt("视频文件损坏");
        netDialog.setDialogContent("您下载的视频文件被删除，请删除后重新下载！");
        netDialog.setDialogLeftButton("知道了");
        netDialog.setDialogRightButton("好");
        netDialog.setDialogClickListener(new NetDialog.OnIntegralClickListener() {
          @Override public void onConfirmBtnClick() {

          }

          @Override public void onCancelBtnClick() {

          }
        });
        netDialog.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onClickSeekbarProgressChanged(SeekBar seekBar, int progress, String seekTime) {
    super.onClickSeekbarProgressChanged(seekBar, progress, seekTime);
    int currentPosition = detailPlayer.getCurrentPositionWhenPlaying();
    int duration = detailPlayer.getDuration();
    // Position as a percent of duration, with a duration of 0 treated as 1 to avoid dividing by
    // zero; for example, 30000 of 120000 gives 25.
    int time = currentPosition * 100 / (duration == 0 ? 1 : duration);
    detailPlayer.setCurrentTime(time);
  }

  @Override public void onAutoComplete(String url, Object... objects) {
    // When playNext starts another episode or hands off to the CD path, the base completion
    // handling is skipped so the player is not reset.
    if (playNext()) return;
    super.onAutoComplete(url, objects);
  }

  /**
   * 下一集
   */
  public boolean playNext() {
    // Both details and the episode list must have loaded; otherwise this returns false and the
    // base class handles completion.
    if (videoDetailsBean == null) {
      return false;
    }
    if (detailsBean == null) {
      return false;
    }
    // Marks the show's history at 100 so videoSeekStart later starts this episode from 0.
    HistoryDirDao.updataDataProgress(id, "100");
    //CD
    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
      Message message = new Message();
      message.what = UserPrefHelperUtils.APP_PLAY_NEXT_CD;
      //传递消息 - 在主线程中
      EventBus.getDefault().post(message);
      return true;
    }
    // Stops at the last episode; for example, with 10 episodes and positionVideo 9, it returns
    // false and playback completes normally.
    if (positionVideo < (listData.size() - 1)) {
      positionVideo += 1;
      VideosBean mediaBean = listData.get(positionVideo);
      // A cached copy (cache kind 3) is preferred over the server url built from the episode's
      // quality paths.
      HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(mediaBean.getId(), 3);
      if (historyCacheBean != null) {
        url = UIutils.getLocalAddress(historyCacheBean.getAddress());
      } else {
        //高 0_source,1_resolution1,2_resolution2,3_resolution3,4_resolution自适应
        url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), mediaBean.getPath_source(), mediaBean.getPath_resolution1(), mediaBean.getPath_resolution2(), mediaBean.getPath_resolution3(), mediaBean.getPath_autobit());
      }
      title = mediaBean.getName();
      videoid = mediaBean.getId();
      //播放记录更新
      new RecordHelper().addVideoRecord(id, mediaBean.getId(), "");
      saveHistory(url, mediaBean);
      getCurPlay().setUp(url, false, mediaBean.getName());
      getCurPlay().startPlay();
      // Notifies the app-level callback with code 4 and the new index, so other screens can follow
      // the episode change.
      App.getApp().execCallBack(4, positionVideo);
      return true;
    } else {
      return false;
    }
  }

  @OnClick({ R.id.dialog_linear_share, R.id.image_back, R.id.image_close, R.id.image_screen, R.id.linear_top, R.id.image_play, R.id.image_play1, R.id.image_play2, R.id.dialog_edit_message, R.id.frame_layout_danmu, R.id.dialog_linear_cache, R.id.image_close_game, R.id.image_danmu_layout, R.id.image_tv_vertical, R.id.image_close_down }) @Override public void onClick(View view) {
    // Click handler for ButterKnife-bound views; several branches first require a real login when
    // the trial window has ended.
    switch (view.getId()) {
      case R.id.image_back:
        onBackPressed();
        break;
      case R.id.dialog_edit_message://评论框
        // Outside the trial window, unregistered users get the login prompt and nothing else
        // happens.
        if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {//体验用户提示注册登录
          if (loginDialogUtil == null) {
            loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
          }
          loginDialogUtil.showLoginDialog(1, true, "注册登录就可以评论了哦");
          loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              loginDialogUtil.builder.dismiss();
            }
          });
          return;
        }
        // Tab 1 is the comment tab created in initView; when it is selected, the comment fragment
        // is told through EDIT_COMMENT to open its own editor, and otherwise a dialog opens here.
        if (tab_layout.getTabCount() > 1) {
          if (tab_layout.getTabAt(1).isSelected()) {//选择评论选顶的时候
            Message message = new Message();
            message.what = UserPrefHelperUtils.EDIT_COMMENT;
            //传递消息 - 在主线程中
            EventBus.getDefault().post(message);
          } else {
            //评论弹出评论框
            if (builder == null) {
              builder = new CommentEditDialog.Builder(this);
            }
            builder.setClickListener(new NoMoreClickListener() {
              @Override public void onNoMoreClick(View v) {
                switch (v.getId()) {
                  case R.id.text_send:
                    // Empty text is rejected before the link check.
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
                        //传递消息 - 在主线程中
                        EventBus.getDefault().post(message);
                        builder.dialog.dismiss();
                      }
                    }
                    break;
                  default:
                    break;
                }
              }

              @Override public void onErrorClick(View v) {

              }
            });
            builder.create("").show();
            builder.edit_text.requestFocus();//获取焦点 光标出现
            builder.edit_text.setFocusable(true);//设置输入框可聚集
            InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(builder.edit_text, 0);//强制显示键盘
          }
        }
        break;
      case R.id.image_danmu_layout://弹幕设置
        if (detailPlayer != null) {
          // Toggles bullet comments based on the stored off flag, then setDanMuType redraws the
          // switch from the updated flag.
          if (UserPrefHelperUtils.getInstance().getDanmaKuOff()) {
            detailPlayer.setDanmaKuType(false);
          } else {
            detailPlayer.setDanmaKuType(true);
          }
          setDanMuType();
        }
        break;
      case R.id.image_close_down:
        linear_down.setVisibility(View.GONE);
        linear_tv_down.setVisibility(View.GONE);
        break;
      case R.id.dialog_linear_cache://缓存
        if (detailsBean != null) {
          // The cache action depends on category: a quality picker panel for the CD category,
          // DownTypeActivity with type 1 for TV, and type 2 for everything else.
          if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            showDownCdView();
          } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            showDownTvView(1);
          } else {
            showDownTvView(2);
          }
        }
        break;
      case R.id.dialog_linear_share://分享
        if (detailsBean != null) {
          if (detailsBean == null) {
            return;
          }
          ShareInfoUtil.showShareUrl(this, detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 1, id, "0");
          // Share analytics are keyed by category: film, TV, or a third id for everything else.
          HashMap<String, String> map = new HashMap<>();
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
      case R.id.image_close_game:
        linear_down.setVisibility(View.GONE);
        linear_game_drama.setVisibility(View.GONE);
        break;
      case R.id.image_tv_vertical://小窗口的投屏
        if (detailsBean == null) {
          return;
        }
        // Casting also needs a real login outside the trial window.
        if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {//体验用户提示注册登录
          if (loginDialogUtil == null) {
            loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
          }
          loginDialogUtil.showLoginDialog(1, true, "注册登录就可以投屏了哦");
          loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              loginDialogUtil.builder.dismiss();
            }
          });
          return;
        }
        // Offline and opened for one episode (type 1), casting does nothing; otherwise the cast
        // bar is shown and the cast screen opens.
        if (!NetUtil.hasNet() && type == 1) {

        } else {
          linear_top.setVisibility(View.VISIBLE);
          showTvDialog();
        }
        break;
      case R.id.linear_top:
        // Tapping the visible cast bar reopens the cast screen without the login check.
        showTvDialog();
        break;
      case R.id.image_screen://投屏取消
        stopCast();
        break;
      case R.id.image_play1:
        // The image_play buttons each open a separate player screen and don't touch this screen's
        // state.
        Intent intent = new Intent();
        intent.setClass(this, SwitchListVideoActivity.class);
        startActivity(intent);
        break;
      case R.id.image_play:
        Intent in = new Intent();
        in.setClass(this, DetailControlActivity.class);
        startActivity(in);
        break;
      case R.id.image_play2:
        Intent i = new Intent();
        i.setClass(this, DanmkuVideoActivity.class);
        startActivity(i);
        break;
      case R.id.frame_layout_danmu://弹幕
        if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {//体验用户提示注册登录
          if (loginDialogUtil == null) {
            loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
          }
          loginDialogUtil.showLoginDialog(1, true, "注册登录就发送弹幕了");
          loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              loginDialogUtil.builder.dismiss();
            }
          });
          return;
        }
        if (detailPlayer != null) {
          detailPlayer.showDanmuDialog(1);
        }
        break;
      case R.id.image_close:
        video_text_details.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  /**
   * 取消投屏
   */
  private void stopCast() {
    // Clears the global casting flag before resuming local playback, so onResume no longer pauses
    // the local player; the selected device is cleared and the SDK is unbound.
    linear_top.setVisibility(View.GONE);
    Config.isScreen = false;
    getCurPlay().onVideoResume();
    VideoThrowingScreenActivity.mSelectInfo = null;//数据置空
    LelinkSourceSDK.getInstance().stopPlay();
    LelinkSourceSDK.getInstance().unBindSdk();
  }

  public void showTvDialog() {
    // Needs the episode list; it passes the quality list, duration, current position in seconds
    // and the episode data, and waits for a result under INTENT_TO_SCREEN.
    if (videoDetailsBean == null) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("data", mUrlList);
    intent.putExtra("time", getCurPlay().getDuration());
    intent.putExtra("position", getCurPlay().getCurrentPositionWhenPlaying() / 1000);
    intent.putExtra("select", videoDetailsBean);//视频数据
    intent.setClass(mContext, VideoThrowingScreenActivity.class);
    startActivityForResult(intent, INTENT_TO_SCREEN);
  }

  public void showVideoDetails() {
    video_text_details.setVisibility(View.VISIBLE);
  }

  /**
   * Replaces the fullscreen button's click action: it does nothing until isPlay is set in
   * onPrepared, then rotates by click and hides the drama panel if it is open.
   */
  @Override public void initVideo() {
    super.initVideo();
    if (getGSYVideoPlayer().getFullscreenButton() != null) {
      getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (isPlay) {
            //直接横屏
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
   * Returns the screen to portrait when full screen is left.
   */
  @Override public void onQuitFullscreen(String s, Object... objects) {
    super.onQuitFullscreen(s, objects);
    if (orientationUtils != null) {
      orientationUtils.backToProtVideo();
    }
  }

  @Override protected void onPause() {
    // The player of the current mode (full-window or embedded) is paused before the base class
    // handles pausing.
    getCurPlay().onVideoPause();
    if (detailsBean != null) {
      MobclickAgent.onPageStart(detailsBean.getName() + "播放页面");
    }
    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    // While casting (Config.isScreen), the local player is kept paused and the cast bar stays
    // visible; otherwise the bar is hidden.
    if (!Config.isScreen) {
      linear_top.setVisibility(View.GONE);
    } else {
      getCurPlay().onVideoPause();
    }
    if (detailsBean != null) {
      MobclickAgent.onPageStart(detailsBean.getName() + "播放页面");
    }
    // The 300 ms delay lets the player come back before onHandle case 1 applies any position
    // returned by the cast screen.
    mHandler.sendEmptyMessageDelayed(1, 300);
  }

  @Override public void finish() {
    //停止本轮询
    RxTimerUtil.cancel();
    // Stops the timer first so no tick runs after this final report; the remaining whole seconds
    // since the last tick are sent.
    int times = (int) ((System.currentTimeMillis() - startTime) / 1000);
    if (times > 0) {
      startTime = System.currentTimeMillis();
      addVideoRecord(times);
    }
    super.finish();
  }

  @Override protected void onDestroy() {
    // Releases the presenter and handler, clears the global casting flag, and unregisters from
    // EventBus after the base teardown.
    if (presenter != null) {
      presenter.onDestroy();
      presenter = null;
    }
    mHandler = null;
    mContext = null;
    Config.isScreen = false;
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) { //加上判断
      EventBus.getDefault().unregister(this);
    }
  }

  //接收到事件后的处理
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMessage(Message message) {
    // EventBus messages on the main thread; the what codes come from UserPrefHelperUtils, and arg1
    // carries a listData index for the download events.
    if (message.what == UserPrefHelperUtils.LOGINT_SUCCESS) {
      //登陆成功
      detailPlayer.initTips(loginDialogUtil, orientationUtils, detailPlayer.getText_tips());
      detailPlayer.getGSYVideoManager().start();
    } else if (message.what == UserPrefHelperUtils.SEND_DANMUKU_WHAT) {
      //弹幕发送
      if (detailsBean != null) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", detailsBean.getName());
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
          MobclickAgent.onEvent(this, "film_barrage_id", map);
        } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
          MobclickAgent.onEvent(this, "tv_barrage_id", map);
        } else {
          MobclickAgent.onEvent(this, "variety_barrage_id", map);
        }
      }
    } else if (message.what == UserPrefHelperUtils.DIALOG_SET_CANCEL) {
      //取消播放
      detailPlayer.getGSYVideoManager().start();
    } else if (message.what == UserPrefHelperUtils.APP_NET_UPDATE) {
      //流量提示
      if (url.contains("127.0.0.1")) {
        return;
      }
      // wifiPlay of 1 means mobile data was already accepted, so playback continues without
      // asking.
      if (NetworkUtils.wifiPlay == 1) {

      } else {
        //详情
        detailPlayer.getGSYVideoManager().pause();
        // The dialog is built once and reused; the isShowing check stops repeated network events
        // from stacking it.
        if (netDialog == null) {
          netDialog = new NetDialog(mContext);
          netDialog.setTitleTxt("流量提示");
          netDialog.setDialogContent("您的WIFI环境已断开，是否继续使用移动流量浏览？");
          netDialog.setDialogLeftButton("否");
          netDialog.setDialogRightButton("是");
          netDialog.setDialogClickListener(new NetDialog.OnIntegralClickListener() {
            @Override public void onConfirmBtnClick() {
              NetworkUtils.wifiPlay = 1;
              detailPlayer.getGSYVideoManager().start();
            }

            @Override public void onCancelBtnClick() {
            }
          });
        }
        if (!netDialog.isShowing()) {
          netDialog.show();
        }
      }
    } else if (message.what == UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE) {
      //缓存完成
      if (detailsBean == null) {

      } else {
        //视频数据更新
        int arg1 = message.arg1;
        // arg1 is an index into listData; the id is then used to find the same episode in the grid
        // and TV range lists, whose positions differ.
        listData.get(arg1).setIsDown(1);
        String item_id = listData.get(arg1).getId();
        // Removing the child views and re-setting the adapter forces the grid to rebind with the
        // new download flags.
        recycler_view_drama.removeAllViews();
        recycler_view_drama.setAdapter(gameAdapter);
        //更新列表
        if (listDramaData != null) {
          for (int i = 0; i < listDramaData.size(); i++) {
            if (listDramaData.get(i).getId().equalsIgnoreCase(item_id)) {
              listDramaData.get(i).setIsDown(1);
              break;
            }
          }
        }
        gameAdapter.setDataList(listDramaData);
        //更新年分
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
          // Range groups exist only for the TV category, so only then are they searched; the loop
          // stops at the first id match in each group.
          for (Map.Entry<String, ArrayList<VideosBean>> entry : yearDataTV.entrySet()) {
            ArrayList<VideosBean> durationBeans = entry.getValue();
            if (durationBeans != null) {
              for (int i = 0; i < durationBeans.size(); i++) {
                if (durationBeans.get(i).getId().equalsIgnoreCase(item_id)) {
                  durationBeans.get(i).setIsDown(1);
                  break;
                }
              }
            }
          }
        }
      }
    } else if (message.what == UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE) {
      //缓存取消
      if (detailsBean == null) {

      } else {
        //视频数据更新
        int arg1 = message.arg1;
        // Same update as download completion, but it clears the downloaded flag after a cancel.
        listData.get(arg1).setIsDown(0);
        String item_id = listData.get(arg1).getId();
        recycler_view_drama.removeAllViews();
        recycler_view_drama.setAdapter(gameAdapter);
        //更新列表
        if (listDramaData != null) {
          for (int i = 0; i < listDramaData.size(); i++) {
            if (listDramaData.get(i).getId().equalsIgnoreCase(item_id)) {
              listDramaData.get(i).setIsDown(0);
              break;
            }
          }
        }
        gameAdapter.setDataList(listDramaData);
        //更新年分
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
          for (Map.Entry<String, ArrayList<VideosBean>> entry : yearDataTV.entrySet()) {
            ArrayList<VideosBean> durationBeans = entry.getValue();
            if (durationBeans != null) {
              for (int i = 0; i < durationBeans.size(); i++) {
                if (durationBeans.get(i).getId().equalsIgnoreCase(item_id)) {
                  durationBeans.get(i).setIsDown(0);
                  break;
                }
              }
            }
          }
        }
      }
    }
  }

  //view
  @Override public void loadData(boolean isLoadMore) {

  }

  /**
   * Any presenter error switches to the failure view, whose retry listener in onCreate reruns the
   * requests.
   */
  @Override public void showErrorMsg(String msg) {
    loadState.showLoadFail();
  }

  @Override public void showProgress(boolean isLoadMore) {

  }

  @Override public void hideProgress() {

  }

  @Override public void clickForFullScreen() {

  }

  /**
   * Returning false leaves automatic rotation off on the detail page; rotation follows the
   * fullscreen button and orientationUtils.
   */
  @Override public boolean getDetailOrientationRotateAuto() {
    return false;
  }

  //加载封面
  private void loadCover(ImageView imageView, String url) {
    // Uses the application context, so image loading is not tied to this activity's lifecycle.
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Glide.with(getApplicationContext()).load(url).into(imageView);
  }

  /**
   * Hides the player's own title and back button in the embedded view.
   */
  private void resolveNormalVideoUI() {
    //增加title
    detailPlayer.getTitleTextView().setVisibility(View.GONE);
    detailPlayer.getBackButton().setVisibility(View.GONE);
  }

  @Override public void toVideoYearListData(ArrayList<VideoYearBean> programDetailsBeans) {

  }

  /**
   * A null result leaves the screen loading. Otherwise details are stored, page-view analytics are
   * sent by category, and the video list is requested; toVideoDetailsData depends on detailsBean
   * being set here first.
   */
  @Override public void toProgramDetailsData(ProgramDetailsBean programDetailsBeans) {
    if (programDetailsBeans == null) {

    } else {
      detailsBean = programDetailsBeans;
      //主线程(UI线程)
      if (detailsBean != null) {
        //统计
        HashMap<String, String> map = new HashMap<>();
        map.put("name", detailsBean.getName());
        map.put("user_id", UserPrefHelperUtils.getInstance().getUserInfoUid());
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
          MobclickAgent.onEvent(this, "film_uv", map);
          MobclickAgent.onEvent(this, "film_pv", map);
        } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
          MobclickAgent.onEvent(this, "tv_uv", map);
          MobclickAgent.onEvent(this, "tv_pv", map);
        } else {
          MobclickAgent.onEvent(this, "variety_uv", map);
          MobclickAgent.onEvent(this, "variety_pv", map);
        }
      }
      // The episode list is requested only after details arrive, so detailsBean is never null when
      // the list is processed.
      requestVideo();
    }
  }

  @Override public void toCommentListData(CommentBean commentBean) {

  }

  @Override public void toLikeVideoData(HomeAllBean homeAllBean) {

  }

  @Override public void toStarListData(StarListBean starListBean) {
    if (starListBean == null) {

    } else {
      // The list is replaced, not appended, so a retry does not duplicate the cast.
      mList_people.clear();
      mList_people.addAll(starListBean.getList());
      peopleAdapter.setDataList(mList_people, starListBean.getUriserver());
      if (mList_people.size() > 0) {
        recycler_view_people.setVisibility(View.VISIBLE);
        text_tip_txt2.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        for (StarBean bean : mList_people) {
          // Builds a summary line such as "NameRole  NameRole  " from each star's name and
          // UIutils.getStarPosition.
          stringBuffer.append(bean.getName() + UIutils.getStarPosition(bean.getPosition()) + "  ");
        }
        text_tip_txt2.setText(stringBuffer.toString());
      } else {
        recycler_view_people.setVisibility(View.GONE);
        text_tip_txt2.setVisibility(View.GONE);
      }
    }
  }

  @Override public void toVideoDetailsData(VideoDetailsBean videoDetailsBeanData) {
    // A null response or list leaves the previous state in place and the screen loading.
    if (videoDetailsBeanData == null || videoDetailsBeanData.getList() == null) {

    } else {
      videoDetailsBean = videoDetailsBeanData;
      mUrlList.clear();
      listData.clear();
      if (videoDetailsBean != null) {
        listData.addAll(videoDetailsBean.getList());
        if (listData.size() > 0) {
          // Game-category lists are reversed before any index is chosen, so positionVideo and the
          // grids use the reversed order.
          if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            Collections.reverse(listData);
          }
          HistoryVideoBean historyVideoBean = HistoryDirDao.queryListByNo(id);
          // The episode is chosen in order: the deep-linked videoid for type 1, otherwise the last
          // watched episode from history. If neither is found, control falls through to the first
          // episode below.
          if (historyVideoBean != null || type == 1) {//有播放过
            for (int i = 0; i < listData.size(); i++) {
              if (type == 1) {//type==1进入单独视频
                // The type 1 branch also checks that the cached file still exists, so a deleted
                // download falls back to the server url.
                if (listData.get(i).getId().equalsIgnoreCase(videoid)) {
                  positionVideo = i;
                  VideosBean mediaBean = listData.get(i);
                  mUrlList.addAll(UIutils.getmUrlList(videoDetailsBean.getUriserver(), mediaBean));
                  //高 0_source,1_resolution1,2_resolution2,3_resolution3,4_resolution自适应
                  HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
                  if (historyCacheBean == null || !FileUtils.fileIsExists(historyCacheBean.getAddress())) {
                    url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listData.get(positionVideo).getPath_source(), listData.get(positionVideo).getPath_resolution1(), listData.get(positionVideo).getPath_resolution2(), listData.get(positionVideo).getPath_resolution3(), listData.get(positionVideo).getPath_autobit());
                  } else {
                    url = UIutils.getLocalAddress(historyCacheBean.getAddress());
                  }
                  title = listData.get(positionVideo).getName();
                  videoid = mediaBean.getId();
                  initView(detailsBean);
                  //播放记录更新
                  new RecordHelper().addVideoRecord(id, listData.get(positionVideo).getId(), "");
                  saveHistory(url, listData.get(positionVideo));
                  initViewVideo();
                  // type is reset to 0, so a later reload (error retry) picks from history instead
                  // of the original deep link.
                  type = 0;
                  //初始化显示
                  mHandler.sendEmptyMessage(0);
                  return;
                }
              } else {
                // Resuming from history updates the existing row with updateHistory instead of
                // inserting a new one with saveHistory.
                if (listData.get(i).getId().equalsIgnoreCase(historyVideoBean.getVideoId())) {
                  positionVideo = i;
                  VideosBean mediaBean = listData.get(i);
                  mUrlList.addAll(UIutils.getmUrlList(videoDetailsBean.getUriserver(), mediaBean));
                  //高 0_source,1_resolution1,2_resolution2,3_resolution3,4_resolution自适应
                  HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(historyVideoBean.getVideoId(), 3);
                  // Here only the cache row is checked, not whether its file exists.
                  if (historyCacheBean != null) {
                    url = UIutils.getLocalAddress(historyCacheBean.getAddress());
                  } else {
                    url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listData.get(positionVideo).getPath_source(), listData.get(i).getPath_resolution1(), listData.get(i).getPath_resolution2(), listData.get(i).getPath_resolution3(), listData.get(i).getPath_autobit());
                  }
                  title = listData.get(positionVideo).getName();
                  videoid = mediaBean.getId();
                  initView(detailsBean);
                  //播放记录更新
                  new RecordHelper().addVideoRecord(id, listData.get(positionVideo).getId(), "");
                  updateHistory();
                  initViewVideo();
                  //初始化显示
                  mHandler.sendEmptyMessage(0);
                  return;
                }
              }
            }
          }
          // Default case: the first episode of the (possibly reversed) list, used when there is no
          // history or no id matched.
          VideosBean mediaBean = listData.get(0);
          mUrlList.addAll(UIutils.getmUrlList(videoDetailsBean.getUriserver(), mediaBean));
          //高 0_source,1_resolution1,2_resolution2,3_resolution3,4_resolution自适应
          HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(listData.get(0).getId(), 3);
          if (historyCacheBean != null) {
            url = UIutils.getLocalAddress(historyCacheBean.getAddress());
          } else {
            url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listData.get(0).getPath_source(), listData.get(0).getPath_resolution1(), listData.get(0).getPath_resolution2(), listData.get(0).getPath_resolution3(), listData.get(0).getPath_autobit());
          }
          title = listData.get(0).getName();
          videoid = listData.get(0).getId();
          initView(detailsBean);
          //播放记录更新
          new RecordHelper().addVideoRecord(id, listData.get(0).getId(), "");
          saveHistory(url, listData.get(0));
          initViewVideo();
          //初始化显示
          mHandler.sendEmptyMessage(0);
        } else {
          //没有视频的时候不允许播放
          initVideoBuilderMode();
          // An empty list still rebuilds the player but shows the empty state, so nothing can be
          // played.
          loadState.showLoadEmpty();
        }
      }
    }
  }

  /**
   * Sets which quality entry the switch menu marks as active. The second loop marks with "1" only
   * the model whose url equals the given one and every other with "0"; if none matches, all end up
   * "0".
   */
  private void setSelectSwitch(ArrayList<SwitchVideoModel> dataSourceList, String url) {
    boolean isFound = false;
    for (SwitchVideoModel model : dataSourceList) {
      if ("1".equalsIgnoreCase(model.getType()) && model.equals(url)) {
        isFound = true;
        break;
      }
    }
    // Models are re-marked only when the first loop found no marked match.
    if (!isFound) {
      for (SwitchVideoModel model : dataSourceList) {
        if (model.getUrl().equalsIgnoreCase(url)) {
          model.setType("1");
        } else {
          model.setType("0");
        }
      }
    }
  }

  /**
   * Switches to another episode. The url actually played is rebuilt here (local cache first), and
   * the switch list is applied to the current player before setUp.
   */
  public void selectWorks(String videoUrl, String name, ArrayList<SwitchVideoModel> dataSourceList, VideosBean bean) {
    //切换
    videoid = bean.getId();
    HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheLoadData(videoid, 3);
    if (historyCacheBean != null) {
      url = UIutils.getLocalAddress(historyCacheBean.getAddress());
      // For a cached episode the quality that was downloaded is marked as selected in the switch
      // list.
      setSelectSwitch(dataSourceList, historyCacheBean.getUrl());
    } else {
      url = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), bean.getPath_source(), bean.getPath_resolution1(), bean.getPath_resolution2(), bean.getPath_resolution3(), bean.getPath_autobit());
    }
    //切换url
    ((SampleControlVideo) getCurPlay()).setSwitchVideoUrl(dataSourceList);
    // History is written with the new url before playback starts.
    title = bean.getName();
    saveHistory(url, bean);
    getCurPlay().setUp(url, false, name);
    getCurPlay().startPlay();
    //定位位置
    for (int i = 0; i < listData.size(); i++) {
      // positionVideo is found by id, because callers may pass an item from listDramaData, whose
      // indices differ from listData; if no id matches, positionVideo keeps its old value.
      if (videoid.equalsIgnoreCase(listData.get(i).getId())) {
        positionVideo = i;
        break;
      }
    }
  }

  /**
   * Writes a history row for the show from detailsBean plus the episode; nothing is written until
   * details have loaded or when bean is null.
   */
  private void saveHistory(String path, VideosBean bean) {
    if (detailsBean == null) {

    } else {
      if (bean == null) {
        return;
      }
      HistoryVideoBean historyVideoBean = new HistoryVideoBean();
      historyVideoBean.setVideoNo(id);
      historyVideoBean.setVideoType(detailsBean.getCategory_id());
      //名称
      historyVideoBean.setName(detailsBean.getName());
      //描述
      historyVideoBean.setTip(detailsBean.getTip());
      //热度分值
      historyVideoBean.setHeat(detailsBean.getHeat());
      //更新至
      historyVideoBean.setLatest_item(detailsBean.getLatest_item());
      //集数
      historyVideoBean.setTotal_item(detailsBean.getTotal_item());
      //评分
      historyVideoBean.setScore(detailsBean.getScore());
      //图片
      historyVideoBean.setPic(UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
      //第几集
      if ("".equalsIgnoreCase(bean.getList_code())) {
        // An empty list code becomes "01" for the CD category; otherwise the episode date
        // (formatted by UIutils.getDate) is used, or "01" when there is no date.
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
      // The new row always starts at progress "0", so videoSeekStart starts a newly chosen episode
      // from the beginning.
      historyVideoBean.setIndex(bean.getIndex());
      //进度0-100%
      historyVideoBean.setProgress("0");
      //大小
      historyVideoBean.setSize(bean.getSize());
      //播放地址
      historyVideoBean.setPath_source(path);
      historyVideoBean.setVideoId(bean.getId());
      //创建时间
      historyVideoBean.setCreate_time(System.currentTimeMillis() / 1000);
      HistoryDirDao.insertData(historyVideoBean);
    }
  }

  private void updateHistory() {
    HistoryDirDao.updateDataHistory(id);
  }

  /**
   * Builds the two-tab pager and the text header once details and an episode are known, then
   * reveals the content through showAllState.
   */
  private void initView(ProgramDetailsBean bean) {
    if (bean == null) {
      return;
    }
    //页面加载
    FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    bundle.putString("webUrl", webUrl);
    bundle.putString("full_show_id", full_show_id);
    bundle.putSerializable("data", bean);
    // Tab order matters: index 0 is the episode fragment and index 1 the comment fragment that
    // onClick checks for.
    creator.add("剧集", ActivityDramaSeriesFragment.class, bundle);
    Bundle bundle1 = new Bundle();
    bundle1.putString("id", id);
    bundle1.putString("category_id", bean.getCategory_id());
    bundle1.putSerializable("data", bean);
    creator.add("评论", FilmCommentFragment.class, bundle1);
    adapter = new NewFramgmentPagerAdapter(this.getSupportFragmentManager(), creator.create());
    viewPager.setAdapter(adapter);
    tab_layout.setupWithViewPager(viewPager);
    text_des_name.setText(bean.getName());
    // The CD category shows only the tip; other categories add episode counts.
    if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
      text_tip_txt1.setText(bean.getTip());
    } else {
      // The count text depends on total and latest: an empty total shows latest only; total equal
      // to latest (for example 16 and 16) shows total as complete; otherwise, for example 16 and
      // 8, shows both.
      if ("".equalsIgnoreCase(bean.getTotal_item())) {
        text_tip_txt1.setText(bean.getTip() + "更新至" + bean.getLatest_item() + "集");
      } else if (bean.getTotal_item().equalsIgnoreCase(bean.getLatest_item())) {
        text_tip_txt1.setText(bean.getTip() + "总" + bean.getTotal_item() + "集全");
      } else {
        text_tip_txt1.setText(bean.getTip() + "总" + bean.getTotal_item() + "集 " + "更新至" + bean.getLatest_item() + "集");
      }
    }
    // Tags are joined with " · ".
    text_tip_txt3.setText(getTags(bean.getTags()));
    text_details_txt.setText(bean.getDescription());

    loadState.showAllState();
  }

  public void setViewPage(int position) {
    if (viewPager != null) {
      viewPager.setCurrentItem(position);
    }
  }

  /**
   * Joins tag names with " · " between them and not after the last; for example, [A, B, C] gives
   * "A · B · C", and an empty list gives "".
   */
  private String getTags(ArrayList<TagsBean> tags) {
    StringBuffer stringBuffer = new StringBuffer();
    for (int i = 0; i < tags.size(); i++) {
      stringBuffer.append(tags.get(i).getName());
      if (i != (tags.size() - 1)) {
        stringBuffer.append(" · ");
      }
    }
    return stringBuffer.toString();
  }

  /**
   * 初始化播放
   */
  private void initViewVideo() {
    // The player is rebuilt from the option builder first, so the url and title set by the caller
    // take effect before listeners are attached.
    initVideoBuilderMode();
    // The quality list and full episode list let the player offer quality switching and series
    // selection in full screen.
    detailPlayer.setSwitchVideoUrl(mUrlList);
    if (videoDetailsBean != null) {
      detailPlayer.setListSeriesUrl(videoDetailsBean.getUriserver(), listData);
    }
    // A series pick in the player goes through selectWorks, the same path as the episode grid.
    detailPlayer.setSeriesClickListener(new SeriesClickListener() {
      @Override public void onClick(int position) {
        if (videoDetailsBean == null || listData == null) {

        } else {
          //切换地址
          String videoUrl = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listData.get(position).getPath_source(), listData.get(position).getPath_resolution1(), listData.get(position).getPath_resolution2(), listData.get(position).getPath_resolution3(), listData.get(position).getPath_autobit());
          selectWorks(videoUrl, listData.get(position).getName(), UIutils.getmUrlList(videoDetailsBean.getUriserver(), listData.get(position)), listData.get(position));
        }
      }
    });
    detailPlayer.setOnTvClickListener(new OnTvClickListener() {
      @Override public void onClick() {
        linear_top.setVisibility(View.VISIBLE);
        showTvDialog();
      }
    });
    // Locking the screen turns sensor rotation off, and unlocking turns it back on.
    detailPlayer.setLockClickListener(new LockClickListener() {
      @Override public void onClick(View view, boolean lock) {
        if (orientationUtils != null) {
          //配合下方的onConfigurationChanged
          orientationUtils.setEnable(!lock);
        }
      }
    });
    // Shows the player's Wi-Fi notice after setup.
    getCurPlay().showWifiPlay();
  }

  /**
   * Login check as for caching in onClick; the type passed on is 1 for TV and 2 for other non-CD
   * categories.
   */
  public void showDownTvView(int type) {
    if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {//体验用户提示注册登录
      if (loginDialogUtil == null) {
        loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
      }
      loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
      loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          loginDialogUtil.builder.dismiss();
        }
      });
      return;
    }
    // The download screen receives the episode list, the show details and the current videoid.
    Intent intent = new Intent();
    intent.putExtra("type", type);
    intent.putExtra("data", videoDetailsBean);
    intent.putExtra("datadetails", detailsBean);
    intent.putExtra("videoid", videoid);
    intent.setClass(mContext, DownTypeActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
  }

  /**
   * Opens the in-page quality picker for downloading the current episode.
   */
  public void showDownCdView() {
    if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {//体验用户提示注册登录
      if (loginDialogUtil == null) {
        loginDialogUtil = new LoginDialogUtil(FilmActivityDetailsActivity.this);
      }
      loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
      loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          loginDialogUtil.builder.dismiss();
        }
      });
      return;
    }
    // Refreshes downList from mUrlList before showing, so the picker shows the current episode's
    // qualities.
    getDownList();
    linear_tv_down.setVisibility(View.VISIBLE);
    // Slides the panel up from one full panel height below to its place over 200 ms, started 100
    // ms after the containers are made visible.
    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
    translateAnimation.setDuration(200);
    linear_down.postDelayed(new Runnable() {
      @Override public void run() {
        if (linear_down != null) {
          linear_down.setVisibility(View.VISIBLE);
          linear_down.startAnimation(translateAnimation);
        }
      }
    }, 100);
  }

  /**
   * Refreshes the TV grid for range index position, then slides the panel in the same way as
   * showDownCdView.
   */
  public void showDramaTvView(int position) {
    updateDramaTv(position);
    linear_game_drama.setVisibility(View.VISIBLE);
    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
    translateAnimation.setDuration(200);
    linear_down.postDelayed(new Runnable() {
      @Override public void run() {
        if (linear_down != null) {
          linear_down.setVisibility(View.VISIBLE);
          linear_down.startAnimation(translateAnimation);
        }
      }
    }, 100);
  }

  public void showDramaGameView(int position) {
    updateDramaGame(position);
    linear_game_drama.setVisibility(View.VISIBLE);
    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
    translateAnimation.setDuration(200);
    linear_down.postDelayed(new Runnable() {
      @Override public void run() {
        if (linear_down != null) {
          linear_down.setVisibility(View.VISIBLE);
          linear_down.startAnimation(translateAnimation);
        }
      }
    }, 100);
  }

  /**
   * Refreshes download flags and the current selection, then fills the grid with the year at index
   * position of groupList. It expects a history row for this show to exist.
   */
  private void updateDramaGame(int position) {
    List<HistoryCacheBean> df = HistoryDirDao.queryCacheById(id);
    HistoryVideoBean historyVideoBean = HistoryDirDao.queryListByNo(id);
    //遍历赋值
    for (int i = 0; i < listData.size(); i++) {
      //完整列表
      for (int id = 0; id < df.size(); id++) {
        // The inner loop variable id shadows the id field, so inside that loop id is an index into
        // df.
        if (listData.get(i).getId().equals(df.get(id).getVideoNo())) {
          listData.get(i).setIsDown(df.get(id).getStatus());
        }
      }
      //全部重置没看过
      if (historyVideoBean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
        // positionVideo is moved to the episode recorded in history, which is then the only one
        // marked as selected.
        positionVideo = i;
      }
      listData.get(i).setSelected(false);
    }
    // positionVideo must index listData here; if the history episode is not in the list, the
    // previous value is kept.
    listData.get(positionVideo).setSelected(true);
    //当年数据
    listDramaData.clear();
    // With one year the whole year is shown; with several years and groupList set, the chosen
    // year's list is shown and the year strip is scrolled.
    if (yearData.size() == 1) {
      if (UIutils.getFirstOrNull(yearData) != null) {
        listDramaData.addAll(UIutils.getFirstOrNull(yearData));
      }
    } else {
      if (groupList == null) {
        if (UIutils.getFirstOrNull(yearData) != null) {
          listDramaData.addAll(UIutils.getFirstOrNull(yearData));
        }
      } else {
        // position indexes groupList (years, newest first); a year with no list leaves the grid
        // empty.
        ArrayList<VideosBean> mList = yearData.get(groupList.get(position));
        if (mList != null) {
          listDramaData.addAll(mList);
        }
        yearAdapter.setSelect(position);
        yearAdapter.notifyDataSetChanged();
        // Scrolls by position times dip2px(137), one fixed step per year item.
        recycler_view_year.scrollBy(position * UIutils.dip2px(137), 0);
      }
    }
    //选中数据
    recycler_view_drama.removeAllViews();
    gameAdapter.setDataList(listDramaData);
  }

  /**
   * Splits an episode count into 50-wide range labels. For example, 120 gives "1-50", "51-100" and
   * "101-120"; 100 gives "1-50" and "51-100"; any count under 50 gives just "1-50".
   */
  private ArrayList<String> getGroupListTv(int size) {
    ArrayList<String> groupLists = new ArrayList<>();
    // sizeCount is the number of full ranges; the loop adds one label per full range and stops
    // after sizeCount labels or after 100.
    if (size >= 50) {
      int sizeCount = size / 50;
      int series = 0;
      for (int i = 0; i < 100; i++) {//遍历区间
        series = series + 1;
        if (i == 0) {
          groupLists.add("1-50");
        } else {
          groupLists.add(((series - 1) * 50 + 1) + "-" + (series * 50));
        }
        if (series >= sizeCount) {
          break;
        }
      }
      //多余的部分
      if (size % 50 != 0) {
        // A partial last range runs from the end of the last full range to size; for example, 120
        // gives "101-120".
        groupLists.add((sizeCount * 50 + 1) + "-" + size);
      }
    } else {
      groupLists.add("1-50");
    }
    return groupLists;
  }

  /**
   * TV version of updateDramaGame: refreshes download flags and selection, then shows either every
   * range merged or the range at index position. It also expects a history row.
   */
  private void updateDramaTv(int position) {
    List<HistoryCacheBean> df = HistoryDirDao.queryCacheById(id);
    HistoryVideoBean historyVideoBean = HistoryDirDao.queryListByNo(id);
    //遍历赋值
    for (int i = 0; i < listData.size(); i++) {
      //完整列表
      for (int id = 0; id < df.size(); id++) {
        if (listData.get(i).getId().equals(df.get(id).getVideoNo())) {
          listData.get(i).setIsDown(df.get(id).getStatus());
        }
      }
      //全部重置没看过
      if (historyVideoBean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
        positionVideo = i;
      }
      listData.get(i).setSelected(false);
    }
    listData.get(positionVideo).setSelected(true);
    //当年数据
    listDramaData.clear();
    // One or zero ranges means no range strip; every episode goes into the grid and the strip is
    // hidden.
    if (yearDataTV.size() <= 1) {
      for (Map.Entry<String, ArrayList<VideosBean>> entry : yearDataTV.entrySet()) {
        ArrayList<VideosBean> mList = entry.getValue();
        listDramaData.addAll(mList);
      }
      //隐藏季
      recycler_view_year_tv.setVisibility(View.GONE);
    } else {
      recycler_view_year_tv.setVisibility(View.VISIBLE);
      // position indexes groupListTV; the adapter is given the labels again and the selected range
      // is marked.
      ArrayList<VideosBean> mList = yearDataTV.get(groupListTV.get(position));
      yearAdapterTv.setData(groupListTV);
      yearAdapterTv.setSelect(position);
      yearAdapterTv.notifyDataSetChanged();
      if (mList != null) {
        listDramaData.addAll(yearDataTV.get(groupListTV.get(position)));
      }
    }
    //选中数据
    recycler_view_drama.removeAllViews();
    gameAdapter.setDataList(listDramaData);
  }

  /**
   * Runs from handler message 0 after the episode list is set: it applies download flags, groups
   * episodes by year, builds the grid adapter and, by category, the year or range strip. Nothing
   * happens for an empty list.
   */
  private void initDramaGame() {
    if (listData.size() == 0) {
      return;
    }
    HashMap<Integer, Integer> map = new HashMap<>();
    List<HistoryCacheBean> df = HistoryDirDao.queryCacheById(id);
    //遍历赋值
    for (int i = 0; i < listData.size(); i++) {
      // The HashMap is used as a set of years; each year appears once whatever its episode count.
      int year = UIutils.getYear(listData.get(i).getDate());
      map.put(year, year);
      listData.get(i).setSelected(false);
      //完整列表
      for (int id = 0; id < df.size(); id++) {
        if (listData.get(i).getId().equals(df.get(id).getVideoNo())) {
          listData.get(i).setIsDown(df.get(id).getStatus());
        }
      }
    }
    listData.get(positionVideo).setSelected(true);
    //年列表
    groupList = new ArrayList<>(map.values());
    // Years are sorted newest first, so index 0 of the year strip is the latest year.
    Collections.sort(groupList, Collections.reverseOrder());//逆序
    yearData.clear();
    for (int i = 0; i < groupList.size(); i++) {
      ArrayList<VideosBean> list = new ArrayList<>();
      for (int id = 0; id < listData.size(); id++) {
        // groupList holds Integer, which unboxes for this comparison, so equal years match by
        // value.
        if (groupList.get(i) == UIutils.getYear(listData.get(id).getDate())) {
          list.add(listData.get(id));
        }
      }
      yearData.put(groupList.get(i), list);
    }
    // With at most one year, every episode goes into the grid; with several, only the year that
    // UIutils.getFirstOrNull picks from yearData is shown at first.
    if (yearData.size() <= 1) {
      //当年数据
      listDramaData.clear();
      //加载所有数据
      for (Map.Entry entry : yearData.entrySet()) {
        System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
        listDramaData.addAll((ArrayList<VideosBean>) entry.getValue());
      }
    } else {
      if (UIutils.getFirstOrNull(yearData) != null) {
        listDramaData.addAll(UIutils.getFirstOrNull(yearData));
      }
    }
    //RecycView
    gameAdapter = new GameDramaHorizontalAdapter(mContext, listDramaData);
    // Three-column grid of episodes.
    recycler_view_drama.setLayoutManager(new WrapContentGridLayoutManager(mContext, 3));
    recycler_view_drama.setAdapter(gameAdapter);
    gameAdapter.setOnItemClickListener(new GameDramaHorizontalAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int postion) {
        if (videoDetailsBean == null) {
          return;
        }
        // Tapping the episode already selected does nothing. Otherwise every flag in both lists is
        // cleared before the new one is set, so only one episode shows as selected.
        if (listDramaData.get(postion).isSelected()) {
          return;
        }
        for (VideosBean durationBean : listData) {
          durationBean.setSelected(false);
        }
        for (VideosBean durationBean : listDramaData) {
          durationBean.setSelected(false);
        }
        listDramaData.get(postion).setSelected(true);
        recycler_view_drama.removeAllViews();
        gameAdapter.setDataList(listDramaData);
        //切换地址
        String videoUrl = UIutils.getVideoServiceUrl(videoDetailsBean.getUriserver(), listDramaData.get(postion).getPath_source(), listDramaData.get(postion).getPath_resolution1(), listDramaData.get(postion).getPath_resolution2(), listDramaData.get(postion).getPath_resolution3(), listDramaData.get(postion).getPath_autobit());
        // position indexes listDramaData, not listData; selectWorks finds the matching listData
        // index by id.
        selectWorks(videoUrl, listDramaData.get(postion).getName(), UIutils.getmUrlList(videoDetailsBean.getUriserver(), listDramaData.get(postion)), listDramaData.get(postion));
        //播放记录更新
        new RecordHelper().addVideoRecord(id, listDramaData.get(postion).getId(), "");
        App.getApp().execCallBack(4, "");
      }
    });
    //游戏 综艺
    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
      //RecycView
      recycler_view_year_tv.setVisibility(View.GONE);
      // The year strip is shown only for the game category with more than one year.
      if (yearData.size() <= 1) {
        recycler_view_year.setVisibility(View.GONE);
      } else {
        recycler_view_year.setVisibility(View.VISIBLE);
      }
      recycler_view_year.setOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // Sums horizontal scroll since the last year click, for use in the click handler below.
          offsetX_Game += dx;
        }
      });
      yearAdapter = new GameYearHorizontalAdapter(mContext, groupList);
      recycler_view_year.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      int margin = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
      SpaceItemDecoration space = new SpaceItemDecoration(margin);
      recycler_view_year.addItemDecoration(space);
      recycler_view_year.setHasFixedSize(true);
      recycler_view_year.setAdapter(yearAdapter);
      yearAdapter.setOnItemClickListener(new GameYearHorizontalAdapter.OnItemClickListener() {
        @Override public void onItemClick(View view, int postion) {
          yearAdapter.setSelect(postion);
          recycler_view_year.setAdapter(yearAdapter);
          // Re-setting the adapter resets the strip's scroll, so it is scrolled back by the
          // distance accumulated since the last click.
          offsetX_item_Game = offsetX_Game;
          offsetX_Game = 0;
          recycler_view_year.scrollBy(offsetX_item_Game, 0);
          listDramaData.clear();
          listDramaData.addAll(yearData.get(groupList.get(postion)));
          recycler_view_drama.removeAllViews();
          gameAdapter.setDataList(listDramaData);
        }
      });
    }
    //TV
    if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
      // TV episodes are grouped by position in listData, not by date: episode n (n = index + 1)
      // goes into the range whose bounds include it.
      groupListTV.clear();
      groupListTV.addAll(getGroupListTv(listData.size()));
      yearDataTV.clear();
      for (int i = 0; i < groupListTV.size(); i++) {
        ArrayList<VideosBean> list = new ArrayList<>();
        for (int id = 0; id < listData.size(); id++) {
          String[] seriesArray = groupListTV.get(i).split("-");
          // Range bounds are inclusive; for example, "51-100" takes indexes 50 to 99.
          if (Integer.parseInt(seriesArray[0]) <= (id + 1) && (id + 1) <= Integer.parseInt(seriesArray[1])) {
            list.add(listData.get(id));
          }
        }
        yearDataTV.put(groupListTV.get(i), list);
      }
      recycler_view_year.setVisibility(View.GONE);
      // With one range the strip stays hidden; otherwise the range adapter is built and a range
      // tap fills the grid with that range.
      if (yearDataTV.size() <= 1) {
        recycler_view_year_tv.setVisibility(View.GONE);
      } else {
        recycler_view_year_tv.setVisibility(View.VISIBLE);
        yearAdapterTv = new TVYearHorizontalAdapter(mContext, groupListTV);
        recycler_view_year_tv.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        int margin = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
        SpaceItemDecoration space = new SpaceItemDecoration(margin);
        recycler_view_year_tv.addItemDecoration(space);
        recycler_view_year_tv.setHasFixedSize(true);
        recycler_view_year_tv.setAdapter(yearAdapterTv);
        yearAdapterTv.setOnItemClickListener(new TVYearHorizontalAdapter.OnItemClickListener() {
          @Override public void onItemClick(View view, int postion) {
            yearAdapterTv.setSelect(postion);
            recycler_view_year_tv.setAdapter(yearAdapterTv);
            listDramaData.clear();
            System.out.println("sdfhksdfk  " + yearDataTV.get(groupListTV.get(postion)) + "     ");
            listDramaData.addAll(yearDataTV.get(groupListTV.get(postion)));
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
   * Download-picker rows; the list instance is kept and refilled by getDownList, so the adapter in
   * initDownView always reads the current contents.
   */
  private List<SwitchVideoModel> downList = new ArrayList<>();

  /**
   * Refills downList from mUrlList, leaving out the adaptive option (named 自适应), which has no
   * single file to download.
   */
  private List<SwitchVideoModel> getDownList() {
    downList.clear();
    for (SwitchVideoModel switchVideoModel : mUrlList) {
      if (!switchVideoModel.getName().equalsIgnoreCase("自适应")) {
        downList.add(switchVideoModel);
      }
    }
    return downList;
  }

  /**
   * Sets up the download picker: a link to the download list, a row per quality, and a click path
   * that checks permission, quota and prior download before starting a download.
   */
  private void initDownView() {

    linear_list_more.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(mContext, DownFileActivity.class);
        mContext.startActivity(intent);
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    MyAdapter myAdapter = new MyAdapter(mContext, downList);
    recycler_view.setLayoutManager(layoutManager);
    recycler_view.setAdapter(myAdapter);
    myAdapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
      @Override public void onItemClick(BaseRecAdapter recAdapter, View view, int positionOfAdapter) {
        if (videoDetailsBean == null) {
          return;
        }
        VideosBean bean = listData.get(positionVideo);
        // Downloading is allowed only when the stored flag is 1; otherwise a toast refuses.
        if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {//可下载
          //判断是用户还是VIP
          if (UserPrefHelperUtils.getInstance().getCacheCount() <= 0) {
            // With no quota left, a user whose open type is 0 gets the login prompt; other users
            // get a dialog leading to the download list.
            if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {//游客
              loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
              loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  loginDialogUtil.builder.dismiss();
                }
              });
            } else {//用户
              DownTvDialog netDialog = new DownTvDialog(mContext);
              netDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                @Override public void onConfirmBtnClick() {
                  Intent intent = new Intent();
                  intent.setClass(mContext, DownFileActivity.class);
                  startActivity(intent);
                }

                @Override public void onCancelBtnClick() {
                }
              });
              netDialog.show();
            }
          } else {//下载数量还有剩余
            // An episode that already has a cache row is not downloaded again.
            HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByVideoNo(bean.getId());
            if (historyCacheBean != null) {
              //下载过该视频
              ToastUtil.show("已下载");
            } else {
              HistoryCacheBean historyCache = new HistoryCacheBean();
              // The row's url is chosen by quality name: "高清" uses resolution3, "超清" resolution2,
              // "1080p" resolution1, and any other name the source path.
              if ("高清".equalsIgnoreCase(downList.get(positionOfAdapter).getName())) {
                historyCache.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution3()));
              } else if ("超清".equalsIgnoreCase(downList.get(positionOfAdapter).getName())) {
                historyCache.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution2()));
              } else if ("1080p".equalsIgnoreCase(downList.get(positionOfAdapter).getName())) {
                historyCache.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_resolution1()));
              } else {
                historyCache.setUrl(UIutils.getServiceUrl(detailsBean.getUriserver(), bean.getPath_source()));
              }
              // Size is parsed from the bean's string with Long.valueOf, so a non-numeric size
              // throws here.
              historyCache.setSize(Long.valueOf(bean.getSize()));
              historyCache.setVideoNo(bean.getId());
              historyCache.setFileName(bean.getList_code());
              //进度0-100%
              historyCache.setProgress("0");
              historyCache.setStatus(1);
              historyCache.setVideoType(0);
              historyCache.setAddress("");
              historyCache.setVideoid(detailsBean.getId());
              historyCache.setName(detailsBean.getName());
              historyCache.setPic(UIutils.getServiceUrl(detailsBean.getUriserver(), detailsBean.getPic()));
              int canCacheVideo = UserPrefHelperUtils.getInstance().getCacheCount();
              //扣除缓存数量
              if (canCacheVideo > 0) {
                // Uses one unit of local quota; this branch runs only when the count is above
                // zero, so it never goes negative.
                canCacheVideo = canCacheVideo - 1;
                UserPrefHelperUtils.getInstance().setCacheCount(canCacheVideo);
              }
              videoCacheUtil.setVideoCache(1, id, videoCacheUtil.dataService);
              // The server-side cache count is updated, then the M3U8 download uses the url of the
              // chosen quality row, not the row url set above.
              downM3U8(historyCache, downList.get(positionOfAdapter).getUrl());
            }
          }
        } else {
          ToastUtil.show("该视频不允许缓存哦~~");
        }
      }
    });
    text_down_num.setText(" " + getNotCompleteNum() + " ");
  }

  /**
   * 下载M3u8文件
   */
  private void downM3U8(final HistoryCacheBean historyCacheBean, String url) {
    // Resolves the path against the show's server; target is the part after the last "/", for
    // example "index.m3u8" from ".../index.m3u8".
    url = UIutils.getServiceUrl(detailsBean.getUriserver(), url);
    String target = url.substring(url.lastIndexOf("/") + 1);
    M3U8VodOption option = new M3U8VodOption();
    // Segments stay separate and a local index file is generated; key and segment urls go through
    // the converters.
    option.merge(false);
    option.generateIndexFile();
    option.setKeyUrlConverter(new KeyUrlConverter());
    option.setFileSize(historyCacheBean.getSize());
    option.setVodTsUrlConvert(new VodTsUrlConverter());
    // Files go under sd path/jbtv/down/<show id>/<episode id>/file/<target>, so each episode has
    // its own folder.
    String filePath = UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + historyCacheBean.getVideoid() + "/" + historyCacheBean.getVideoNo() + "/file/" + target;
    // The folder is made first: Aria refuses a path whose folder it cannot write.
    File file = new File(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + historyCacheBean.getVideoid() + "/" + historyCacheBean.getVideoNo() + "/file/.nomedia");
    if (!file.exists()) {
      file.mkdirs();
    }
    // ignoreFilePathOccupy lets Aria create the task even when the path is already in use by
    // another task.
    Aria.download(this).load(url).setFilePath(filePath).m3u8VodOption(option).ignoreFilePathOccupy().create();//添加VOD类型点Mob
    //缓冲位置
    historyCacheBean.setTaskId(0L);
    // The stored address is the local target path, which playback later turns into a local url
    // with UIutils.getLocalAddress; the badge count is then refreshed.
    historyCacheBean.setAddress(filePath);
    HistoryDirDao.insertDownData(historyCacheBean);
    text_down_num.setText(" " + getNotCompleteNum() + " ");
  }

  /**
   * Row holder for the download picker: the quality name plus a downloaded marker.
   */
  class VideoViewHolder extends BaseRecViewHolder {
    View rootView;
    TextView text_name;
    ImageView image_is_down;

    VideoViewHolder(View v) {
      super(v);
      rootView = v;
      text_name = v.findViewById(R.id.text_name);
      image_is_down = v.findViewById(R.id.image_is_down);
    }
  }

  /**
   * Number of unfinished Aria tasks, or 0 when the task list is null or empty.
   */
  private int getNotCompleteNum() {
    int num = 0;
    //当前未完成数
    if (Aria.download(this).getAllNotCompleteTask() != null && Aria.download(this).getAllNotCompleteTask().size() != 0) {
      num = Aria.download(this).getAllNotCompleteTask().size();
    }
    return num;
  }

  /**
   * Adapter over downList that shows each quality and marks it when a cache row exists for the
   * model's id.
   */
  class MyAdapter extends BaseRecAdapter<SwitchVideoModel, VideoViewHolder> {
    private Context mContext;

    public MyAdapter(Context mContext, List<SwitchVideoModel> mData) {
      super(mData);
      this.mContext = mContext;
    }

    @Override public void onHolder(FilmActivityDetailsActivity.VideoViewHolder holder, SwitchVideoModel bean, int position) {
      holder.text_name.setText(bean.getName());
      // Each bind runs a database lookup.
      HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByVideoNo(bean.getId());
      if (historyCacheBean != null) {
        holder.image_is_down.setVisibility(View.VISIBLE);
      } else {
        holder.image_is_down.setVisibility(View.GONE);
      }
    }

    @Override public FilmActivityDetailsActivity.VideoViewHolder onCreateHolder() {
      View view = getViewByRes(R.layout.frag_down_cd_item);
      return new FilmActivityDetailsActivity.VideoViewHolder(view);
    }
  }

  /**
   * The small cast button is hidden in landscape and shown in portrait; the bullet-comment switch
   * is redrawn after each change.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横向
      image_tv_vertical.setVisibility(View.GONE);
    } else {//纵向
      image_tv_vertical.setVisibility(View.VISIBLE);
    }
    setDanMuType();
  }

  /**
   * Redraws the bullet-comment switch from the stored flag; it returns early if the views are not
   * bound.
   */
  private void setDanMuType() {
    //弹幕
    if (image_danmu_type == null) {
      return;
    }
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

  @Override public void onBackPressed() {
    // Opened from the splash screen (isFrom 1): without saved login the user goes to login and
    // this screen closes without the normal back handling; otherwise home is started if it is not
    // running, then back proceeds.
    if (isFrom == 1) {
      //非首页进入跳转到首页
      if (!UserPrefHelperUtils.getInstance().isLoginData()) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        startActivity(intent);
        finish();
        return;
      }
      if (HomeActivity.homeActivity == null) {
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        startActivity(intent);
      }
    }
    super.onBackPressed();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == INTENT_TO_SCREEN) {
        //处理返回数据
        if (data.getIntExtra("currProgress", 0) != 0) {
          // A result of 0 leaves any earlier value in place; the value is in seconds, since
          // onHandle multiplies it by 1000.
          currProgress = data.getIntExtra("currProgress", 0);
        }
      }
    }
  }

  /**
   * 是否是顶部还是底部
   */
  private boolean isTopOrBottom() {
    // True when this is not the task root but was started as a launcher MAIN intent, or when the
    // intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT.
    boolean isRoot = this.isTaskRoot();
    if (!isRoot) {
      final Intent intent = getIntent();
      final String action = intent.getAction();
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
        return true;
      }
    }
    return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
  }

  /**
   * Starts the splash screen in a fresh task, then kills this process so the app restarts cleanly.
   */
  private void restartApp() {
    Intent intent = new Intent(mContext, SplashActivity.class);
    intent.putExtra("start_launch_action", -1);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    // Killing the process right after startActivity ends all current state.
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  protected MyStaticHandler mHandler;

  /**
   * Static nested handler; it holds only a WeakReference to the activity.
   */
  protected static class MyStaticHandler extends Handler {
    WeakReference<FilmActivityDetailsActivity> reference;

    MyStaticHandler(FilmActivityDetailsActivity mActivity) {
      this.reference = new WeakReference<>(mActivity);
    }

    /**
     * Messages arriving after the activity has been garbage-collected are dropped.
     */
    @Override public void handleMessage(Message msg) {
      FilmActivityDetailsActivity activity = reference.get();
      if (activity != null) {
        activity.onHandle(msg);
      }
    }
  }

  /**
   * Message 0 builds the episode panels after toVideoDetailsData; message 1 applies the cast
   * screen's returned position after onResume.
   */
  protected void onHandle(Message msg) {
    switch (msg.what) {
      // The null check skips setup when views are not bound; free storage is shown next to the
      // download picker.
      case 0:
        if (recycler_view_drama != null) {
          initDramaGame();
          text_sd_txt.setText(UIutils.getAvailableSize() + "G");//内存
        }
        break;
      case 1:
        //播放接越
        if (currProgress > 0 && getCurPlay() != null) {
          // Converts seconds to ms for seekTo, then clears the value so the seek happens once.
          getCurPlay().seekTo(currProgress * 1000);
          currProgress = 0;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Returns the full-window player when one exists, so pause, seek and setup act on whichever
   * player is visible.
   */
  private GSYVideoPlayer getCurPlay() {
    if (detailPlayer.getFullWindowPlayer() != null) {
      return detailPlayer.getFullWindowPlayer();
    }
    return detailPlayer;
  }

  /**
   * 获取视频弹幕
   */
  private void getDanmu() {
    // Bullet comments are fetched for the show's id and the current videoid; nothing is fetched
    // before details load.
    if (detailsBean == null) {
      return;
    }
    DanmuHelper danmuHelper = new DanmuHelper();
    danmuHelper.getDanmuData("1", detailsBean.getId(), videoid, new DanmuHelper.CallBack() {
      @Override public void callBack(int type, Object object) {
        try {
          ArrayList list = (ArrayList) object;
          // The result goes to the player that is current now, full-window or embedded; a failed
          // cast is caught and only printed.
          SampleControlVideo player = (SampleControlVideo) detailPlayer.getCurrentPlayer();
          player.setDanmaKuStream(list);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
}
