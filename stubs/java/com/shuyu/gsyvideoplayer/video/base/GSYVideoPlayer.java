// Stand-in for GSYVideoPlayer (not served on Maven Central): a player view that plays through the shared GSYVideoManager (android.media.MediaPlayer underneath): start, pause, resume, seek, a progress timer, seek-bar and touch seeking, and window full screen as a copy of itself in the activity's content view.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.io.File;
import java.util.HashMap;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer implements SeekBar.OnSeekBarChangeListener {
    // Fields set in init() carry no initializer: init() runs before this class's initializers.
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    /** One-line tip over the picture (shown when playing starts on mobile data). */
    protected TextView mPlayTips;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected GSYRenderView mTextureView;
    protected int mThreshold;
    protected int mSeekEndOffset;
    protected int mSeekTimePosition;
    protected int mBufferPoint;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected boolean mChangePosition;
    protected boolean mTouchingProgressBar;
    protected boolean mPauseBeforePrepared;
    /** In the full-screen copy: the player it was made from. */
    private GSYVideoPlayer mOriginPlayer;
    private GestureDetector mGestureDetector;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Every second while playing: progress to the bar, the times and the progress listener. */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
                return;
            }
            if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
                int position = getCurrentPositionWhenPlaying();
                int duration = getDuration();
                int progress = position * 100 / (duration == 0 ? 1 : duration);
                setProgressAndTime(progress, mBufferPoint, position, duration, false);
                if (mGSYVideoProgressListener != null) {
                    mGSYVideoProgressListener.onProgress(progress, mBufferPoint, position, duration);
                }
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mPlayTips = findViewById(R.id.play_tips);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTextureViewContainer = findViewById(R.id.surface_container);
        float density = context.getResources().getDisplayMetrics().density;
        mThreshold = (int) (30 * density);
        mSeekEndOffset = (int) (50 * density);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else if (CommonUtil.scanForActivity(getContext()) != null) {
                    CommonUtil.scanForActivity(getContext()).onBackPressed();
                }
            });
        }
        if (mTextureViewContainer != null) {
            mTextureView = new GSYRenderView();
            mTextureView.addView(context, mTextureViewContainer, mRotate, this, null, null, null, null, 0);
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (!mChangePosition) {
                        onClickUiToggle();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp();
                    return true;
                }
            });
            mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        }
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        if (mLockCurScreen && mIfCurrentIsFullscreen) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onClickUiToggle();
            }
            return true;
        }
        float deltaX = event.getX() - mDownX;
        float deltaY = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mChangePosition) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, Math.abs(deltaY));
                break;
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public GSYVideoManager getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    // ---- playing ----

    public void startPlayLogic() {
        startPrepare();
    }

    public void startPlay() {
        startPlayLogic();
    }

    /** Starts playing; on mobile data (until the person agreed to it) the play tip says so. */
    public void showWifiPlay() {
        if (mNeedShowWifiTip && NetworkUtils.wifiPlay != 1 && mPlayTips != null && !NetworkUtils.isWifiConnected(getContext())) {
            mPlayTips.setText("正在使用移动网络播放，请注意流量消耗");
            mPlayTips.setVisibility(VISIBLE);
            mHandler.postDelayed(() -> mPlayTips.setVisibility(GONE), 3000);
        }
        startPlay();
    }

    protected void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        keepScreenOn(true);
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, null, null, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    private void keepScreenOn(boolean on) {
        Activity activity = CommonUtil.scanForActivity(mContext);
        if (activity != null) {
            if (on) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    private void stopPlaying() {
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        keepScreenOn(false);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING && mUrl != null) {
            startPlayLogic();
        }
    }

    /** Position in ms; while not playing, the one kept at pause. */
    public int getCurrentPositionWhenPlaying() {
        long position = 0;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            position = getGSYVideoManager().getCurrentPosition();
        }
        return (int) (position == 0 ? mCurrentPosition : position);
    }

    public int getDuration() {
        return (int) getGSYVideoManager().getDuration();
    }

    /** Seeks now while playing or paused; otherwise once prepared. */
    public void seekTo(long position) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        // soundTouch is ignored here; the library passes it to the player to keep the pitch while
        // the speed changes.
        mSpeed = speed;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setSpeed(speed);
        }
    }

    /** Shows time (ms) as the current time. */
    public void setCurrentTime(int time) {
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(time));
        }
    }

    public void release() {
        mSaveChangeViewTIme = 0;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
        stopPlaying();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setDisplay(Surface surface) {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(surface);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mHandler.removeCallbacks(mProgressTask);
            mHandler.post(mProgressTask);
        } else {
            cancelProgressTimer();
        }
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING) {
            mBufferPoint = 0;
            if (mProgressBar != null) {
                mProgressBar.setProgress(0);
                mProgressBar.setSecondaryProgress(0);
            }
            if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
            if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        } else if (state == CURRENT_STATE_AUTO_COMPLETE && mProgressBar != null) {
            mProgressBar.setProgress(100);
        }
        resolveUIState(state);
    }

    /** Shows the controls for state. */
    protected abstract void resolveUIState(int state);

    protected abstract void onClickUiToggle();

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && (!mTouchingProgressBar || forceChange)) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress > 94 ? 100 : secProgress);
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0 && mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    // ---- seek bar and touch ----

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int duration = getDuration();
            int time = progress * duration / 100;
            setCurrentTime(time);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onSeekProgress(progress, seekBar.getSecondaryProgress(), time, duration);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mHadPlay && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            int time = seekBar.getProgress() * getDuration() / 100;
            getGSYVideoManager().seekTo(time);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickSeekbarProgressChanged(seekBar, seekBar.getProgress(), CommonUtil.stringForTime(time));
            }
        }
    }

    /** A horizontal drag past mThreshold starts a seek. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold && absDeltaX >= absDeltaY && mIsTouchWiget && mHadPlay) {
            mChangePosition = true;
            mDownPosition = getCurrentPositionWhenPlaying();
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float absDeltaY) {
        // Vertical drags do nothing here; the library's player uses them for volume on the right
        // side and brightness on the left, with a dialog for each.
        if (mChangePosition) {
            int duration = getDuration();
            int width = getWidth() == 0 ? 1 : getWidth();
            mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + deltaX * duration / width / mSeekRatio));
            setCurrentTime(mSeekTimePosition);
            if (mProgressBar != null && duration > 0) {
                mProgressBar.setProgress(mSeekTimePosition * 100 / duration);
            }
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            getGSYVideoManager().seekTo(mSeekTimePosition);
            if (mVideoAllCallBack != null && mProgressBar != null) {
                mVideoAllCallBack.onClickSeekbarProgressChanged(mProgressBar, mProgressBar.getProgress(), CommonUtil.stringForTime(mSeekTimePosition));
            }
        }
    }

    protected void touchDoubleUp() {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    // ---- what the media player tells (GSYMediaPlayerListener) ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        if (mSurface != null) {
            setDisplay(mSurface);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        getGSYVideoManager().start();
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    @Override
    public void onAutoCompletion() {
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        stopPlaying();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /** This player stops being the one that plays. */
    @Override
    public void onCompletion() {
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        stopPlaying();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mBufferPoint = percent;
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        stopPlaying();
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // The library also rotates the picture on the player's rotation-change info code; this
        // reacts to buffering start and end only.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mBackUpPlayingBufferState != -1) {
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mBackUpPlayingBufferState);
            }
            mBackUpPlayingBufferState = -1;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        changeTextureViewShowType();
    }

    @Override
    public void onBackFullscreen() {
        if (mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Plays on from a pause; seek goes back to the position kept at pause first. */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            keepScreenOn(true);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Pauses what plays; while preparing, playback stays paused once prepared. */
    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) && isCurrentMediaListener()) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    // ---- surface (IGSYSurfaceListener) ----

    @Override
    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        setDisplay(surface);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        mSurface = null;
        return true;
    }

    // ---- window full screen ----

    private static ViewGroup contentView(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * Adds a full-screen copy of this player (made with its (Context, Boolean) constructor) over
     * the activity's content; the copy becomes the one that hears the media player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here; the library hides the action bar and the
        // status bar according to them.
        ViewGroup vp = contentView(context);
        View old = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            vp.removeView(old);
        }
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mOriginPlayer = this;
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        getGSYVideoManager().setLastListener(this);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    /**
     * In the full-screen copy: removes it and hands playing back to the player it came from. Where
     * the screen was turned to landscape for it, it turns the screen back and leaves when the turn
     * arrives (GSYBaseActivityDetail.onConfigurationChanged).
     */
    protected void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        ViewGroup vp = contentView(getContext());
        cancelProgressTimer();
        if (mOriginPlayer != null) {
            mOriginPlayer.resolveNormalVideoShow(this, vp, this);
        } else if (vp != null) {
            vp.removeView(this);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() instanceof ViewGroup) {
            ((ViewGroup) oldF.getParent()).removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            if (getGSYVideoManager().listener() == gsyVideoPlayer) {
                getGSYVideoManager().setListener(this);
            }
        }
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        if (mSurface != null) {
            setDisplay(mSurface);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** The full-screen copy over the activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The player on screen: the full-screen copy when there is one. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    @Override
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState);
    }
}
