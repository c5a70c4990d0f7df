/*
 * Shows a waiting dialog in the same style as the confirm dialogs; its message is set through
 * setMessage after construction.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.jubatv.R;

/**
 * Small waiting dialog: a spinner with a message under it.
 */
public class ProgressDialog extends BaseDialog {

    private final TextView messageTxt;

    public ProgressDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.widgets_dialog_progress);
        // The progress layout uses the same text id for the message as the confirm layout uses for
        // its content.
        messageTxt = findViewById(R.id.dialog_content_txt);
    }

    public void setMessage(String message) {
        messageTxt.setText(message);
    }
}
