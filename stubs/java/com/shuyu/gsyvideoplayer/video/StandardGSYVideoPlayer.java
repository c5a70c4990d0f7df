// Stand-in for GSYVideoPlayer (not served on Maven Central): the standard controls over the player: top and bottom bars, start button, loading view, cover (thumb) and the full-screen lock, shown per play state and hidden 2.5 s after a tap while playing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    // Set in init(), so no initializers (init() runs before them).
    protected View mLoadingProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mLockScreen;
    private Runnable mDismissControlTask;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLockScreen = findViewById(R.id.lock_screen);
        mDismissControlTask = () -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                hideBottomUi();
            }
        };
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setSelected(mLockCurScreen);
                if (mLockCurScreen) {
                    hideBottomUi();
                    mLockScreen.setVisibility(VISIBLE);
                } else {
                    changeBottomUiToShow();
                }
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // Returns the app's sample_video layout here; the library's standard player inflates its
        // own video_layout_standard.
        return R.layout.sample_video;
    }

    /** The cover shown before and after playing; the view is put into the thumb container. */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected static void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void resolveUIState(int state) {
        // Unlike the library, this sets the views directly and never calls per-state hooks such as
        // changeUiToNormal, changeUiToPauseShow or changeUiToCompleteShow, so a subclass method of
        // that name is not reached.
        removeCallbacks(mDismissControlTask);
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        setViewShowState(mThumbImageViewLayout, playing ? INVISIBLE : VISIBLE);
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            changeUiToPlayingBufferingShow();
        } else if (state == CURRENT_STATE_PREPAREING) {
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            changeBottomUiToShow();
            if (state == CURRENT_STATE_PLAYING) {
                postDelayed(mDismissControlTask, 2500);
            }
        }
        updateStartImage();
    }

    /** Shows the top and bottom bars and the start button (the lock too in full screen). */
    protected void changeBottomUiToShow() {
        if (mLockCurScreen && mIfCurrentIsFullscreen) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void hideBottomUi() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        if (!mLockCurScreen) {
            setViewShowState(mLockScreen, GONE);
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingClear() {
        hideBottomUi();
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void onClickUiToggle() {
        if (mLockCurScreen && mIfCurrentIsFullscreen) {
            setViewShowState(mLockScreen, mLockScreen != null && mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            return;
        }
        removeCallbacks(mDismissControlTask);
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideBottomUi();
        } else {
            changeBottomUiToShow();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(mDismissControlTask, 2500);
            }
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }
}
