/*
 * Set up by chaining calls. with creates the object and fetches the input method manager, the bind
 * and set calls store the views and install listeners, and build sets the window's soft-input mode
 * and hides the keyboard. Both listeners use the edit text and the emotion view without null
 * checks, so these must be bound before build or any click. The other panel is optional.
 */
package io.dcloud.jubatv.uitls;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches a chat input between the soft keyboard and an emotion panel: the emotion button
 * toggles the panel (hiding the keyboard), a touch on the edit text brings the keyboard back and
 * hides the panel and the other bottom panel.
 */
public class EmotionKeyboard {
    private Activity mActivity;
    private InputMethodManager mInputManager;
    private View mEmotionLayout;
    /**
     * Optional second bottom panel; every use checks it for null.
     */
    private View mOtherLayout;
    private EditText mEditText;

    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.mActivity = activity;
        keyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /**
     * The chat content above the input; the window resizes around it (see build).
     */
    public EmotionKeyboard bindToContent(View contentView) {
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        // Focus moves to the input at once, so the keyboard targets it when it is shown.
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting only on ACTION_UP runs the switch once per tap rather than on every move
                // event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mOtherLayout != null) {
                        mOtherLayout.setVisibility(View.GONE);
                    }
                    hideBottomLayout(true);
                }
                // Returning false leaves the touch to the EditText itself, so cursor placement and
                // focus still happen.
                return false;
            }
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only when the panel and all its ancestors are visible, so if a
                // parent is hidden, a click opens the panel.
                if (mEmotionLayout.isShown()) {
                    hideBottomLayout(true);
                } else {
                    // The keyboard is hidden before the panel appears, so the two are never shown
                    // together.
                    hideSoftInput();
                    if (mOtherLayout != null) {
                        mOtherLayout.setVisibility(View.GONE);
                    }
                    mEmotionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        return this;
    }

    public EmotionKeyboard bindOtherView(View otherView) {
        mOtherLayout = otherView;
        return this;
    }

    public EmotionKeyboard bindRootView(View rootView) {
        return this;
    }

    public EmotionKeyboard build() {
        // The window keeps its size when the keyboard opens; the panels take the keyboard's place.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Starts with the keyboard closed, matching the always-hidden state just set.
        hideSoftInput();
        return this;
    }

    /**
     * Hides the emotion panel; with showSoftInput the keyboard opens in its place.
     */
    public void hideBottomLayout(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
