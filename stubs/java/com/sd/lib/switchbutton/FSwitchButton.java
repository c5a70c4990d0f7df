// Stand-in for FSwitchButton (not served on Maven Central): a FrameLayout holding a thumb view at
// its start (unchecked) or end (checked); a click toggles it and tells the callback.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class FSwitchButton extends FrameLayout implements SwitchButton {
    private final View thumb;
    private boolean checked;
    private OnCheckedChangeCallback callback;

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new View(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        setOnClickListener(v -> setChecked(!checked, true, true));
    }

    @Override
    public void setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        // The anim argument is ignored, so the thumb jumps to its place, where the library's
        // FSwitchButton slides it when anim is true.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        ((LayoutParams) thumb.getLayoutParams()).gravity =
                (checked ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
        thumb.requestLayout();
        if (notifyCallback && callback != null) {
            callback.onCheckedChanged(checked, this);
        }
    }

    @Override
    public View getViewThumb() {
        return thumb;
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }
}
