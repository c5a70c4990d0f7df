/*
 * Lets subclasses choose the window style by passing a theme resource to the Dialog constructor.
 */
package io.dcloud.jubatv.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs: a Dialog with the style each subclass passes.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
