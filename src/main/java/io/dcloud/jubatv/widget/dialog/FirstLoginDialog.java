/*
 * Shows a dialog that cannot be cancelled, with a title, a message, a confirm button and a close
 * icon, and tells an optional listener which one was tapped. Because back and outside touches are
 * disabled, only those two views close it. Each dismisses before its callback runs.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class FirstLoginDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_title, dialog_content;
    private TextView dialog_ok;
    private ImageView image_close;
    private OnFirstLoginClickListener mListener;

    public FirstLoginDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_first_login);
        initView();
    }

    private void initView() {
        dialog_content = findViewById(R.id.dialog_content);
        dialog_title = findViewById(R.id.dialog_title);
        dialog_ok = findViewById(R.id.dialog_ok);
        image_close = findViewById(R.id.image_close);

        dialog_ok.setOnClickListener(this);
        image_close.setOnClickListener(this);
        // Must stay false for the two callbacks to be the only ways out; turning it on would let
        // the back key close the dialog with no callback.
        this.setCancelable(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    public interface OnFirstLoginClickListener {
        void onConfirmBtnClick();
        void onErrorBtnClick();
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
        // The close icon reports through onErrorBtnClick rather than a cancel callback.
        if (view == dialog_ok) {
            if (mListener != null) {
                mListener.onConfirmBtnClick();
            }
        }else if (view == image_close){
            if (mListener != null) {
                mListener.onErrorBtnClick();
            }
        }
    }

    public void setTitleTxt(String title) {
        dialog_title.setText(title);
    }

    public void setDialogContent(String content) {
        dialog_content.setText(content);
    }

    public void setDialogOk(String text) {
        dialog_ok.setText(text);
    }

    /**
     * With no listener set, both views still close the dialog but report nothing.
     */
    public void setDialogClickListener(OnFirstLoginClickListener mListener) {
        this.mListener = mListener;
    }
}
