/*
 * Builds and shows a one-off AlertDialog that lists the given strings; the listener receives the
 * tapped label, not its index.
 */
package io.dcloud.jubatv.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * List dialogs: the label of the tapped item goes to the listener. With showCancel a "取消"
 * button closes the dialog without a choice.
 */
public class GlobalDialog {

    public static void showListDialog(Context context, String[] items, boolean showCancel, DialogItemClickListener listener) {
        // A null title gives a dialog without a title.
        showListDialog(context, null, items, showCancel, listener);
    }

    public static void showListDialog(Context context, String title, final String[] items, boolean showCancel, final DialogItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            // which is the index of the tapped row, so it maps back into the same
                            // items array.
                            listener.confirm(items[which]);
                        }
                    }
                });
        if (showCancel) {
            // A null listener leaves the button with its default action, which closes the dialog
            // without calling the item listener.
            builder.setNegativeButton("取消", null);
        }
        // The dialog is not returned, so callers cannot close it themselves.
        builder.show();
    }

    public interface DialogItemClickListener {
        void confirm(String result);
    }
}
