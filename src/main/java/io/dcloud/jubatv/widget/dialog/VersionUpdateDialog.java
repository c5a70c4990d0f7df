/*
 * Fills the shared confirm layout with a title, a text and two fixed button labels. Unlike the
 * delete dialog, it never dismisses itself, so closing it is up to the listener.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.dcloud.jubatv.R;

/**
 * New-version dialog: the version as title, the release notes as content, and "later" / "update
 * now" buttons. The listener decides whether to close it.
 */
public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {

    private final TextView titleTxt, contentTxt, cancelBtn, confirmBtn;
    private OnUpdateDialogClickListener mListener;

    public VersionUpdateDialog(Context context) {
        // Uses its own update style instead of the one the other confirm dialogs share.
        super(context, R.style.update_app_dialog);
        setContentView(R.layout.widgets_dialog_confirm);
        titleTxt = findViewById(R.id.dialog_title);
        contentTxt = findViewById(R.id.dialog_content_txt);
        cancelBtn = findViewById(R.id.dialog_left_btn);
        cancelBtn.setText("以后再说");
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.dialog_right_btn);
        confirmBtn.setText("立即更新");
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing and the dialog stays open.
        if (mListener == null) {
            return;
        }
        // Neither branch calls dismiss; the listener must do so to close the dialog.
        if (v == cancelBtn) {
            mListener.onCancelBtnClick();
        } else if (v == confirmBtn) {
            mListener.onConfirmBtnClick();
        }
    }

    /**
     * The title view is left visible here, unlike in the delete dialog.
     */
    public void setTitleTxt(String str) {
        titleTxt.setText(str);
    }

    public void setDialogContent(String content) {
        contentTxt.setText(content);
    }

    public void setDialogClickListener(OnUpdateDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnUpdateDialogClickListener {
        void onCancelBtnClick();

        void onConfirmBtnClick();
    }
}
