/*
 * Wraps PopupWindow with only a context constructor, as a common parent for popup windows.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Base of the app's popup windows.
 */
public class XPopupWindow extends PopupWindow {

    public XPopupWindow(Context context) {
        super(context);
    }
}
