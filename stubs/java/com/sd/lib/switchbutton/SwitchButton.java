// Stand-in for FSwitchButton's SwitchButton (not served on Maven Central): a checkable switch with
// a thumb view and a callback.
package com.sd.lib.switchbutton;

import android.view.View;

public interface SwitchButton {
    /** Sets the state; the callback hears of it only when notifyCallback is true. */
    void setChecked(boolean checked, boolean anim, boolean notifyCallback);

    View getViewThumb();

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);

    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton button);
    }
}
