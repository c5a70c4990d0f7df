package io.dcloud.jubatv.mvp.view.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.down.DownLoadObserver;
import io.dcloud.jubatv.http.down.DownloadInfo;
import io.dcloud.jubatv.http.down.DownloadManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.Constant;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserConfig;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralTipBean;
import io.dcloud.jubatv.mvp.presenter.data.HistoryHelper;
import io.dcloud.jubatv.mvp.presenter.data.HomeInitPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.OtherPresenterHelper;
import io.dcloud.jubatv.mvp.presenter.data.UpdateAppManger;
import io.dcloud.jubatv.mvp.view.home.view.HomeInitView;
import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.HomeFloatView;
import io.dcloud.jubatv.widget.TopWindowUtils;
import io.dcloud.jubatv.widget.cache.Cache;
import io.dcloud.jubatv.widget.dialog.FirstLoginDialog;
import io.dcloud.jubatv.widget.dialog.IntegralAddDialog;
import io.dcloud.jubatv.widget.dialog.IntegralBeginDialog;
import io.dcloud.jubatv.widget.dialog.MoneyDialog;
import io.dcloud.jubatv.widget.dialog.PermissionDialog;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class HomeActivity extends ComBaseActivity implements EasyPermissions.PermissionCallbacks,HomeInitView {

    private static final String HOME_FG_TAG = HomeFragment.class.getSimpleName();
    private static final String RANK_FG_TAG = RankFragment.class.getSimpleName();
    private static final String SPECIAL_FG_TAG = HomeTimeFragment.class.getSimpleName();
    private static final String FIND_FG_TAG = FindFragment.class.getSimpleName();
    private static final String ME_FG_TAG = MeFragment.class.getSimpleName();

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tab_menu_home_view)
    RelativeLayout tab_menu_home_view;
    @BindView(R.id.tab_menu_rank_view)
    RelativeLayout tab_menu_rank_view;
    @BindView(R.id.tab_menu_special_view)
    RelativeLayout tab_menu_special_view;
    @BindView(R.id.tab_menu_find_view)
    RelativeLayout tab_menu_find_view;
    @BindView(R.id.tab_menu_me_view)
    RelativeLayout tab_menu_me_view;
    @BindView(R.id.tab_menu_view)
    LinearLayout tab_menu_view;
    @BindView(R.id.image_home)
    ImageView image_home;
    @BindView(R.id.image_rank)
    ImageView image_rank;
    @BindView(R.id.iv_special)
    ImageView iv_special;
    @BindView(R.id.iv_find)
    ImageView iv_find;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tab_menu_home_txt)
    TextView tab_menu_home_txt;
    @BindView(R.id.tab_menu_rank_txt)
    TextView tab_menu_rank_txt;
    @BindView(R.id.tab_menu_special_txt)
    TextView tab_menu_special_txt;
    @BindView(R.id.tab_menu_find_txt)
    TextView tab_menu_find_txt;
    @BindView(R.id.tab_menu_me_txt)
    TextView tab_menu_me_txt;

    private FragmentManager fragmentManager;
    private Timer timer = new Timer();
    private static boolean isQuit = false;
    public static HomeActivity homeActivity;
    private Disposable timerSubmitDisposable;
    private int isfist = 0;

    private String fileMd5 = "";//历史记录文件的MD5
    private HistoryHelper historyHelper;
    private NotificationManager nmManager;
    private boolean isBoolean = false;
    private int type = 0;
    ProgressDialog progressDialog;
    @Inject
    HomeInitPresenterImpl homePresenter;
    @Inject
    DataService dataService;
    HomeFloatView home_float;
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        homePresenter.onBindView(this);
        type = getIntent().getIntExtra("type",0);

        // With type 1, the special details page opens on top of home, and home still initialises
        // behind it.
        if(type == 1){
            Intent intent = new Intent();
            intent.putExtra("id",getIntent().getStringExtra("id"));
            intent.setClass(mContext,SpecialDetailsActivity.class);
            startActivity(intent);
        }
        fragmentManager = getSupportFragmentManager();
        progressDialog = new ProgressDialog(mContext);
        setSelectItem(0);
        homeActivity = this;
        updateCache();
        // If no download path is stored yet, the external storage root becomes the default.
        if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getSdFilePath())) {
            UserPrefHelperUtils.getInstance().setSdFilePath(Environment.getExternalStorageDirectory().toString());
        }
        UIutils.setListener();
        historyHelper = new HistoryHelper();

        // This startup block is repeated in the dialog confirm and both permission callbacks.
        // Changes here need to be made in all four places.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            startSubmitData();
            downHistoryVideo();
            runnable.run();
            initIntegralData();
            upDateAppData();
            initVideoAdData();
        } else {
            // Do not have permissions, request them now
            showPremissionDialog();
        }
        nmManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }


    /**
     * Runs one second later, and only while mContext is non-null. It checks for an app update and
     * then the invite activity.
     */
    private void upDateAppData(){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mContext!=null){
                    new UpdateAppManger(mContext).toUpdateAppData();
                    updateActivityData();//活动
                }
            }
        },1000);
    }


    public void showPremissionDialog(){
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.setPermissionListener(new PermissionDialog.OnPermissionListener() {
            @Override
            public void onConfirmBtnClick() {
                if (EasyPermissions.hasPermissions(HomeActivity.this, perms)) {
                    // Already have permission, do the thing
                    startSubmitData();
                    downHistoryVideo();
                    runnable.run();
                    initIntegralData();
                    upDateAppData();
                    initVideoAdData();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(HomeActivity.this, 0 , perms)
                                    .setRationale(R.string.permisson_add)
                                    .setTheme(R.style.permission_dialog)
                                    .build());
                }
            }
        });
        dialog.show();
    }

    /**
     * 对完整的数据文件列表中进行遍历
     */
    private void updateCache() {
        List<DownloadEntity> list = Aria.download(this).getAllCompleteTask();
        if (list != null) {
            for (DownloadEntity downloadEntity : list) {
                HistoryDirDao.comleteCacheData(downloadEntity);
            }
        }
    }

    @Override
    @OnClick({R.id.tab_menu_home_view, R.id.tab_menu_rank_view, R.id.tab_menu_special_view, R.id.tab_menu_find_view, R.id.tab_menu_me_view})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tab_menu_home_view:
                setSelectItem(0);
                break;

            case R.id.tab_menu_rank_view:
                setSelectItem(1);
                break;
            case R.id.tab_menu_special_view:
                setSelectItem(2);
                break;
            case R.id.tab_menu_find_view:
                setSelectItem(3);
                break;
            case R.id.tab_menu_me_view:
                setSelectItem(4);
                // During experience time, the tab still switches but no login prompt is shown.
                if (UIutils.isExperienceTime()) return;
                // isfist limits the login prompt to the first tap on the Me tab during the life of
                // this activity instance. Later taps only switch tabs.
                if (isfist == 0 && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    isfist = 1;
                    if (loginDialogUtil == null)
                        loginDialogUtil = new LoginDialogUtil(this);
                    loginDialogUtil.showLoginDialog(1,false,"注册登录就可以继续操作了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    loginDialogUtil.setListener(new LoginDialogUtil.LoginSuccessListener() {
                        @Override
                        public void loginSuccess() {
                            // After a login, the Me and Home fragments reload user data. Each is
                            // looked up by tag and skipped if it was never added.
                            Fragment fragment = fragmentManager.findFragmentByTag(ME_FG_TAG);
                            if (fragment != null && fragment instanceof MeFragment) {
                                ((MeFragment) fragment).initData();
                            }
                            Fragment homeFragment = fragmentManager.findFragmentByTag(HOME_FG_TAG);
                            if(homeFragment!=null && homeFragment instanceof HomeFragment){
                                ((HomeFragment) homeFragment).setUserInfo();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

    }
    private LoginDialogUtil loginDialogUtil;

    public void setSelectItem(int postion) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (postion) {
            case 0:
                // Tapping the tab that is already selected changes nothing. The empty transaction
                // is still committed.
                if (!tab_menu_home_view.isSelected()) {
                    setMenuNormal();
                    hideAllFragment(ft);
                    tab_menu_home_view.setSelected(true);
                    tab_menu_view.setBackgroundResource(R.drawable.ic_img_home_down_1);
                    tab_menu_home_txt.setSelected(true);

                    Fragment fragment = fragmentManager.findFragmentByTag(HOME_FG_TAG);
                    if (fragment == null) {
                        ft.add(R.id.content, new HomeFragment(), HOME_FG_TAG);
                    } else {
                        ft.show(fragment);
                    }
                    MobclickAgent.onEvent(mContext,"tv_home");

                }
                break;
            case 1:
                //排行榜
                if (!tab_menu_rank_view.isSelected()) {
                    setMenuNormal();
                    hideAllFragment(ft);
                    tab_menu_rank_view.setSelected(true);
                    tab_menu_view.setBackgroundResource(R.drawable.ic_img_home_down_2);
                    tab_menu_rank_txt.setSelected(true);
                    Fragment fragment = fragmentManager.findFragmentByTag(RANK_FG_TAG);
                    if (fragment == null) {
                        ft.add(R.id.content, new RankFragment(), RANK_FG_TAG);
                    } else {
                        ft.show(fragment);
                    }
                    MobclickAgent.onEvent(mContext,"tv_rank");

                }
                break;
            case 2:
                //专题
                if (!tab_menu_special_view.isSelected()) {
                    setMenuNormal();
                    hideAllFragment(ft);
                    tab_menu_special_view.setSelected(true);
                    tab_menu_view.setBackgroundResource(R.drawable.ic_img_home_down_3);
                    tab_menu_special_txt.setSelected(true);
                    Fragment fragment = fragmentManager.findFragmentByTag(SPECIAL_FG_TAG);
                    if (fragment == null) {
                        ft.add(R.id.content, new HomeTimeFragment(), SPECIAL_FG_TAG);
                    } else {
                        ft.show(fragment);
                    }
                    MobclickAgent.onEvent(mContext,"tv_zhuanti");
                }
                break;
            case 3:
                //发现
                if (!tab_menu_find_view.isSelected()) {
                    setMenuNormal();
                    hideAllFragment(ft);
                    tab_menu_find_view.setSelected(true);
                    tab_menu_view.setBackgroundResource(R.drawable.ic_img_home_down_4);
                    tab_menu_find_txt.setSelected(true);

                    Fragment fragment = fragmentManager.findFragmentByTag(FIND_FG_TAG);
                    if (fragment == null) {
                        FindFragment findFragment = new FindFragment();
                        ft.add(R.id.content, findFragment, FIND_FG_TAG);
                    } else {
                        ft.show(fragment);
                    }
                    MobclickAgent.onEvent(mContext,"tv_found");
                }
                break;
            case 4:
                //用户中心
                if (!tab_menu_me_view.isSelected()) {
                    setMenuNormal();
                    hideAllFragment(ft);
                    tab_menu_me_view.setSelected(true);
                    // The Me tab reuses the Find tab's background drawable.
                    tab_menu_view.setBackgroundResource(R.drawable.ic_img_home_down_4);
                    tab_menu_me_txt.setSelected(true);
                    Fragment fragment = fragmentManager.findFragmentByTag(ME_FG_TAG);
                    if (fragment == null) {
                        ft.add(R.id.content, new MeFragment(), ME_FG_TAG);
                    } else {
                        ft.show(fragment);
                    }
                    MobclickAgent.onEvent(mContext,"tv_mine");
                }
                break;
        }

        // commitAllowingStateLoss lets tab switches go through after state has been saved. If
        // state is restored, the latest switch may be lost.
        ft.commitAllowingStateLoss();
    }

    private void setMenuNormal() {
        tab_menu_home_view.setSelected(false);
        tab_menu_rank_view.setSelected(false);
        tab_menu_special_view.setSelected(false);
        tab_menu_find_view.setSelected(false);
        tab_menu_me_view.setSelected(false);

        tab_menu_home_txt.setSelected(false);
        tab_menu_rank_txt.setSelected(false);
        tab_menu_special_txt.setSelected(false);
        tab_menu_find_txt.setSelected(false);
        tab_menu_me_txt.setSelected(false);
    }

    /**
     * Every existing tab fragment is hidden, so exactly one is visible once the caller shows or
     * adds the chosen one.
     */
    private void hideAllFragment(FragmentTransaction ft) {
        Fragment homeFg = fragmentManager.findFragmentByTag(HOME_FG_TAG);
        Fragment rankFg = fragmentManager.findFragmentByTag(RANK_FG_TAG);
        Fragment specialFg = fragmentManager.findFragmentByTag(SPECIAL_FG_TAG);
        Fragment findFg = fragmentManager.findFragmentByTag(FIND_FG_TAG);
        Fragment meFg = fragmentManager.findFragmentByTag(ME_FG_TAG);
        if (homeFg != null)
            ft.hide(homeFg);


        if (rankFg != null)
            ft.hide(rankFg);


        if (specialFg != null)
            ft.hide(specialFg);


        if (findFg != null)
            ft.hide(findFg);


        if (meFg != null) {
            ft.hide(meFg);
        }
        // The tab icons are re-measured, so their size can follow the selected state just set.
        image_home.requestLayout();
        image_rank.requestLayout();
        iv_special.requestLayout();
        iv_find.requestLayout();
        iv_head.requestLayout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the intent has isFrom 1 and App.isLogin is set, home is replaced by the login
        // screen. Any other new intent refreshes the home fragment.
        if (intent.getIntExtra("isFrom", 0) == 1 && App.isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            Fragment fragment = fragmentManager.findFragmentByTag(HOME_FG_TAG);
            if (fragment != null && fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).initData();
            }
        }
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = homePresenter;
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void loadData(boolean isFresh) {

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
    public void onEventBustMessage(Message event) {
        // A sign event refreshes integral data and schedules the app update and activity checks
        // again.
        if (event.what == UserPrefHelperUtils.HOME_INTEGRAL_SIGN) {
            initIntegralData();
            upDateAppData();
        }
    }

    @Override
    protected void onKeyBack() {
        // A second back press within 2000 ms exits. The timer clears isQuit after that window, so
        // a slower second press only shows the toast again. isQuit is static, so it is shared by
        // all instances.
        if (!isQuit) {
            isQuit = true;
            ToastUtil.show(getString(R.string.app_exit_str));
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isQuit = false;
                }
            };
            timer.schedule(task, 2000);

        } else {
            Config.isScreen = false;
            ToastUtil.cancel();
            // The screen is finished before the application's exit routine runs.
            this.finish();
            ((App) getApplication()).exitJVM();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("首页"); //统计页面
        MobclickAgent.onResume(this);          //统计时长

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页"); // 保持跟onPageStart一致
        MobclickAgent.onPause(this);
    }

    private void startSubmitData() {
        // Several startup paths can call this method. The check keeps a second interval from
        // starting while one is still alive.
        if (timerSubmitDisposable == null || timerSubmitDisposable.isDisposed()) {
            timerSubmitDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The interval emits 0 on its first tick, so the history upload and
                            // the unread check both run right away. After that the upload runs
                            // every 900 s (15 min) and the unread check every 300 s (5 min). At
                            // tick 900 both run again.
                            if (aLong % 900 == 0) {
                                // Ticks arrive on the main thread, so the upload, which builds
                                // JSON, writes a file and hashes it, is moved onto its own thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        subHistoryData();
                                    }
                                }).start();

                            }
                            if (aLong % 300 == 0) {
                                noQuestMessage();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        // The interval holds a reference to this activity, so it is disposed here to stop uploads
        // and unread checks after the screen is gone.
        if (timerSubmitDisposable != null) {
            timerSubmitDisposable.dispose();
            timerSubmitDisposable = null;
        }
        if (historyHelper != null) {
            historyHelper.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * This runs on a worker thread. It serialises every local history record to history_json.json
     * and uploads the file when its content changed.
     */
    private void subHistoryData() {//历史记录上传
        List<HistoryVideoBean> list = HistoryDirDao.queryHistoryAll();
        if (list != null && list.size() > 0) {
            try {
                JSONArray array = new JSONArray();
                for (HistoryVideoBean bean : list) {
                    JSONObject object = null;
                    object = new JSONObject();
                    object.put("template", bean.getVideoType());
                    // The timestamp is sent as a string. readHistoryVideo parses it back with
                    // Long.valueOf.
                    object.put("timeStamp", String.valueOf(bean.getCreate_time()));
                    object.put("name", bean.getName());
                    object.put("pic", bean.getPic());
                    // A record with no list_code is sent with "01".
                    if (bean.getList_code() == null) {
                        object.put("list_code", "01");
                    } else {
                        object.put("list_code", bean.getList_code());
                    }
                    object.put("category_id", bean.getVideoType());
                    object.put("show_id", bean.getVideoNo());
                    object.put("item_id", bean.getVideoId());
                    object.put("progress", bean.getProgress());
                    array.put(object);
                }

                // If external storage is not mounted, this returns before any file is written or
                // uploaded. The JSON built above is discarded.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                File file = new File(Config.HISTORY_DATA_TXT + "/" + "history_json.json");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                PrintStream print = null;
                try {
                    print = new PrintStream(new FileOutputStream(file));
                    print.print(array.toString());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (print != null) {
                        print.close();
                    }
                }
                // The file is uploaded only when its MD5 differs from the one recorded after the
                // last upload. An unchanged history is written to disk again but not sent.
                if (!fileMd5.equalsIgnoreCase(FileUtils.getFileMD5(file))) {
                    if (historyHelper != null) {
                        historyHelper.uploadHistoryFile("", file);
                    }
                    // The hash is recorded even when historyHelper is null, so that content will
                    // not be sent later either.
                    fileMd5 = FileUtils.getFileMD5(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This restores history from the server only when the local table is empty, so a remote copy
     * never mixes with or overwrites local records.
     */
    private void downHistoryVideo() {
        List<HistoryVideoBean> list = HistoryDirDao.queryHistoryAll();
        if (list != null && list.size() > 0) {
            return;
        }
        if (historyHelper != null)
            historyHelper.downHistoryFile("", "", new HistoryHelper.CallBack() {
                @Override
                public void callBack(int type, Object result) {
                    try {
                        String body = ((ResponseBody) result).string();
                        System.out.println("======body=====" + body);
                        JSONObject obj = new JSONObject(body);
                        int code = obj.optInt("code");
                        String msg = obj.optString("msg", "错误");
                        if (code == 0 && obj.has("data")) {
                            JSONObject dataObj = obj.getJSONObject("data");
                            String uri = dataObj.getString("uri");
                            String server = dataObj.getString("resource_server");
                            historyUrl = UIutils.getServiceUrl(server, uri);

                        }
                        // historyUrl is set only when the response has code 0 and a data object.
                        // Otherwise there is nothing to fetch and the method stops.
                        if ("".equalsIgnoreCase(historyUrl)) return;
                        File file = new File(Config.HISTORY_DOWN_DATA_TXT + "/" + "history_json.json");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        } else {
                            // An older downloaded copy is removed first so the download writes a
                            // fresh file under the same name.
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        DownloadManager.getInstance().download(historyUrl, Config.HISTORY_DOWN_DATA_TXT, "history_json.json", new DownLoadObserver() {
                            @Override
                            public void onNext(DownloadInfo value) {
                                super.onNext(value);

                            }

                            @Override
                            public void onComplete() {
                                // readHistoryVideo parses the file and inserts rows into the
                                // database, so it runs off the callback thread.
                                if (downloadInfo != null) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            readHistoryVideo();
                                        }
                                    }).start();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Each array entry becomes one inserted row. If an entry has a missing or non-numeric
     * timeStamp, Long.valueOf throws, and the loop stops there. Rows inserted before it stay in
     * the table.
     */
    private void readHistoryVideo() {
        try {
            String json = ReadTxtFile(Config.HISTORY_DOWN_DATA_TXT + "/" + "history_json.json");
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                HistoryVideoBean bean = new HistoryVideoBean();
                JSONObject object = array.getJSONObject(i);
                bean.setVideoType(object.optString("category_id"));
                bean.setCreate_time(Long.valueOf(object.optString("timeStamp")));
                bean.setName(object.optString("name"));
                bean.setPic(object.optString("pic"));
                bean.setList_code(object.optString("list_code"));
                bean.setVideoNo(object.optString("show_id"));
                bean.setVideoId(object.optString("item_id"));
                bean.setProgress(object.optString("progress"));
                HistoryDirDao.insertData(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the whole file as one string, with "\n" appended after every line. For a directory,
     * or a file that cannot be opened, it returns an empty string.
     */
    public static String ReadTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(path);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    content += line + "\n";
                }
                // The stream is closed only on the success path. If readLine throws, the stream is
                // left to the catch blocks.
                instream.close();//关闭输入流
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    Gson gson = new Gson();

    /**
     * This runs synchronously on whatever thread calls run(). It reports the saved clicked-advert
     * picture, or "0" when nothing usable is stored.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String jsonString = UserPrefHelperUtils.getInstance().getAdvertOnclickInfo();
            if (!UIutils.isEmpty(jsonString)) {
                AdvertListBean bean = gson.fromJson(jsonString, AdvertListBean.class);
                if (bean != null) {
                    new OtherPresenterHelper().toAdvert(1, 1, 1, bean.getPic(), null);
                } else {
                    new OtherPresenterHelper().toAdvert(1, 1, 1, "0", null);
                }
            } else {
                new OtherPresenterHelper().toAdvert(1, 1, 1, "0", null);
            }
        }
    };

    String historyUrl = "";

    private String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 0 && !perms.isEmpty() && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // isBoolean makes the startup sequence run once, even if both onPermissionsGranted and
            // onRequestPermissionsResult deliver a grant.
            if (!isBoolean) {
                isBoolean = true;
                startSubmitData();
                downHistoryVideo();
                runnable.run();
                initIntegralData();
                upDateAppData();
                initVideoAdData();
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // If either storage permission is still missing after the system prompt, the app process
        // is ended and this screen closes.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            App.getApp().exitJVM();
            finish();
        } else {
            // This uses the same isBoolean flag as onPermissionsGranted, so whichever callback
            // comes first runs the startup sequence and the other skips it.
            if (!isBoolean) {
                isBoolean = true;
                startSubmitData();
                downHistoryVideo();
                runnable.run();
                initIntegralData();
                upDateAppData();
                initVideoAdData();
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        StringBuffer sb = new StringBuffer();
        for (String perm : perms) {
            sb.append(perm).append("\n");
        }
        // 去掉末尾的换行符
        if (sb.length() > 0) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            ToastUtil.show("已拒绝权限" + sb + "并不再询问");

            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要" + sb + "权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("好")
                    .setNegativeButton("不行")
                    .build()
                    .show();
        }

        // A denial always ends the app, whether or not the settings dialog was shown first.
        App.getApp().exitJVM();
        finish();
    }

    /*用户配置信息*/
    @Override
    public void toUserConfigData(UserConfig value) {
        UserPrefHelperUtils.getInstance().setCacheRule(value.getCache());
        // The server sends the rate as a whole percentage. The float cast comes before the
        // division so it is not integer division. For example, 5 is stored as 0.05.
        UserPrefHelperUtils.getInstance().setWithdrawRate((float)value.getWithdraw_rate()/100);
        if(value.getGroup_page()!=null){
            UserPrefHelperUtils.getInstance().setCommentActivity(value.getGroup_page().getUrl());
            UserPrefHelperUtils.getInstance().setCommentText(value.getGroup_page().getName());
        }
        if(value.getAd_video()!=null){
            UserPrefHelperUtils.getInstance().setAdSwitch(value.getAd_video().getIs_switch());
        }

        if(value.getFloating()!= null){//悬浮广告
            if(value.getFloating().getIs_switch()==1){
                // One float view is kept per activity. Later configs showing the switch on reuse
                // it instead of stacking new views.
                if (home_float==null)
                    home_float = new HomeFloatView(this,value.getFloating().getUrl(),value.getFloating().getPic());
                home_float.show();
            }
        }

    }
    /*第一次登录赠送金币*/
    @Override
    public void toTakeFirstTask(TakeFirstBean value) {
        showTakeLeft();
    }

    @Override
    public void toTakeFirstError(String msg) {
        ToastUtil.show(msg);

    }

    private void showTakeLeft(){
        IntegralBeginDialog dialog = new IntegralBeginDialog(mContext);
        dialog.setDialogClickListener(new IntegralBeginDialog.OnIntegralBeginClickListener() {
            @Override
            public void onConfirmBtnClick() {
                Intent intent = new Intent();
                intent.setClass(mContext, HomeIntegralActivity.class);
                startActivity(intent);
            }

            @Override
            public void onErrorBtnClick() {
                addSign();
            }
        });
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void toSignVIew(SignBean value) {
        IntegralAddDialog dialog = new IntegralAddDialog(mContext);
        dialog.setDialogContent("+"+value.getIntegral());
        dialog.setDialogClickListener(new IntegralAddDialog.OnIntegralAddClickListener() {
            @Override
            public void onConfirmBtnClick() {
            }

        });
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void toHomeIntegralView(IntegralBean value) {
        if(value!=null){
            // The list is rebuilt from scratch on every response, first tasks before daily ones,
            // so repeated calls do not duplicate entries.
            mDialogList.clear();
            mDialogList.addAll(value.getFirst());
            mDialogList.addAll(value.getDaily());
            initAddIntegralData(value.getFirst_alert());
        }
    }

    @Override
    public void toCustomerUnRead(UnreadBean value) {
        // A null response leaves customerNum unchanged. A count of zero is recorded too, so a
        // later new message alerts again.
        if(value!=null){
            notificationMessage(value.getCount());
        }
    }

    @Override
    public void toActivityData(ResponseBody value) {
        try {
            String result = value.string();
            JSONObject object = new JSONObject(result);
            int code = object.optInt("code");
            if(code == 0 && object.has("data")){
                JSONObject dataObj = object.getJSONObject("data");
                JSONObject activity =  dataObj.optJSONObject("invite");
                if(activity != null){
                    String money = activity.optString("money");
                    String url = activity.optString("url");
                    int period = activity.optInt("period");
                    // The money dialog appears only when the invite block has a non-empty amount.
                    // An empty url leaves the confirm button without effect.
                    if(money!= null && !"".equalsIgnoreCase(money)){
                        showMoney(money,period,url);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    IntegralAddDialog addDialog;
    private ArrayList<IntegralFirstBean> mDialogList = new ArrayList<>();

    private void initIntegralData(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // The timestamp is in whole seconds. The signature is computed over every other entry, so
        // it must be added last, and every field must be in the map before createSign runs.
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toHomeIntegralData(map,dataService);
    }

    private void initVideoAdData(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("flag","1");
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toAdListData(map,dataService);
    }
    private void updateActivityData(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toActivityData(map,dataService);
    }


    ArrayList<IntegralTipBean> list = new ArrayList<>();
    private void initAddIntegralData(int is_first_alert){
        list.clear();
        for(int i =0;i<mDialogList.size();i++){
            // Only tasks with status "2" and alert 0 are queued for a reward popup.
            if("2".equalsIgnoreCase(mDialogList.get(i).getStatus()) && mDialogList.get(i).getAlert() == 0) {
                list.add(new IntegralTipBean(mDialogList.get(i).getName(),mDialogList.get(i).getIntegral(),mDialogList.get(i).getAlert()));
            }
        }
        // When first_alert is 1, the take-first count is set to 5. That is above showFirstLogin's
        // limit of 3, so the first-login dialog is not shown again.
        if(is_first_alert==1){
            if(list.size()>0)
                showAddIntegralData(0);
            UserPrefHelperUtils.getInstance().setTakeFirstCount(5);
            addSign();
        }else {
            showFirstLogin();
        }
        // The user config is requested on every integral response, whichever branch ran.
        config();

    }
    /**
     * Shows reward popups one at a time. Confirming a popup opens the next index, and the size
     * check ends the chain after the last entry.
     */
    private void showAddIntegralData(int index){
        if(list.size()<=index)return;
         addDialog = new IntegralAddDialog(mContext);

        addDialog.setTitleTxt(list.get(index).getTitle());

        addDialog.setDialogContent("+"+list.get(index).getIntegral());

        addDialog.setDialogClickListener(new IntegralAddDialog.OnIntegralAddClickListener() {
            @Override
            public void onConfirmBtnClick() {
                showAddIntegralData(index+1);
            }

        });
        if (!isFinishing() && !addDialog.isShowing()) {
            addDialog.show();
        }

    }
    private void addTakeFirst(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toTakeFirstTask(map,dataService);
    }
    private void addSign(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toSignData(map,dataService);
    }

    private void config(){
        Map<String,String> map = new HashMap<>();
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal","android");
        String sign = MD5.createSign(map);
        map.put("signature",sign);
        homePresenter.toUserConfigData(map,dataService);
    }

    private void showFirstLogin(){

        // Each "not now" raises the count by 1, and accepting sets it to 5. For example, declining
        // at count 3 stores 4, and on the next call the dialog is skipped.
        if(UserPrefHelperUtils.getInstance().getTakeFirstCount()>3){
            if(list.size()>0)
                showAddIntegralData(0);
            addSign();
            return;
        }
        FirstLoginDialog dialog = new FirstLoginDialog(mContext);
        dialog.setDialogClickListener(new FirstLoginDialog.OnFirstLoginClickListener() {
            @Override
            public void onConfirmBtnClick() {
                MobclickAgent.onEvent(mContext, "mine_coin_ljlq");
                addTakeFirst();
                UserPrefHelperUtils.getInstance().setTakeFirstCount(5);
                if(list.size()>0)
                    showAddIntegralData(0);
            }

            @Override
            public void onErrorBtnClick() {
                int num = UserPrefHelperUtils.getInstance().getTakeFirstCount();
                UserPrefHelperUtils.getInstance().setTakeFirstCount(num+1);
                if(list.size()>0)
                    showAddIntegralData(0);
                addSign();
            }
        });
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
            HashMap<String,String> value=new HashMap<>();
            value.put("name","首邀弹窗展示");
            MobclickAgent.onEvent(mContext, "first_dialog", value);
        }
    }

    private void noQuestMessage() {
        Map<String, String> map = new HashMap();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        // Unlike the other requests, this one also carries tag and user_id, and both are covered
        // by the signature.
        map.put("tag", "1");
        map.put("user_id",UserPrefHelperUtils.getInstance().getUserInfoUid());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        homePresenter.toCustomerUnRead(map, dataService);
    }
    private int customerNum = -1;
    @SuppressLint("WrongConstant")
    private void but_common_notification(){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        Intent mIntent = new Intent(this, CustomerServiceActivity.class);
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, mIntent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, a notification needs a channel. Creating a channel whose id
            // already exists does not create a duplicate.
            NotificationChannel mChannel = new NotificationChannel("10086", "泡菜视频", NotificationManager.IMPORTANCE_HIGH);
            nmManager.createNotificationChannel(mChannel);
            builder.setChannelId("10086");

        }

        builder.setContentTitle("泡菜视频")    //标题
                .setContentText("您有一条新的客服信息,点击查看！")  //内容
                .setContentIntent(mPendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_img_dialog_icon)) //展开大图标
                .setSmallIcon(R.drawable.ic_img_dialog_icon)//状态栏显示小图标
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setDefaults(Notification.DEFAULT_ALL);
        // The fixed id 3003 makes each new alert replace the previous notification instead of
        // adding another one.
        nmManager.notify(3003, builder.build());
    }
    @SuppressLint("WrongConstant")
    private void notificationMessage(int num) {

        // The user is alerted only when the unread count changes. customerNum starts at -1, so the
        // first positive count always alerts. The same count seen again every 5 minutes stays
        // silent.
        if(num != customerNum){
            customerNum = num;
            if(customerNum>0){
                TopWindowUtils.show( "亲爱的用户您好，您有一条新的客服信息,点击查看！");
                but_common_notification();
            }
        }

    }
    private void showWebActivity(Context context, String webUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("title", title);
        intent.setClass(context, WebDetailsActivity.class);
        context.startActivity(intent);
    }
    private void showMoney(String money,int period,String url){
        MoneyDialog dialog = new MoneyDialog(mContext);
        dialog.setMoney(money);
        dialog.setPeriod(period);
        dialog.setDialogClickListener(new MoneyDialog.OnMoneyClickListener() {
            @Override
            public void onConfirmBtnClick() {
                if(url != null && !"".equalsIgnoreCase(url)){
                    showWebActivity(mContext,url,"");
                }

            }

        });
        dialog.show();

    }
    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    public void toAdListDataView(AdVideoAllBean value) {
        if(value != null){
            // Only a non-null ad list is cached, so a failed response keeps the previous cache.
            Cache.with(App.getAppContext()).path(Config.CACHE_PATH).saveCache(Constant.CACHE_AD,value);
        }
    }
}
