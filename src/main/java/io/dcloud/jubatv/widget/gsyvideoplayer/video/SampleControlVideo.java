/*
 * Wraps the player library's standard video view with the app's controls. It adds aspect-ratio,
 * rotation and mirror toggles, playback speed, an episode list and sharing, plus login-gated
 * casting, danmaku sending and definition switching. Definition switches prepare the new URL on a
 * temporary manager and swap it in once it has seeked to the current position. A danmaku overlay
 * is fed either from a file or from a DanmuBean list. Ad mode runs a playlist of GSYVideoModel
 * entries in which ad entries show a skip button and a countdown, and block gestures. Fullscreen
 * and normal views share state by copying fields both ways in startWindowFullscreen and
 * resolveNormalVideoShow.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.uuzuche.lib_zxing.DisplayUtil;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.DanmuBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.presenter.data.ActivityManger;
import io.dcloud.jubatv.mvp.presenter.data.DanmuHelper;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteCodeActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NetUtil;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.TextViewUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.gsyvideoplayer.adapter.DanamakuAdapter;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;
import io.dcloud.jubatv.widget.gsyvideoplayer.utils.BiliNetDanmukuParser;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.LoadingDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchDanmaKuDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchDanmuDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchListDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchMoreDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchShareDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchSpeedDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchVideoTypeDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Most settings live in instance fields, so the fullscreen copy created by the superclass is a
 * separate instance. The overrides near the end of the class move those fields across when the
 * view enters or leaves fullscreen.
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {
    //0 默认比例 1 16:9 2 4:3 3 全屏 4 拉伸全屏
    private int mType = 0;

     //0 原始角度 1 水平镜像  2 垂直镜像
    private int mTransformSize = 0;

    /**
     * Index into mUrlList of the definition now playing; setSwitchVideoText sets it from the entry
     * whose type is "1", and resolveStartChange sets it when the user switches.
     */
    private int mSourcePosition = 0;
    private LoadingDialog mLoadingDialog;

    /**
     * Definition entries for the current video; exactly one entry is expected to carry type "1" as
     * the active one, which updateSwitchData enforces after a switch.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Episode list shown by showListDialog; setListSeriesUrl replaces its contents in place rather
     * than swapping the reference, so a fullscreen copy that shares this list sees the update.
     */
    private List<VideosBean> listData = new ArrayList<>();
    private String uriService="";

    private ImageView image_ad;
    private ImageView tv_image_back;
    protected View mJumpAd;
    /**
     * Countdown label for ad entries, filled in by setProgressAndTime and reset to 0 by setAdTime
     * when leaving ad mode.
     */
    protected TextView mADTime;
    protected ViewGroup mWidgetContainer;
    /**
     * Playlist used by playNext and the list-based setUp overloads; mPlayPosition indexes into it.
     */
    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    /**
     * Called from the skip-ad button before playNext advances the playlist, so a caller can react
     * to a skip before the next entry is set up.
     */
    public View.OnClickListener AdJumpListener;

    private LinearLayout linear_bottom;
    private TextView mMoreScale;
    private TextView mSwitchSize;
    private TextView mChangeRotate;
    private TextView mChangeTransform;
    private DanmakuContext mDanmakuContext;
    private IDanmakuView mDanmakuView;
    private TextView text_change_speed;
    private TextView text_select;
    private FSwitchButton switch_button;
    private ImageView image_danmaku_set;
    private TextView text_dis;
    private SubtitleView mSubtitleView;
    private TextView text_tips;
    private String mSubTitle;
    private File mDanmakuFile;
    private String mTypeText="高清";
    private ImageView image_danmaku_off;
    private BaseDanmakuParser mParser;
    /**
     * Position in milliseconds at which the danmaku overlay should seek once it finishes
     * preparing; -1 means no seek is pending, and the prepared callback resets it to -1 after use.
     */
    private long mDanmakuStartSeekPosition = -1;
    /**
     * Starts from the stored preference, but getDanmaKuShow reads the preference directly, so the
     * preference rather than this field decides what is shown.
     */
    private boolean mDanmaKuShow = UserPrefHelperUtils.getInstance().getDanmaKuOff();

    /**
     * Danmaku entries for the current video; getParser builds its parser from this list, and
     * startWindowFullscreen and cloneParams hand the same list object to the other player
     * instance.
     */
    private ArrayList<DanmuBean> mDanmakuData=new ArrayList<>();
    public AdVideoBean bean;

    /**
     * True from the moment a definition switch starts until resolveChangedResult runs; while set,
     * the switch dialog ignores further picks.
     */
    private boolean isChanging = false;
    /**
     * Second manager that prepares the new definition in the background; it replaces the global
     * manager in gsyMediaPlayerListener.onSeekComplete, or is released on error or completion.
     */
    private GSYVideoManager mTmpManager;
    /**
     * Definition index saved before a switch so onError can restore mSourcePosition if the new
     * source fails.
     */
    private int mPreSourcePosition = 0;
    /**
     * Volatile because the flag is read and written from player callbacks as well as UI code; it
     * switches every ad-related widget and gesture override in this class.
     */
    public volatile boolean isAdModel = false;
    /**
     * Set on the first onPrepared and copied to a cloned player by cloneParams.
     */
    protected boolean isFirstPrepared = false;
    /**
     * isAnimat and isAnimata act as a pair of latches for the tip animation: hideBottomUi runs its
     * slide-down only while isAnimat is 0 and then re-arms isAnimata, and changeBottomUiToShow
     * does the reverse, so each animation plays once per show/hide transition.
     */
    private int isAnimat=0;
    private int isAnimata=0;
    Animation animation1;



    private LoginDialogUtil loginDialogUtil;

    public SampleControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * initView looks up child views, so it must run after the superclass has set up the view from
     * getLayoutId.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
    }

    private void initView() {

        image_ad = (ImageView) findViewById(R.id.image_ad);
        tv_image_back = (ImageView) findViewById(R.id.tv_image_back);
        mJumpAd = findViewById(R.id.jump_ad);
        mADTime = (TextView) findViewById(R.id.ad_time);
        mWidgetContainer = (ViewGroup) findViewById(R.id.widget_container);

        // Skipping an ad notifies AdJumpListener first and then moves to the next playlist entry,
        // which is the same step an ad takes when it finishes on its own through onAutoCompletion.
        if (mJumpAd != null) {
            mJumpAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdJumpListener != null) {
                        AdJumpListener.onClick(v);
                    }
                    playNext();
                }
            });
        }

        if (image_ad != null) {
            // Tapping the ad image opens the target described by bean; onClickUiToggle does the
            // same for taps on the video surface while in ad mode.
            image_ad.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View view) {
                    goAdOnClick();
                }

                @Override
                public void onErrorClick(View v) {

                }
            });
        }

        if (tv_image_back != null) {
            tv_image_back.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View view) {
                    // The overlay back button reuses the fullscreen button's click handling, so
                    // leaving fullscreen follows the same path as the regular toggle.
                    getFullscreenButton().performClick();
                }

                @Override
                public void onErrorClick(View v) {

                }
            });
        }

        mDanmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        image_danmaku_off = (ImageView) findViewById(R.id.image_danmaku_off);
        switch_button=(FSwitchButton) findViewById(R.id.switch_button);
        image_danmaku_set=(ImageView) findViewById(R.id.image_danmaku_set);
        text_dis=(TextView) findViewById(R.id.text_dis);
        mSubtitleView=(SubtitleView) findViewById(R.id.sub_title_view);
        mMoreScale = (TextView) findViewById(R.id.moreScale);
        mChangeRotate = (TextView) findViewById(R.id.change_rotate);
        mChangeTransform = (TextView) findViewById(R.id.change_transform);
        linear_bottom=(LinearLayout)findViewById(R.id.linear_bottom);
        text_change_speed=(TextView)findViewById(R.id.text_change_speed);
        text_select=(TextView)findViewById(R.id.text_select);
        ImageView imageMore=(ImageView) findViewById(R.id.image_more);
        ImageView imageTv=(ImageView) findViewById(R.id.image_tv);

        text_tips=(TextView)findViewById(R.id.text_tips);
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity; the click handlers below recreate the helper from the clicked view's context
        // if it is null.
        loginDialogUtil=new LoginDialogUtil((Activity)mContext);



        mMoreScale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //说明还没有开始播放
                if (!mHadPlay) {
                    return;
                }
                //显示比例
                if (mType == 0) {
                    mType = 1;
                } else if (mType == 1) {
                    mType = 2;
                } else if (mType == 2) {
                    mType = 3;
                } else if (mType == 3) {
                    mType = 4;
                } else {
                    mType = 0;
                }
                resolveTypeUI();
            }
        });

        mChangeRotate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //说明还没有开始播放
                if (!mHadPlay) {
                    return;
                }
                // Rotation steps 90 degrees per tap relative to the base mRotate, and wraps back
                // to the base once it is 270 above it; with mRotate 0 the sequence is 90, 180,
                // 270, then 0.
                if (mTextureView.getRotation() - mRotate == 270) {
                    mTextureView.setRotation(mRotate);
                    mTextureView.requestLayout();
                } else {
                    mTextureView.setRotation(mTextureView.getRotation() + 90);
                    mTextureView.requestLayout();
                }
            }
        });

        mChangeTransform.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //说明还没有开始播放
                if (!mHadPlay) {
                    return;
                }
                // Mirror mode cycles none→horizontal→vertical→none; resolveTransform turns the
                // value into a texture matrix.
                if (mTransformSize == 0) {
                    mTransformSize = 1;
                } else if (mTransformSize == 1) {
                    mTransformSize = 2;
                } else if (mTransformSize == 2) {
                    mTransformSize = 0;
                }
                resolveTransform();
            }
        });

        mSwitchSize = (TextView) findViewById(R.id.switchSize);
        mSwitchSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchDialog();
            }
        });

        // The bottom tool row and the definition button exist only in landscape, and the play-tips
        // label is raised to 70dp there to clear the row, against 20dp in portrait.
        if(isLandscape()) {
            linear_bottom.setVisibility(VISIBLE);
            mSwitchSize.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams _linearLayoutParams =(RelativeLayout.LayoutParams) mPlayTips.getLayoutParams();
            _linearLayoutParams.bottomMargin= DisplayUtil.dip2px(mContext,70);
            mPlayTips.setLayoutParams(_linearLayoutParams);
        }else{
            mSwitchSize.setVisibility(View.GONE);
            linear_bottom.setVisibility(View.GONE);
            RelativeLayout.LayoutParams _linearLayoutParams =(RelativeLayout.LayoutParams) mPlayTips.getLayoutParams();
            _linearLayoutParams.bottomMargin= DisplayUtil.dip2px(mContext,20);
            mPlayTips.setLayoutParams(_linearLayoutParams);
        }

        text_change_speed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedDialog();

            }
        });

        imageMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });

        text_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog();
            }
        });

        imageTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting is allowed during the trial window or for a real login; otherwise a
                // login dialog is shown with a prompt about casting.
                if(!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()){
                    if (loginDialogUtil==null){
                        loginDialogUtil=new LoginDialogUtil((Activity) v.getContext());
                    }

                    // The dialog mode is 2 when GSYVideoManager.backFromWindowFull returns true
                    // and 1 otherwise; the same choice appears in every login prompt in this
                    // class.
                    if (GSYVideoManager.backFromWindowFull(mContext)) {
                        loginDialogUtil.showLoginDialog(2,true,"注册登录就可以投屏了哦");
                    }else{
                        loginDialogUtil.showLoginDialog(1,true,"注册登录就可以投屏了哦");
                    }

                    // The close icon only dismisses the dialog; playback state is not touched
                    // here.
                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                }else{
                    // Without a network connection the click does nothing; showTvDialog repeats
                    // this check for callers that reach it directly.
                    if(!NetUtil.hasNet()){
                        return;
                    }
                    showTvDialog();
                }
            }
        });

        //弹幕
        initDanmaku();

        // The switch is set without firing its callback, so building the view does not flip the
        // stored danmaku preference; the thumb background is matched to the state by hand.
        if(getDanmaKuShow()){
            switch_button.setChecked(true, true,false);
            switch_button.getViewThumb().setBackgroundResource(R.drawable.layer_thumb_view_selector);
        }else{
            switch_button.setChecked(false, true,false);
            switch_button.getViewThumb().setBackgroundResource(R.drawable.layer_thumb_view);
        }

        switch_button.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton button) {
                if (isChecked) {
                    button.getViewThumb().setBackgroundResource(R.drawable.layer_thumb_view_selector);
                } else {
                    button.getViewThumb().setBackgroundResource(R.drawable.layer_thumb_view);
                }

                // This flips the stored preference instead of using isChecked, so the switch and
                // the preference stay in step only while every change goes through this callback.
                setDanmaKuShow(!getDanmaKuShow());
                resolveDanmakuShow();
            }
        });

        image_danmaku_set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDanmakuDialog(2);
            }
        });

        text_dis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending danmaku has the same trial-or-login gate as casting; permitted users get
                // the send dialog in mode 1, while the settings icon above opens mode 2.
                if(!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()){
                    if (loginDialogUtil==null){
                        loginDialogUtil=new LoginDialogUtil((Activity) v.getContext());
                    }

                    if (GSYVideoManager.backFromWindowFull(mContext)) {
                        loginDialogUtil.showLoginDialog(2,true,"注册登录就可以发弹幕了哦");
                    }else{
                        loginDialogUtil.showLoginDialog(1,true,"注册登录就可以发弹幕了哦");
                    }

                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                }else{
                    showDanmakuDialog(1);
                }
            }
        });


        // Subtitles are drawn as white text with the other style colours and the edge type set to
        // 0, at a fixed 14dp size.
        mSubtitleView.setStyle(new CaptionStyleCompat(Color.WHITE,0,0,0,0,null));
        //设置字体大小
        mSubtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);



        // No OrientationUtils is passed here, so closing the login dialog from this tip does not
        // rotate the player back to portrait.
        initTips(loginDialogUtil,null,text_tips);



    }


    /**
     * 启动播放时准备逻辑
     */
    @Override
    protected void startPrepare() {
        // Any player that holds the shared manager's listener is told it has completed before this
        // view takes over the manager, so only one view drives playback at a time.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Transient audio focus is requested on the music stream.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // Keep-screen-on can only be set through an Activity window; other contexts skip it,
            // and any exception is only printed.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the saved buffering state before the new prepare.
        mBackUpPlayingBufferState = -1;

        // This prepare overload also takes the subtitle source and the SubtitleView, so
        // setSubTitle must be called before playback starts for subtitles to load; a null header
        // map is replaced by an empty one.
        getGSYVideoManager().prepare(mUrl, mSubTitle,mSubtitleView, (mMapHeadData == null) ? new HashMap<String, String>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void setSubTitle(String subTitle){
        mSubTitle=subTitle;
    }

    @Override
    public GSYVideoManager getGSYVideoManager(){
        // The application context is passed on every call, so the singleton never keeps an
        // Activity context from this view.
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    @Override
    protected void changeBottomUiToShow() {
        super.changeBottomUiToShow();
        // For any user-open type other than 0 the trial tip stays hidden whenever the controls
        // appear.
        if (UserPrefHelperUtils.getInstance().getUserOpenType()!=0){
            text_tips.setVisibility(View.GONE);
        }else {
            // Slides the tip up and raises its bottom margin to 80dp in landscape or 30dp in
            // portrait, above the visible controls; resetting isAnimat lets the next hide animate
            // again.
            if (isAnimata==0) {
                isAnimata = 1;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text_tips.getLayoutParams();
                text_tips.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.tips_move_up));
                if (isLandscape()){
                    layoutParams.setMargins(DisplayUtil.dip2px(mContext, 15), 0, 0, DisplayUtil.dip2px(mContext, 80));
                }else{
                    layoutParams.setMargins(DisplayUtil.dip2px(mContext, 15), 0, 0, DisplayUtil.dip2px(mContext, 30));
                }
                text_tips.setLayoutParams(layoutParams);
                isAnimat = 0;
            }
        }
    }

    @Override
    protected void hideBottomUi() {
        if (UserPrefHelperUtils.getInstance().getUserOpenType()!=0){
            text_tips.setVisibility(View.GONE);
            super.hideBottomUi();
            return;
        } else {
            // hideBottomUi() returns early in the hidden-tip case, after calling
            // super.hideBottomUi() itself.
            if (isAnimat == 0) {
                isAnimat = 1;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text_tips.getLayoutParams();
                text_tips.setAnimation(null);
                animation1 = AnimationUtils.loadAnimation(mContext, R.anim.tips_move_down);
                animation1.setInterpolator(new LinearInterpolator());
                text_tips.setAnimation(animation1);
                animation1.setStartOffset(0);
                animation1.start();
                layoutParams.setMargins(DisplayUtil.dip2px(mContext, 15), 0, 0, DisplayUtil.dip2px(mContext, 12));
                text_tips.setLayoutParams(layoutParams);
                isAnimata = 0;
            }
        }
        super.hideBottomUi();
    }

    private boolean isLandscape(){
        // Reads the current configuration each time, so the result follows rotations without any
        // cached state.
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setSwitchVideoUrl(ArrayList<SwitchVideoModel> mUrlList){
        // The list reference is kept rather than copied, so later changes the caller makes to it
        // are seen here.
        this.mUrlList=mUrlList;
        setSwitchVideoText();
    }

    public void setSwitchVideoText(){
        // Takes the first entry marked type "1" as the active definition and shows its name; with
        // a null or empty list, or no marked entry, the label and index keep their previous
        // values.
        if(mUrlList!=null&&mUrlList.size()>0){
            for(int i=0;i<mUrlList.size();i++){
                if("1".equals(mUrlList.get(i).getType())){
                    mTypeText=mUrlList.get(i).getName();
                    mSwitchSize.setText(mTypeText);
                    mSourcePosition=i;
                    break;
                }
            }
        }
    }

    public void showTvDialog() {
        // Leaves fullscreen by clicking the fullscreen button before handing off to
        // onTvClickListener.
        if(!NetUtil.hasNet()){
            return;
        }
        getFullscreenButton().performClick();
        if (onTvClickListener!=null){
            onTvClickListener.onClick();
        }
    }

    public void showSpeedDialog() {
        SwitchSpeedDialog speedDialog = new SwitchSpeedDialog(getContext());
        speedDialog.initList(new SwitchSpeedDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(float speed) {
                // The picked speed goes straight to setSpeedPlaying with true as the second
                // argument.
                setSpeedPlaying(speed, true);
            }
        });
        speedDialog.show();
    }

    public void showListDialog() {
        // With a history record for videoId, the episode whose id matches the record's video id is
        // marked selected and every other flag is cleared; if none matches, the first episode is
        // marked. Without a record the existing flags are kept. For example, with three episodes
        // and history pointing at the second, only index 1 ends up selected.
        if(listData!=null&&listData.size()>0) {
            int mSelected=0;
            HistoryVideoBean mHistoryVideoBean = HistoryDirDao.queryListByNo(videoId);
            if (mHistoryVideoBean != null) {
                for (int i = 0; i < listData.size(); i++) {
                    if (mHistoryVideoBean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
                        mSelected = i;
                    }
                    listData.get(i).setSelected(false);
                }
                listData.get(mSelected).setSelected(true);
            }

            SwitchListDialog mSwitchListDialog = new SwitchListDialog(getContext());
            mSwitchListDialog.initList(listData, new SwitchListDialog.OnListItemClickListener() {
                @Override
                public void onItemClick(VideosBean bean) {
                    // Picking the episode already marked selected does nothing. For any other
                    // pick, the index found by id is reported to seriesClickListener and to the
                    // app-wide callback with code 4; if no id matches, nothing is reported.
                    if (bean != null && !bean.isSelected()) {
                        int mSelected = -1;
                        for (int i = 0; i < listData.size(); i++) {
                            if (bean.getId().equalsIgnoreCase(listData.get(i).getId())) {
                                mSelected = i;
                            }
                            listData.get(i).setSelected(false);
                        }
                        if (mSelected > -1) {
                            if (seriesClickListener!=null){
                                seriesClickListener.onClick(mSelected);
                            }
                            App.getApp().execCallBack(4, mSelected);
                        }
                    }
                }
            });
            mSwitchListDialog.show();
        }
    }


    public void setListSeriesUrl(String uriService,ArrayList<VideosBean> data){
        // Clears and refills the existing list instead of replacing it, so references shared with
        // a fullscreen copy stay valid.
        listData.clear();
        this.uriService=uriService;
        listData.addAll(data);
    }

    public void showDanmakuDialog(int type) {
        SwitchDanmaKuDialog danmuKuDialog = new SwitchDanmaKuDialog(getContext(),type);
        danmuKuDialog.initList(new SwitchDanmaKuDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(String content,int size,int color,int type) {
                    // The danmaku is drawn locally at once, then an EventBus message with
                    // SEND_DANMUKU_WHAT tells other components that one was sent.
                    addDanmaku(true, content, size, color, type);

                    Message message=new Message();
                    message.what=UserPrefHelperUtils.SEND_DANMUKU_WHAT;
                    EventBus.getDefault().post(message);
            }
        });
        danmuKuDialog.show();
    }

    public void showDanmuDialog(int type){
        SwitchDanmuDialog danmuKuDialog = new SwitchDanmuDialog(getContext(),type);
        danmuKuDialog.initList(new SwitchDanmuDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(String content,int size,int color,int type) {
                addDanmaku(true, content, size, color, type);

                Message message=new Message();
                message.what=UserPrefHelperUtils.SEND_DANMUKU_WHAT;
                EventBus.getDefault().post(message);
            }
        });
        danmuKuDialog.show();
    }

    public void showShareDialog() {
        SwitchShareDialog shareDialog = new SwitchShareDialog(getContext());
        shareDialog.initList(new SwitchShareDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 3 each check that the matching client package is installed before
                // sharing the same title, description, image and link; a missing package shows a
                // toast and shares nothing, and any other position is ignored.
                switch (position){
                    case 0:
                        if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                            ToastUtil.show("您没有安装QQ,无法使用!");
                            return;
                        }else{
                            ShareInfoUtil.showShareUrl(QQ.NAME,"电影太好看了，免费高清大片一起来看呀","泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有","http://203.0.113.10:8213/storage/logo.png","http://203.0.113.10:8214/");
                        }
                        break;
                    case 1:
                        if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                            ToastUtil.show("您没有安装微信,无法使用!");
                            return;
                        }else{
                            ShareInfoUtil.showShareUrl(Wechat.NAME,"电影太好看了，免费高清大片一起来看呀","泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有","http://203.0.113.10:8213/storage/logo.png","http://203.0.113.10:8214/");
                        }
                        break;
                    case 2:
                        if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                            ToastUtil.show("您没有安装微信,无法使用!");
                            return;
                        }else{
                            ShareInfoUtil.showShareUrl(WechatMoments.NAME,"电影太好看了，免费高清大片一起来看呀","泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有","http://203.0.113.10:8213/storage/logo.png","http://203.0.113.10:8214/");
                        }
                        break;
                    case 3:
                        if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.sina.weibo")) {
                            ToastUtil.show("您没有安装微博,无法使用!");
                            return;
                        }else{
                            ShareInfoUtil.showShareUrl(SinaWeibo.NAME,"电影太好看了，免费高清大片一起来看呀","泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有","http://203.0.113.10:8213/storage/logo.png","http://203.0.113.10:8214/");
                        }
                        break;
                }
            }
        });
        shareDialog.show();
    }

    public void showMoreDialog() {
        SwitchMoreDialog moreDialog = new SwitchMoreDialog(getContext());
        moreDialog.initList(new SwitchMoreDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position){
                    case 0:
                        // Position 0 only shows the login prompt when the user is not allowed;
                        // allowed users get no action from this branch.
                        if(!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()){
                            if (loginDialogUtil==null){
                                loginDialogUtil=new LoginDialogUtil((Activity) mContext);
                            }

                            if (GSYVideoManager.backFromWindowFull(mContext)) {
                                loginDialogUtil.showLoginDialog(2,true,"注册登录就可以跳过片头片尾了哦");
                            }else{
                                loginDialogUtil.showLoginDialog(1,true,"注册登录就可以跳过片头片尾了哦");
                            }

                            loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loginDialogUtil.builder.dismiss();
                                }
                            });
                        }
                        break;
                    case 1:
                        showShareDialog();
                        break;
                    case 2:
                        // Feedback opens the customer service screen for allowed users and the
                        // login prompt for everyone else.
                        if(!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()){
                            if (loginDialogUtil==null){
                                loginDialogUtil=new LoginDialogUtil((Activity) mContext);
                            }

                            if (GSYVideoManager.backFromWindowFull(mContext)) {
                                loginDialogUtil.showLoginDialog(2,true,"注册登录就可以反馈信息");
                            }else{
                                loginDialogUtil.showLoginDialog(1,true,"注册登录就可以反馈信息");
                            }

                            loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loginDialogUtil.builder.dismiss();
                                }
                            });
                        }else{
                            Intent intent = new Intent();
                            intent.setClass(mContext, CustomerServiceActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                }
            }
        });
        moreDialog.show();
    }

    public void showSwitchDialog() {
        // Switching is ignored before playback has started or when no definitions are known.
        if (!mHadPlay) {
            return;
        }
        if (mUrlList.size() == 0) {
            return;
        }
        final SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Picking the active definition (type "1") or picking during a switch does
                // nothing. Unlike casting, there is no trial-time exception: only a real login may
                // switch.
                if (!mUrlList.get(position).getType().equalsIgnoreCase("1")) {
                    if (!isChanging) {
                        if(!UserPrefHelperUtils.getInstance().isLoginIsReal()){
                            if (loginDialogUtil==null){
                                loginDialogUtil=new LoginDialogUtil((Activity) mContext);
                            }

                            if (GSYVideoManager.backFromWindowFull(mContext)) {
                                loginDialogUtil.showLoginDialog(2,true,"注册登陆免费观看超清和1080p");
                            }else{
                                loginDialogUtil.showLoginDialog(1,true,"注册登陆免费观看超清和1080p");
                            }

                            loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loginDialogUtil.builder.dismiss();
                                }
                            });

                            // After a successful login the pending switch to the same position
                            // resumes, so the user does not have to pick again.
                            loginDialogUtil.setListener(new LoginDialogUtil.LoginSuccessListener() {
                                @Override
                                public void loginSuccess() {
                                    resolveStartChange(position);
                                }
                            });

                            return;
                        }else {
                            resolveStartChange(position);
                        }
                    }
                }
            }
        });
        switchVideoTypeDialog.show();
    }


    private void resolveStartChange(int position){
        String name = mUrlList.get(position).getName();
        // The switch only starts while playing, buffering or paused; in other states the pick is
        // dropped without feedback.
        if (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || mCurrentState == CURRENT_STATE_PAUSE) {

            // The chosen name is stored as a preference code: 3 for the first name, 2 for the
            // second and 1 for "1080p"; other names leave the preference unchanged.
            if (name.equalsIgnoreCase("高清")) {
                UserPrefHelperUtils.getInstance().setVideoSwitch(3);
            }else if (name.equalsIgnoreCase("超清")) {
                UserPrefHelperUtils.getInstance().setVideoSwitch(2);
            }

            if (name.equalsIgnoreCase("1080p")) {
                UserPrefHelperUtils.getInstance().setVideoSwitch(1);
            }

            showLoading();
            String url=null;
            //查询是否下载了，返回地址为空则没有下载，否则直接返回下载地址进行播放
            HistoryCacheBean mHistoryCacheBean = HistoryDirDao.queryCacheByUrl(mUrlList.get(position).getUrl(),3);
            if(mHistoryCacheBean!=null){
                url = UIutils.getLocalAddress(mHistoryCacheBean.getAddress());
                PlayerFactory.setPlayManager(SystemPlayerManager.class);
            }else{
                url=mUrlList.get(position).getUrl();
                PlayerFactory.setPlayManager(tv.danmaku.ijk.media.exo2.Exo2PlayerManager.class);
            }

            cancelProgressTimer();
            hideAllWidget();
            if (mTitle != null && mTitleTextView != null) {
                mTitleTextView.setText(mTitle);
            }
            // isChanging blocks further picks until resolveChangedResult, and the old index is
            // saved so onError can restore it.
            isChanging = true;
            mTypeText=name;
            mSwitchSize.setText(name);
            mPreSourcePosition = mSourcePosition;
            mSourcePosition = position;
            // The temporary manager reports to gsyMediaPlayerListener instead of this view, so its
            // prepare and seek events drive the swap without disturbing the playing manager.
            mTmpManager = GSYVideoManager.tmpInstance(gsyMediaPlayerListener);
            mTmpManager.initContext(getContext().getApplicationContext());
            // Writes the new URL into mUrl and mOriginUrl now that mTmpManager is set, so the
            // prepare on the next line uses it; the cache path is cleared and caching is off for
            // the new source.
            resolveChangeUrl(mCache, null,url);
            mTmpManager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, false, null, null);
            changeUiToPlayingBufferingShow();
            // The list is marked with the new choice right away, before the new source has
            // confirmed it can play.
            updateSwitchData(position);
        }
    }

    private void showLoading(){
        // Any dialog still open is dismissed first, so repeated switches never stack loading
        // dialogs.
        hideLoading();
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();
    }

    private void hideLoading(){
        if (mLoadingDialog!=null){
            mLoadingDialog.dismiss();
            mLoadingDialog=null;
        }
    }

    private GSYMediaPlayerListener gsyMediaPlayerListener = new GSYMediaPlayerListener() {
        @Override
        public void onPrepared() {
            // Once the new source is ready it starts and seeks to where the current manager is
            // playing, so the swap continues from the same point.
            if (mTmpManager != null) {
                mTmpManager.start();
                mTmpManager.seekTo(getCurrentPositionWhenPlaying());
            }
        }

        @Override
        public void onAutoCompletion() {
            releaseTmpManager();
        }

        @Override
        public void onCompletion() {
            releaseTmpManager();
        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onSeekComplete() {
            if (mTmpManager != null) {
                // The temporary manager becomes the global one and takes over both listeners. The
                // surface is detached from the old manager before it is attached to the new one,
                // then the old player is released last so playback never lacks a surface owner.
                GSYVideoBaseManager last = GSYVideoManager.instance();
                GSYVideoManager.changeManager(mTmpManager);
                mTmpManager.setLastListener(last.lastListener());
                mTmpManager.setListener(last.listener());

                last.setDisplay(null);
                System.out.println("**** showDisplay onSeekComplete ***** " + mSurface);
                System.out.println("**** showDisplay onSeekComplete isValid***** " + mSurface.isValid());

                mTmpManager.setDisplay(mSurface);

                changeUiToPlayingClear();
                resolveChangedResult();
                last.releaseMediaPlayer();
            }
        }

        @Override
        public void onError(int what, int extra) {
            // On failure the previous index is restored and the temporary player released; the
            // label reset runs through post, so it happens on the UI thread together with the
            // toast.
            mSourcePosition=mPreSourcePosition;
            if (mTmpManager != null) {
                mTmpManager.releaseMediaPlayer();
            }
            post(new Runnable() {
                @Override
                public void run() {
                    resolveChangedResult();
                    Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onInfo(int what, int extra) {

        }

        @Override
        public void onVideoSizeChanged() {

        }

        @Override
        public void onBackFullscreen() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoResume(boolean seek) {

        }

        @Override
        public void onVideoPause() {

        }
    };

    /**
     * Releases the temporary player and clears the reference, so a later switch starts from a
     * fresh tmpInstance.
     */
    private void releaseTmpManager() {
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer();
            mTmpManager = null;
        }
    }

    /**
     * Ends a switch on both success and error: it clears isChanging and mTmpManager, shows the
     * name at mSourcePosition and closes the loading dialog.
     */
    private void resolveChangedResult() {
        isChanging = false;
        mTmpManager = null;
        String name = mUrlList.get(mSourcePosition).getName();
        String url = mUrlList.get(mSourcePosition).getUrl();
        mTypeText=name;
        mSwitchSize.setText(name);
        resolveChangeUrl(mCache, mCachePath, url);
        hideLoading();
    }

    private void resolveChangeUrl(boolean cache, File cachePath, String url) {
        // The URL and cache fields are only written while a temporary manager exists; with
        // mTmpManager null the call changes nothing.
        if (mTmpManager != null) {
            this.mCache = cache;
            this.mCachePath = cachePath;
            this.mOriginUrl = url;
            this.mUrl = url;
        }
    }

    private void updateSwitchData(int position) {
        // Marks only the given index as "1" and every other entry as "0", which is the rule
        // setSwitchVideoText relies on.
        for (int i = 0; i < mUrlList.size(); i++) {
            if (i == position) {
                mUrlList.get(i).setType("1");
            } else {
                mUrlList.get(i).setType("0");
            }
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        // The mirror matrix pivots on the texture view's current width or height, so it is
        // recomputed whenever the surface size changes.
        super.onSurfaceSizeChanged(surface, width, height);
        resolveTransform();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        // A new surface arrives with default rotation and transform, so the chosen rotation and
        // mirror are applied again.
        super.onSurfaceAvailable(surface);
        resolveRotateUI();
        resolveTransform();
    }

    protected void resolveTransform() {
        // Mode 1 scales x by -1 around the horizontal centre; mode 2 scales y by -1 around the
        // vertical centre; mode 0 sets the identity scale. For a 1080-wide view, mode 1 maps x=0
        // to x=1080.
        switch (mTransformSize){
            case 0:
                Matrix transform = new Matrix();
                transform.setScale(1.0f, 1.0f, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transform);
                mChangeTransform.setText("旋转镜像");
                mTextureView.invalidate();
                break;
            case 1:
                Matrix transform3 = new Matrix();
                transform3.setScale(-1.0f, 1.0f, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transform3);
                mChangeTransform.setText("左右镜像");
                mTextureView.invalidate();
                break;
            case 2:
                Matrix transform2 = new Matrix();
                transform2.setScale(1.0f, -1.0f, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(transform2);
                mChangeTransform.setText("上下镜像");
                mTextureView.invalidate();
                break;
            default:
                break;
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The superclass creates the fullscreen instance; every custom field is copied onto it
        // here. List fields are assigned by reference, so both views share the same lists and
        // later edits show in both.
        SampleControlVideo sampleCoverVideo = (SampleControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // Re-arms the hide animation latch on the small view, so its tip animates again the next
        // time its controls hide.
        isAnimat=0;
        sampleCoverVideo.mSourcePosition = mSourcePosition;
        sampleCoverVideo.mType = mType;
        sampleCoverVideo.mUrlList=mUrlList;
        sampleCoverVideo.isAdModel=isAdModel;
        sampleCoverVideo.mUriList=mUriList;
        sampleCoverVideo.listData=listData;
        sampleCoverVideo.bean=bean;

        sampleCoverVideo.videoId=videoId;
        sampleCoverVideo.video_Id=video_Id;

        sampleCoverVideo.uriService=uriService;
        sampleCoverVideo.mTypeText=mTypeText;
        sampleCoverVideo.mCurrentPosition=mCurrentPosition;
        sampleCoverVideo.mTitle=mTitle;
        sampleCoverVideo.mListItemRect=mListItemRect;
        sampleCoverVideo.mListItemSize=mListItemSize;
        sampleCoverVideo.seriesClickListener=seriesClickListener;
        sampleCoverVideo.onTvClickListener=onTvClickListener;

        sampleCoverVideo.mTransformSize = mTransformSize;
        sampleCoverVideo.mRotateWithSystem = mRotateWithSystem;
        sampleCoverVideo.mDanmakuData=mDanmakuData;
        sampleCoverVideo.resolveTypeUI();
        // The fullscreen danmaku seeks to the current playback position once its overlay is
        // prepared, through the prepared callback set in initDanmaku.
        sampleCoverVideo.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
        sampleCoverVideo.setDanmaKuShow(getDanmaKuShow());
        onPrepareDanmaku(sampleCoverVideo);
        //字幕
        if(sampleCoverVideo.mSubtitleView!=null){
            // Subtitle text is only routed to the new SubtitleView when the active player is the
            // Exo2 manager; resolveNormalVideoShow removes that output when fullscreen ends.
            if(GSYVideoManager.instance().getPlayer() instanceof Exo2PlayerManager) {
                ((Exo2PlayerManager) GSYVideoManager.instance().getPlayer()).addTextOutputPlaying(sampleCoverVideo.mSubtitleView);
            }
        }

        return sampleCoverVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On return from fullscreen the modes, the definitions and the ad list come back, as an
        // episode picked there may have replaced them. This view's danmaku, which may still hold
        // an episode left in fullscreen, is prepared again from the shared list at the fullscreen
        // one's position; then the fullscreen view's danmaku is released and its subtitle output
        // removed.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            SampleControlVideo sampleCoverVideo = (SampleControlVideo) gsyVideoPlayer;
            mSourcePosition = sampleCoverVideo.mSourcePosition;
            mUrlList = sampleCoverVideo.mUrlList;
            mTypeText = sampleCoverVideo.mTypeText;
            mUriList = sampleCoverVideo.mUriList;
            mType = sampleCoverVideo.mType;
            mTransformSize = sampleCoverVideo.mTransformSize;
            resolveTypeUI();
            setDanmaKuShow(sampleCoverVideo.getDanmaKuShow());
            releaseDanmaku(this);
            mParser = null;
            setDanmakuStartSeekPosition(sampleCoverVideo.getCurrentPositionWhenPlaying());
            onPrepareDanmaku(this);
            releaseDanmaku(sampleCoverVideo);
            if(sampleCoverVideo.mSubtitleView!=null){
                if(GSYVideoManager.instance().getPlayer() instanceof Exo2PlayerManager) {
                    ((Exo2PlayerManager) GSYVideoManager.instance().getPlayer()).removeTextOutput(sampleCoverVideo.mSubtitleView);
                }
            }
        }
    }

    private void resolveRotateUI() {
        // Rotation is only applied after playback has started, matching the guards on the rotate
        // and ratio controls.
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
        // GSYVideoType.setShowType is a static setting, so the chosen ratio affects every player
        // view, not only this one; changeTextureViewShowType then relays out the texture.
        if (mType == 1) {
            mMoreScale.setText("16:9");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (mType == 2) {
            mMoreScale.setText("4:3");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (mType == 3) {
            mMoreScale.setText("全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (mType == 4) {
            mMoreScale.setText("拉伸全屏");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        } else if (mType == 0) {
            mMoreScale.setText("默认比例");
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }

        mSwitchSize.setText(mTypeText);

        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    private void initDanmaku() {
        // Writing the stored value back through setDanmaKuShow keeps the field and the preference
        // equal from the start.
        setDanmaKuShow(UserPrefHelperUtils.getInstance().getDanmaKuOff());

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        DanamakuAdapter mDanamakuAdapter = new DanamakuAdapter(mDanmakuView);
        mDanmakuContext = DanmakuContext.create();
        // Danmaku use a stroked style of width 3 at 1.5 times the normal scroll speed. Scrolling
        // danmaku are capped at 5 lines, and scrolling and top danmaku may not overlap.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.5f).setScaleTextSize(1f)
                .setCacheStuffer(new SpannedCacheStuffer(), mDanamakuAdapter) // 图文混排使用SpannedCacheStuffer
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        if (mDanmakuView != null){
            // A file parser is built only when a danmaku file was set before this point; otherwise
            // getParser later builds one from mDanmakuData.
            if(mDanmakuFile!=null) {
                mParser = createParser(getIsStream(mDanmakuFile));
            }

            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    // When the overlay is prepared it starts, applies any pending seek once and
                    // clears it to -1, then applies the show or hide preference.
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();

                        if (getDanmakuStartSeekPosition() != -1) {
                            resolveDanmakuSeek(SampleControlVideo.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }

                        resolveDanmakuShow();
                    }
                }
            });
            // Drawing cache is enabled once the overlay is configured.
            mDanmakuView.enableDanmakuDrawingCache(true); //启用绘图缓存
        }
    }

    private void resolveDanmakuShow() {
        // Posting defers the check until the view has handled pending work; show and hide are only
        // called when the current visibility differs, and the danmaku settings and send controls
        // follow the overlay.
        post(new Runnable() {
            @Override
            public void run() {
                if(getDanmaKuShow()){
                    if (!getDanmakuView().isShown()) {
                        getDanmakuView().show();
                        image_danmaku_set.setVisibility(VISIBLE);
                        text_dis.setVisibility(VISIBLE);
                    }
                }else{
                    if(getDanmakuView().isShown()) {
                        getDanmakuView().hide();
                        image_danmaku_set.setVisibility(INVISIBLE);
                        text_dis.setVisibility(INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 准备弹幕
     */
    private void onPrepareDanmaku(SampleControlVideo gsyVideoPlayer) {
        // Nothing is prepared while this instance's danmaku list is empty, which is why
        // setDanmaKuStream inserts a placeholder. The target player must also have an overlay that
        // is not yet prepared and a parser, which getParser builds lazily.
        if (mDanmakuData!=null&&mDanmakuData.size()>0) {
            if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared() && gsyVideoPlayer.getParser() != null) {
                gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(), gsyVideoPlayer.getDanmakuContext());
            }
        }
    }

    private void resolveDanmakuSeek(SampleControlVideo player, long time) {
        // Seeks are ignored before playback starts or before the overlay is prepared;
        // onSeekComplete stores such seeks in mDanmakuStartSeekPosition instead.
        if (mHadPlay && player.getDanmakuView() != null && player.getDanmakuView().isPrepared()) {
            player.getDanmakuView().seekTo(time);
        }
    }

    private BaseDanmakuParser createParser(InputStream stream) {
        // A null stream, as getIsStream returns on read errors, yields a parser with no danmaku,
        // so preparing still succeeds.
        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliNetDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }

    private BaseDanmakuParser createParser(ArrayList<DanmuBean> danmuData) {
        // The argument only decides between an empty parser and one loaded from the mDanmakuData
        // field.
        if (danmuData == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        BiliNetDanmukuParser parser = new BiliNetDanmukuParser();
        parser.load(mDanmakuData);
        return parser;

    }

    private void releaseDanmaku(SampleControlVideo danmakuVideo) {
        // Releases only the given player's overlay; resolveNormalVideoShow releases both views one
        // after the other.
        if (danmakuVideo != null && danmakuVideo.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideo.getDanmakuView().release();
        }
    }

    /**
     * Built lazily from mDanmakuData. startPlay() clears mParser so the next video gets a fresh
     * parser.
     */
    public BaseDanmakuParser getParser() {
        if (mParser==null){
            if (mDanmakuData!=null){
                mParser=createParser(mDanmakuData);
            }
        }
        return mParser;
    }

    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }

    public TextView getText_tips() {
        return text_tips;
    }

    public LinearLayout getLinear_bottom() {
        return linear_bottom;
    }

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    /**
     * Every change is persisted at once, so the choice is shared by all player instances and kept
     * across launches.
     */
    public void setDanmaKuShow(boolean danmaKuShow) {
        this.mDanmaKuShow = danmaKuShow;
        UserPrefHelperUtils.getInstance().setDanmaKuOff(mDanmaKuShow);
    }

    /**
     * Unlike setDanmaKuShow, this also shows or hides the overlay straight away.
     */
    public void setDanmaKuType(boolean isOpen) {
        setDanmaKuShow(isOpen);
        resolveDanmakuShow();
    }

    public boolean getDanmaKuShow() {
        return UserPrefHelperUtils.getInstance().getDanmaKuOff();
    }


    /**
     * Wraps the file's lines in a single <i> root element and joins them with no separators, so a
     * file of danmaku elements becomes one document the loader can parse. It returns null when the
     * file is missing or cannot be read.
     */
    private InputStream getIsStream(File file){
        //定义输入流
        InputStream is = null;
        BufferedReader reader = null;
        try {
            //初始化输入流
            is = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);

            String textLine = " ";
            StringBuilder buffer = new StringBuilder();
            buffer.append("<i>");
            while ((textLine = reader.readLine()) != null) {
                buffer.append(textLine);
            }
            buffer.append("</i>");
            Log.e("3333333",buffer.toString());

            //关闭输入流
            is.close();

            return  new ByteArrayInputStream(buffer.toString().getBytes());
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return  null;
    }

    public void addDanmaku(boolean islive, String text, int size, int color, int type) {
        BaseDanmaku danmaku=null;
        // Type 5 makes a fixed top danmaku and type 4 a fixed bottom one; type 1 and any other
        // value make a scrolling one.
        if(type==1) {
             danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, getDanmakuContext());
        }else if(type==5){
            danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_FIX_TOP, getDanmakuContext());
        }else if(type==4){
            danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_FIX_BOTTOM, getDanmakuContext());
        }else{
            danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, getDanmakuContext());
        }

        // Nothing is added when the factory returns null or there is no overlay, so the server
        // copy is not sent either.
        if (danmaku == null || getDanmakuView() == null) {
            return;
        }
        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.priority = 8;  // 一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = islive;
        // The danmaku is timed 500ms ahead of the overlay clock; if that clock is still 0, the
        // player position is used instead, so a danmaku sent at 12000ms of playback appears at
        // 12500ms.
        if(getDanmakuView().getCurrentTime()==0){
            danmaku.setTime(getCurrentPlayer().getCurrentPositionWhenPlaying() + 500);
        }else{
            danmaku.setTime(getDanmakuView().getCurrentTime()  + 500);
        }
        // Size code 28 gives 16dp text and any other code gives 22dp.
        if(size==28) {
            danmaku.textSize = UIutils.dip2px(16);
        }else{
            danmaku.textSize = UIutils.dip2px(22);
        }
        danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color1);

        String  colorHex;

        // Colour codes 1 to 8 pick a colour resource and its hex string. Any other code keeps
        // colour 1 on screen but records "#FFFFFF" as the hex.
        switch (color){
            case 1:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color1);;
                colorHex = mContext.getString(R.string.cicle_color1);
                break;
            case 2:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color2);;
                colorHex = mContext.getString(R.string.cicle_color2);
                break;
            case 3:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color3);;
                colorHex = mContext.getString(R.string.cicle_color3);
                break;
            case 4:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color4);;
                colorHex = mContext.getString(R.string.cicle_color4);
                break;
            case 5:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color5);;
                colorHex = mContext.getString(R.string.cicle_color5);
                break;
            case 6:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color6);;
                colorHex = mContext.getString(R.string.cicle_color6);
                break;
            case 7:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color7);;
                colorHex = mContext.getString(R.string.cicle_color7);
                break;
            case 8:
                danmaku.textColor = mContext.getResources().getColor(R.color.cicle_color8);;
                colorHex = mContext.getString(R.string.cicle_color8);
                break;
            default:
                colorHex = "#FFFFFF";
                break;
        }

        getDanmakuView().addDanmaku(danmaku);

        DanmuHelper mDanmuHelper=new DanmuHelper();
        // The sent danmaku is also handed to DanmuHelper as strings, with the overlay's current
        // time and no 500ms offset, together with the type, size and hex colour.
        mDanmuHelper.addDanmuData(text,video_Id,"1",videoId,type+"",getDanmakuView().getCurrentTime()+"",size+"",colorHex);
    }

    public void initTips(LoginDialogUtil loginDialogUtil, OrientationUtils orientationUtils,TextView text_tips){
        // The tip is hidden during the trial window and for real logins; otherwise it shows the
        // trial length from the preferences with a clickable coloured login link.
        if(UIutils.isExperienceTime()){
            text_tips.setVisibility(View.GONE);
        }else if(!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
            text_tips.setVisibility(View.VISIBLE);
            int nameColor = mContext.getResources().getColor(R.color.color_FF7690);
            TextViewUtil.setTextViewFormatString(text_tips, "试看" + UserPrefHelperUtils.getInstance().getRulePlayTime() + "分钟，观看完整版请立即登录", new String[]{"立即登录"}, new int[]{nameColor}, new float[]{1.0f}, new ClickableSpan[]{new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Playback pauses before the login dialog opens; the dialog mode follows the
                    // current orientation rather than the fullscreen state.
                    getGSYVideoManager().pause();

                    if (isLandscape()) {
                        loginDialogUtil.showLoginDialog(2, true, "");
                    } else {
                        loginDialogUtil.showLoginDialog(1, true, "");
                    }

                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing the dialog rotates back to portrait when OrientationUtils
                            // was given, and posts DIALOG_SET_CANCEL on EventBus so other
                            // components can react to the cancel.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                            Message message=new Message();
                            message.what=UserPrefHelperUtils.DIALOG_SET_CANCEL;
                            EventBus.getDefault().post(message);

                            loginDialogUtil.builder.dismiss();
                        }
                    });

                    loginDialogUtil.setListener(new LoginDialogUtil.LoginSuccessListener() {
                        @Override
                        public void loginSuccess() {
                            // Refers to this view's own tip field, which may differ from the
                            // TextView that was passed in.
                            SampleControlVideo.this.text_tips.setVisibility(View.GONE);
                        }
                    });
                }
            }
            });
        }else{
            text_tips.setVisibility(View.GONE);
        }

    }

    protected void danmakuOnPause() {
        // Pausing or resuming an overlay that has not finished preparing is skipped; resume also
        // requires that the overlay is currently paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    protected void danmakuOnResume() {
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    public void setDanmaKuStream(File file) {
        mDanmakuFile=file;

        // Prepares the current player's overlay if needed, which may be the fullscreen instance
        // rather than this one.
        if (!getDanmakuView().isPrepared()) {
            onPrepareDanmaku(((SampleControlVideo)getCurrentPlayer()));
        }

    }

    @Override
    public void startPlay() {
        // The parser and danmaku data are reset before starting, so the next video's danmaku are
        // not parsed from the previous list.
        mCurrentPosition = 0;
        mParser=null;
        mDanmakuData.clear();
        startPlayLogic();
    }

    public void setDanmaKuStream(ArrayList<DanmuBean> list) {
        mDanmakuData.clear();
        mDanmakuData.addAll(list);

        if (!getDanmakuView().isPrepared()) {
            // An empty list gets one invisible placeholder danmaku (a space in a transparent
            // colour at 1000ms) so onPrepareDanmaku, which skips empty lists, still prepares and
            // starts the overlay.
            if(mDanmakuData.size()==0){
                DanmuBean mDanmuBean=new DanmuBean();
                mDanmuBean.setTime(1000);
                mDanmuBean.setColor("#00000000");
                mDanmuBean.setContent(" ");
                mDanmuBean.setSize(24);
                mDanmuBean.setType(4);
                mDanmakuData.add(mDanmuBean);
            }
            onPrepareDanmaku(((SampleControlVideo)getCurrentPlayer()));
        }

    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        SampleControlVideo fromVideo = (SampleControlVideo) from;
        SampleControlVideo toVideo = (SampleControlVideo) to;
        // The danmaku list is shared before the superclass copies its own fields, so both players
        // refer to one list.
        toVideo.mDanmakuData=fromVideo.mDanmakuData;
        super.cloneParams(from, to);

        //广告
        toVideo.isAdModel = fromVideo.isAdModel;
        toVideo.isFirstPrepared = fromVideo.isFirstPrepared;
        toVideo.bean = fromVideo.bean;

        // The target's ad widgets are refreshed from the copied flags.
        toVideo.changeAdUIState();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Derives the seek time in milliseconds from the bar's percentage, so progress 50 of a
        // 120000ms video gives 60000. An unprepared overlay keeps the value until its prepared
        // callback applies it.
        int time = mProgressBar.getProgress() * getDuration() / 100;

        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, time);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(time);
        }
    }

    @Override
    public void onCompletion() {
        // The overlay is released before the superclass completion handling runs.
        releaseDanmaku(SampleControlVideo.this);
        super.onCompletion();
    }


    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();

        // The superclass toggles play and pause first, so the danmaku overlay follows the new
        // state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The overlay is prepared when the video is, and the ad widgets are refreshed now that
        // isFirstPrepared is true.
        onPrepareDanmaku(SampleControlVideo.this);

        isFirstPrepared = true;
        changeAdUIState();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuOnPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        danmakuOnResume();
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        // The player's display is cleared when the surface goes away, so the manager never draws
        // to a released surface.
        setDisplay(null);
        return true;
    }

    public boolean playNext() {
        // -22 is a position value for which playNext never advances.
        if (mPlayPosition == -22) {
            return false;
        }

        // Advances only from a valid index below the last one; with three entries, position 1
        // moves to 2 and position 2 returns false, which lets onAutoCompletion fall back to the
        // normal completion.
        if (mPlayPosition < mUriList.size() - 1 && mPlayPosition > -1) {
            mPlayPosition++;
        } else {
            return false;
        }

        GSYVideoModel ad = mUriList.get(mPlayPosition);
        // Resets mSaveChangeViewTIme and sets up the next entry with changeState false before
        // starting it.
        mSaveChangeViewTIme = 0;
        setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
        if (!TextUtils.isEmpty(ad.getTitle())) {
            mTitleTextView.setText(ad.getTitle());
        }

        startPlayLogic();
        return true;
    }

    protected boolean setUp(List<GSYVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex,
                            File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        GSYVideoModel ad = videoModels.get(defaultUrlIndex);
        // An ad entry flagged to skip is passed over by recursing to the next index; the last
        // entry is never skipped, so the recursion always ends. For example, [skip, skip, video]
        // at index 0 sets up index 2.
        if (ad instanceof GSYSampleADVideoPlayer.GSYADVideoModel) {
            //如果是授权后跳过的，直接跳过
            boolean skip = ((GSYSampleADVideoPlayer.GSYADVideoModel) ad).isSkip();
            if (skip && defaultUrlIndex < videoModels.size() - 1) {
                return setUp(videoModels, cacheWithPlay,
                        defaultUrlIndex + 1,
                        cachePath, mapHeadData, changeState);
            }

            // Ad mode follows the type of the entry actually set up, so a plain GSYVideoModel
            // keeps the previous isAdModel value.
            isAdModel = ((GSYSampleADVideoPlayer.GSYADVideoModel) ad).getType() == GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_AD;
        }

        // The ad widgets are updated before the URL is set up.
        changeAdUIState();
        return setUp2(videoModels, cacheWithPlay, defaultUrlIndex, cachePath, mapHeadData, changeState);
    }

    protected boolean setUp2(List<GSYVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex,
                             File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        // Stores the list, index and headers first, because playNext and setProgressAndTime read
        // them later.
        mUriList = videoModels;
        mPlayPosition = defaultUrlIndex;
        mMapHeadData = mapHeadData;
        GSYVideoModel ad = videoModels.get(defaultUrlIndex);
        boolean isUpSuc = setUp(ad.getUrl(), cacheWithPlay, cachePath, ad.getTitle(), changeState);

        if (!TextUtils.isEmpty(ad.getTitle())) {
            mTitleTextView.setText(ad.getTitle());
        }
        return isUpSuc;
    }

    public boolean setAdUp(ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex) {
        // ArrayList.clone gives a shallow copy, so cleanAd clearing mUriList leaves the caller's
        // list untouched while the models themselves are shared.
        return setUp((List<GSYVideoModel>) videoModels.clone(), cacheWithPlay, defaultUrlIndex);
    }

    /**
     * These overloads fill in a null cache path, an empty header map and changeState true before
     * reaching the list-based setUp.
     */
    public boolean setUp(List<GSYVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex) {
        return setUp(videoModels, cacheWithPlay, defaultUrlIndex, null);
    }

    public boolean setUp(List<GSYVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex, File cachePath) {
        return setUp(videoModels, cacheWithPlay, defaultUrlIndex, cachePath, new HashMap<String, String>());
    }

    public boolean setUp(List<GSYVideoModel> videoModels, boolean cacheWithPlay, int defaultUrlIndex, File cachePath, Map<String, String> mapHeadData) {
        return setUp(videoModels, cacheWithPlay, defaultUrlIndex, cachePath, mapHeadData, true);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Setting up a single URL always leaves ad mode.
        isAdModel = false;
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    @Override
    public void onAutoCompletion() {
        // When the playlist has a next entry it plays; only at the end does normal completion run.
        if (playNext()) return;
        super.onAutoCompletion();
    }

    public ImageView getAdImage() {
        return image_ad;
    }

    public void setAdImageVISIBLE(int visibility) {
        image_ad.setVisibility(visibility);

        // The back overlay is shown together with the ad image only in landscape, but it is hidden
        // with it in either orientation.
        if(isLandscape() || visibility== View.GONE) {
            tv_image_back.setVisibility(visibility);
        }
    }

    protected void changeAdUIState() {
        // Everything below is chosen only by isAdModel and orientation, so this can be called
        // repeatedly and always reaches the same result for the same state.
        if (mJumpAd != null) {
            mJumpAd.setVisibility(isAdModel ? View.VISIBLE : View.GONE);
        }

        if (mADTime != null) {
            mADTime.setVisibility(isAdModel ? View.VISIBLE : View.GONE);
        }

        if (tv_image_back != null) {
            tv_image_back.setVisibility(isAdModel&&isLandscape() ? View.VISIBLE : View.GONE);
        }

        if (mWidgetContainer != null) {
            mWidgetContainer.setVisibility(isAdModel ? View.GONE : View.VISIBLE);
        }

        // The bottom container is made transparent in every mode.
        if (mBottomContainer != null) {
            if (isFirstPrepared && isAdModel) {
            }
            mBottomContainer.setBackgroundColor(Color.TRANSPARENT);
        }

        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setVisibility(isAdModel ? View.INVISIBLE : View.VISIBLE);
        }

        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setVisibility(isAdModel ? View.INVISIBLE : View.VISIBLE);
        }

        if (mProgressBar != null) {
            mProgressBar.setVisibility(isAdModel ? View.INVISIBLE : View.VISIBLE);
            mProgressBar.setEnabled(!isAdModel);
        }

        if (mStartButton != null) {
            mStartButton.setVisibility(isAdModel ? View.GONE : View.VISIBLE);
        }

        if (linear_bottom != null) {
            // The landscape tool row shows only outside ad mode.
            if (!isAdModel&&isLandscape()) {
                linear_bottom.setVisibility(View.VISIBLE);
            }else {
                linear_bottom.setVisibility(View.GONE);
            }
        }

        // Leaving ad mode resets the countdown label to 0.
        if (!isAdModel) {
            setAdTime(0);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        //更新时间
        if (mADTime != null && currentTime > 0 && isAdModel && mUriList.size() > 1) {
            int totalS = totalTime / 1000;
            int currentS = currentTime / 1000;
            mADTime.setText("" + (totalS - currentS));
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
    }

    @Override
    protected void onClickUiToggle() {
        // In ad mode, tapping the surface opens the ad target instead of toggling the controls.
        if (isAdModel) {
            goAdOnClick();
            return;
        }
        super.onClickUiToggle();
    }

    @Override
    protected void touchSurfaceUp() {
        // Ad mode ignores touch-up gestures, so ads cannot be sought by dragging.
        if(isAdModel) return;
        super.touchSurfaceUp();
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // In ad mode, a horizontal move away from the right edge sets mChangePosition and records
        // the current position instead of running the normal gesture logic. For example, with a
        // 1080 wide screen, mDownX 1000 and offset 50, the distance 80 passes that check.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            int screenWidth = CommonUtil.getScreenWidth(getContext());
            if (isAdModel && absDeltaX >= mThreshold && Math.abs(screenWidth - mDownX) > mSeekEndOffset) {
                mChangePosition = true;

                mDownPosition = getCurrentPositionWhenPlaying();
            } else {
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float absDeltaY) {
        // Move events are ignored entirely in ad mode, so the flag set above never turns into a
        // seek.
        if (isAdModel) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, absDeltaY);
    }

    @Override
    protected void touchDoubleUp() {
        if(isAdModel) return;
        super.touchDoubleUp();
    }

    public void setAdTime(long p) {
        if (mADTime != null) {
            mADTime.setText("" + p);
        }
    }

    /**
     * Unlike changeAdUIState alone, this also stores the flag; the countdown reset duplicates the
     * one changeAdUIState already does.
     */
    public void setAdType(boolean isAdModel) {
        this.isAdModel = isAdModel;
        changeAdUIState();
        if (!isAdModel) {
            setAdTime(0);
        }
    }

    public void cleanAd() {
        // Clears the playlist list object in place, so playNext then has nothing to advance to.
        mUriList.clear();
    }

    private void goAdOnClick(){
        // With a URL, jump type 0 opens it in the in-app web page and type 1 hands it to the
        // system through a VIEW intent; other types do nothing.
        if(bean!=null) {
            if (!UIutils.isEmpty(bean.getUrl())) {
                if (bean.getJump_type() == 0) {
                    showWebActivity(mContext,bean.getUrl(),"");
                }else if(bean.getJump_type() == 1){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getUrl());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
            }else{
                // Without a URL, a non-zero outer id picks a detail screen by jump location: 3
                // opens special details, 4 fetches activity details first and any other value
                // opens film details.
                if (bean.getOuter_id()!=0) {
                    if (bean.getJump_location()==3) {
                        Intent intent = new Intent();
                        intent.putExtra("id",String.valueOf(bean.getOuter_id()));
                        intent.setClass(mContext, SpecialDetailsActivity.class);
                        mContext.startActivity(intent);
                    }else if (bean.getJump_location()==4) {
                        ActivityManger mActivityManger= new ActivityManger(mContext);
                        mActivityManger.getActivityDetails(String.valueOf(bean.getOuter_id()),new ActivityManger.CallBack() {
                            @Override
                            public void callBack(int status, Object Results) {
                                // The activity screen opens only for status 1 with an
                                // ActivityDetailsBean result; other results are dropped without
                                // feedback.
                                if(status==1&&mContext!=null){
                                    if (Results instanceof ActivityDetailsBean){
                                        ActivityDetailsBean bean = (ActivityDetailsBean) Results;
                                        Intent intent = new Intent();
                                        intent.putExtra("id", bean.getShow_id());
                                        intent.putExtra("full_show_id", bean.getFull_show_id());
                                        intent.putExtra("url", bean.getUrl());
                                        intent.setClass(mContext, FilmActivityDetailsActivity.class);
                                        mContext.startActivity(intent);

                                    }
                                }
                            }
                        });
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("id", bean.getOuter_id()+"");
                        intent.setClass(mContext, FilmDetailsActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    // With outer id 0, location 1 opens the integral screen and 2 the promote-code
                    // screen; other locations do nothing.
                    if(bean.getJump_location()==1){

                        Intent intent=new Intent();
                        intent.setClass(mContext, HomeIntegralActivity.class);
                        mContext.startActivity(intent);
                    }else if(bean.getJump_location()==2){
                        Intent intent=new Intent();
                        intent.setClass(mContext, PromoteCodeActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    }

    public void setAdOnClickData(AdVideoBean bean){
        this.bean=bean;
    }

    /**
     * The web page receives the URL under "webUrl" and the title under "title".
     */
    private void showWebActivity(Context context,String url,String title){
        Intent intent=new Intent();
        intent.putExtra("webUrl",url);
        intent.putExtra("title",title);
        intent.setClass(context, WebDetailsActivity.class);
        context.startActivity(intent);
    }

    public void setAdJumpListener(OnClickListener AdJumpListener){
        this.AdJumpListener=AdJumpListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

}
