/*
 * Shows a bare spinner in a dialog that the user cannot close.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import io.dcloud.jubatv.R;

/**
 * Spinner shown over the player while it switches quality. It cannot be cancelled; the player
 * dismisses it when the switch ends.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(new ProgressBar(context));
        // Blocks both the back key and touches outside the dialog, so only code can dismiss it.
        setCancelable(false);
    }
}
