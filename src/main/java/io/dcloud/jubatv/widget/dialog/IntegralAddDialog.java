/*
 * Shows a single-button notice dialog with a title, a content text and an OK button, drawn from
 * its own layout on a transparent window background. The constructor inflates and binds the views,
 * so the setters and the listener can be used right after creation. Tapping OK dismisses the
 * dialog and then notifies the listener, if one is set.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class IntegralAddDialog extends BaseDialog implements View.OnClickListener {
    private TextView dialog_content, dialog_title, dialog_ok;
    private OnIntegralAddClickListener mListener;

    public IntegralAddDialog(Context context) {
        super(context, R.style.integral_dialog);
        //修改弹出框的XML标签
        setContentView(R.layout.dialog_integral_add);
        initView();
    }

    private void initView() {
        dialog_content = findViewById(R.id.dialog_content);
        dialog_title = findViewById(R.id.dialog_title);
        dialog_ok = findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(this);
        // The dialog cannot be cancelled, so the back key and outside taps leave it open.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Dismissal runs before the callback, so the listener is called with the dialog already
        // closing.
        dismiss();
        if (v == dialog_ok) {
            if (mListener != null) mListener.onConfirmBtnClick();
        }
    }

    public void setTitleTxt(String txt) {
        dialog_title.setText(txt);
    }

    public void setDialogContent(String txt) {
        dialog_content.setText(txt);
    }

    public void setDialogOk(String txt) {
        dialog_ok.setText(txt);
    }

    public void setDialogClickListener(OnIntegralAddClickListener listener) {
        mListener = listener;
    }

    public interface OnIntegralAddClickListener {
        public void onConfirmBtnClick();
    }

}
