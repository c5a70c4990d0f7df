/*
 * Reuses the delete confirmation dialog and only lets the caller replace its question.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;

/**
 * Confirm dialog for cancelling one download, with the caller's own question.
 */
public class DownFileDeteleDialog extends DownDeteleDialog {

    public DownFileDeteleDialog(Context context) {
        super(context);
    }

    /**
     * Overwrites the default question that the parent constructor set.
     */
    public void setDialogContent(String content) {
        contentTxt.setText(content);
    }
}
