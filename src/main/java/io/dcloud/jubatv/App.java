/*
 * Application subclass that sets up the process when it starts: push, analytics and crash-report
 * libraries, the local greenDAO database and a connectivity receiver. It also keeps process-wide
 * state in static fields. onCreate stores the instance in a static field first, because the static
 * getters getApp and getAppContext read it during the rest of start-up. Crash reporting and the
 * screen size are filled in on a low-priority background thread. Registered Action listeners are
 * held in a Vector and are notified on the main thread through execCallBack.
 */
package io.dcloud.jubatv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.WindowManager;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.task.DownloadTask;
import com.fm.openinstall.OpenInstall;
import com.leon.channel.helper.ChannelReaderUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.dcloud.jubatv.database.DaoMaster;
import io.dcloud.jubatv.database.DaoSession;
import io.dcloud.jubatv.database.MyOpenHelper;
import io.dcloud.jubatv.di.componet.BaseApiComponent;
import io.dcloud.jubatv.di.componet.DaggerBaseApiComponent;
import io.dcloud.jubatv.di.module.BaseApiModule;
import io.dcloud.jubatv.di.module.base.ApplicationModule;
import io.dcloud.jubatv.http.receiver.NetworkStateReceiver;
import io.dcloud.jubatv.listener.Action;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NotificationUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class App extends Application {

    public static HashMap<String, DownloadTask> map = new HashMap();
    public static int notifyId = 1;
    public static List<Integer> notifyIdList = new ArrayList<>();

    /**
     * Set from the default display by the thread started in initThirdService, and stays 0 until
     * that thread has run.
     */
    public static int PHONE_WIDTH;//设备屏幕宽度
    public static int PHONE_HEIGHT;//设备屏幕高度



    public static String areaCode = "86";//区号
    /**
     * volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    public  static volatile boolean isLogin =false ;
    private NetworkStateReceiver receiver;

    private static String languageType;
    private static String appVersion;
    private static String tzID;//时区
    /**
     * Assigned in onCreate, and every static accessor below reads it.
     */
    private static App application;
    private static BaseApiComponent baseApiComponent;
    /**
     * 回调监听集合
     */
    private Vector<Action> mActionCtrl = new Vector<>();
    /**
     * Assigned by initGreenDao during onCreate, so getDaoSession returns null before that.
     */
    private DaoSession daoSession ;

    private NotificationUtil notificationUtils;


    public NotificationUtil getNotificationUtils() {
        return notificationUtils;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before init(), because initJpush and the other helpers reach the context
        // through getAppContext, which reads this field.
        application = this;
        // Runs before any other setup, so the WebView data-directory suffix is chosen before
        // anything in this process can create a WebView.
        initWebView();
        init();
    }

    private void init() {

        // Push setup also calls Config.initPath with the application context, so those paths are
        // set before the later steps run.
        initJpush();
        //极光推送
        UmengInit();


        //这里增加消息
        notificationUtils = new NotificationUtil(getAppContext());
        // OpenInstall is initialised only when isMainProcess finds this process's name equal to
        // the package name.
        if (isMainProcess()) {
            OpenInstall.init(this);
        }
        // Runs synchronously on the main thread, so getDaoSession is non-null once onCreate
        // returns.
        initGreenDao();


        initThirdService();//第三方的初始化放在单独线程
        // Registered for connectivity-change broadcasts, and exitJVM unregisters it before ending
        // the process.
        registerNetworkStateReceiver();
    }

    public void   UmengInit( ){
        // The channel string from ChannelReaderUtil becomes the channel argument of
        // UMConfigure.init below.
        String channel  = ChannelReaderUtil.getChannel(getApplicationContext());
        UMConfigure.setLogEnabled(false);
        //初始化组件化基础库, 所有友盟业务功能的初始化操作都需要在应用启动的时候调用统计SDK的初始化接口（init）
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY",
                channel,UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");


        UMConfigure.setLogEnabled(false);
        //手动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);
        //第一个参数是上下文，第二个是自定义的回调接口IUmengRegisterCallback
        
        com.umeng.message.PushAgent.getInstance(this).register(new   IUmengRegisterCallback(){
            // Both callbacks have empty bodies, so the registration result and the device token
            // are not kept anywhere.
            @Override
            public void onSuccess(String deviceToken) {
                // 注册成功会返回deviceToken deviceToken是推送消息的唯一标志
            }

            @Override
            public void onFailure(String s, String s1) {

            }

        } );
    }


    /**
     * 在开启进程时用线程初始化第三方
     */
    public static void initThirdService() {
        // Each call starts a new plain Thread, so calling this again repeats crash-report setup
        // and the screen measurement.
        new Thread() {
            @Override
            public void run() {
                super.run();
                //降低线程优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                // This runs after the priority is lowered, so crash-report setup competes less
                // with the UI thread.
                initBugly();
                //获取屏幕宽度
                WindowManager wm = (WindowManager) getApp().getSystemService(Context.WINDOW_SERVICE);
                // The width and height are the default display's size in pixels, written from this
                // worker thread into the static fields.
                PHONE_WIDTH = wm.getDefaultDisplay().getWidth();
                PHONE_HEIGHT = wm.getDefaultDisplay().getHeight();

            }
        }.start();

    }

    private static void initJpush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getAppContext());
        Config.initPath(getAppContext());
    }

    private static void initBugly() {
        Context context = getAppContext();
        String packageName = context.getPackageName();
        // The process name for this pid comes from UIutils and may be null.
        String processName = UIutils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Log upload is enabled when the process name equals the package name, or when the name
        // could not be read at all.
        strategy.setBuglyLogUpload(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 初始化数据库
     */
    private static synchronized void initGreenDao() {
        MyOpenHelper helper = new MyOpenHelper(getAppContext(), "mtkjvideo.db", null);
        // getWritableDatabase opens the database at once, so any create or upgrade work in the
        // helper happens here on the main thread.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        // The session is stored on the instance through getApp(), because this method is static.
        getApp().daoSession = mDaoMaster.newSession();
    }

    private void initWebView() {
        // WebView.setDataDirectorySuffix exists only from API 28. From that level, WebView used in
        // more than one process needs a separate data directory per process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // The default process keeps the default directory. Every other process uses its full
            // process name as the suffix.
            if (!"io.dcloud.jubatv".equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }


    /**
     * Scans the running processes for an entry with this pid and returns its name. Returns null
     * when the context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Returns the instance stored by onCreate, and constructs a new App only if none has been
     * stored yet.
     */
    public static App getApp() {
        if (application == null) {
            application = new App();
        }
        return application;
    }

    public static Context getAppContext() {
        if (application == null) {
            application = new App();
        }
        return application.getApplicationContext();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the component is built, and the
     * inner check keeps two racing threads from each building one. It passes application to
     * ApplicationModule, so it is meant to be called after onCreate.
     */
    public static BaseApiComponent getBaseApiComponent() {
        if (baseApiComponent == null) {
            synchronized (App.class) {
                if (baseApiComponent == null) {
                    ApplicationModule applicationModule = new ApplicationModule(application);
                    BaseApiModule baseApiModule = new BaseApiModule();
                    baseApiComponent = DaggerBaseApiComponent.builder().applicationModule(applicationModule).baseApiModule(baseApiModule).build();
                }
            }
        }
        return baseApiComponent;
    }

    public static String getTimeZone() {
        // Cached on the first call, so a later change to the default time zone is not reflected.
        if (tzID == null) {
            TimeZone tz = TimeZone.getDefault();
            tzID = tz.getID();
        }
        return tzID;

    }

    public static String getLanguageType() {
        // Cached on the first call. A language code containing "zh", such as "zh", gives "CN";
        // "en" or "fr" gives "EN".
        if (languageType == null) {
            languageType = "EN";
            Locale currentLocale = Locale.getDefault();
            String language = currentLocale.getLanguage();
            if (language.contains("zh") || language.contains("ZH")) {
                languageType = "CN";
            }
        }
        return languageType;
    }


    public static String getAppVersion() {
        if (appVersion == null) {
            // Read once from ApkHelper and cached, like the time zone and language above.
            appVersion = ApkHelper.getVersion(getAppContext());
        }
        return appVersion;
    }


    /**
     * Reads the network token that setAuthorization stores through UserPrefHelperUtils.
     */
    public static String getAuthorization() {
        return UserPrefHelperUtils.getInstance().getNetWorkToken();
    }

    public static synchronized void setAuthorization(String AuthorizationStr) {
        // A null or "" argument returns early, so an existing stored token is kept rather than
        // cleared.
        if (AuthorizationStr == null || AuthorizationStr.equals("")) {//防止空指针
            return;
        }
        UserPrefHelperUtils.getInstance().setNetWorkToken(AuthorizationStr);
    }

    /**
     * The contains check registers each Action at most once, so a single execCallBack reaches it
     * only once.
     */
    public  void regeditAction(Action activity) {
        if (!mActionCtrl.contains(activity)) {
            this.mActionCtrl.add(activity);
        }
    }

    public  void removeAction(Action activity){
        if(mActionCtrl.contains(activity)) {
            this.mActionCtrl.remove(activity);
        }
    }
    public  void cleanAction(){
        mActionCtrl.clear();
    }


    /**
     * The listener copy is built on an io scheduler thread, then flage and object are passed to
     * each Action in that copy on the main thread. When no Action is registered, nothing is
     * delivered.
     */
    public synchronized void  execCallBack(final int flage,final  Object object) {
        Observable.create(new ObservableOnSubscribe<Vector<Action>>() {

            @Override
            public void subscribe(ObservableEmitter<Vector<Action>> emitter) throws Exception {
                // Emits a copy of the Vector, so adding or removing Actions while the loop runs
                // does not affect this delivery.
                emitter.onNext(new Vector<>(mActionCtrl));
            }
        }).filter(new Predicate<Vector<Action>>() {
            @Override
            public boolean test(Vector<Action> actions) throws Exception {
                // This test reads the live Vector, not the copy passed in as actions.
                return !mActionCtrl.isEmpty();//过滤为空的数据
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Vector<Action>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Vector<Action> actions) {
                //这是一个集合
                    for (Action action : actions) {
                        // Runs on the main thread because of observeOn. A throw here stops
                        // delivery to the remaining Actions and goes to the empty onError.
                        action.callBack(flage,object);
                    }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * A null process list counts as the main process. Otherwise, the entry with this pid is the
     * main process only if its name equals the package name. The method returns false if no entry
     * matches.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if(mActivityManager.getRunningAppProcesses() == null){
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }


    /**
     * 完全退出应用
     */
    public void exitJVM() {
        // The receiver is unregistered first. System.exit(0) then runs on a Timer thread after 200
        // ms, so other threads still have that long before the process ends.
        unregisterReceiver();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                System.exit(0);
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 200);
    }

    private void registerNetworkStateReceiver(){
        receiver = new NetworkStateReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
    }
    public void unregisterReceiver(){
        // Calls the Context overload with the receiver stored by registerNetworkStateReceiver
        // during onCreate.
        unregisterReceiver(receiver);
    }

}
