/*
 * An EditText that uses its right-hand compound drawable as a clear icon and empties the field
 * when that icon is tapped. The icon is read once at construction. The focus and text listeners
 * then show or hide it by setting the compound drawables again. A cursor drawable can also be
 * applied from a custom attribute through reflection, and a short shake animation is offered.
 */
package io.dcloud.jubatv.widget.deleteEdit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import io.dcloud.jubatv.R;

import java.lang.reflect.Field;

public class DeleteEditText extends AppCompatEditText {

    private Drawable mRightDrawable;
    private boolean isHasFocus;
    private OnCleanClickListener clickListener;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 2 is the right drawable in the left, top, right, bottom array. It has to be
        // captured before setClearDrawableVisible(false) below removes it, or the icon would be
        // lost for good.
        mRightDrawable = getCompoundDrawables()[2];
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        addTextChangedListener(new TextWatcherImpl());
        setClearDrawableVisible(false);
        modifyCursorDrawable(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 清空
            boolean rightFlag = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            // The hit zone runs from the left edge of the icon area to the inner edge of the right
            // padding. With width 300, total right padding 60 and right padding 10, x must fall
            // between 240 and 290. While the icon is hidden the two paddings are equal, so the
            // range is empty.
            if (rightFlag) {
                // The listener runs before the text is cleared, so it still sees the old text.
                // Clearing then fires the text watcher, which hides the icon.
                if (clickListener != null) {
                    clickListener.onCleanClick();
                }
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnCleanLintener(OnCleanClickListener listener) {
        clickListener = listener;
    }

    /**
     * 设置右侧清除图标是否可见
     */
    public void setClearDrawableVisible(boolean isVisible) {
        Drawable rightDrawable = isVisible ? mRightDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    // CycleTimes动画周期次数
    public Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private class FocusChangeListenerImpl implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;

            // Gaining focus shows the icon only when there is at least one character. Losing focus
            // always hides it.
            if (isHasFocus) {
                boolean visible = getText().toString().length() >= 1;
                setClearDrawableVisible(visible);
            } else {
                setClearDrawableVisible(false);
            }
        }
    }

    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs on every edit whether or not the field has focus, so text set from code
            // while unfocused also brings the icon back.
            boolean visible = getText().toString().length() >= 1;
            setClearDrawableVisible(visible);
        }
    }

    /**
     * 通过反射修改光标样式
     */
    private void modifyCursorDrawable(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeleteEditText);
        // This is index 0 of the DeleteEditText styleable. A value of 0 means no cursor drawable
        // was given, and nothing is changed. Reflection failures are printed and ignored, which
        // leaves the default cursor.
        int cursorDrawable = a.getResourceId(0, 0);
        if (cursorDrawable != 0) {
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(this, cursorDrawable);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        a.recycle();
    }

    public interface OnCleanClickListener {
        void onCleanClick();
    }

}
