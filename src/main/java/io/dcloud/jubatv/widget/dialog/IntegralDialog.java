/*
 * Shows a two-button confirmation dialog whose title, title color, content and both button labels
 * are set through setters after construction. Both buttons dismiss the dialog, but only the right
 * one reaches the listener as a confirm, so the left one acts as a plain cancel. The window
 * background is set to transparent.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class IntegralDialog extends BaseDialog implements View.OnClickListener{
    private TextView dialog_content,dialog_title,dialog_right_btn,dialog_left_btn;
    private OnIntegralClickListener mListener;

    public IntegralDialog(Context context) {
        super(context, R.style.integral_dialog);
        //修改弹出框的XML标签
        setContentView(R.layout.dialog_integral);
        initView();
    }

    private void initView(){
        dialog_content = findViewById(R.id.dialog_content);
        dialog_title = findViewById(R.id.dialog_title);
        dialog_left_btn = findViewById(R.id.dialog_left_btn);
        dialog_right_btn = findViewById(R.id.dialog_right_btn);
        dialog_left_btn.setOnClickListener(this);
        dialog_right_btn.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Dismissal runs for either button; the left button has no callback, so tapping it only
        // closes the dialog.
        dismiss();
        if (v == dialog_right_btn){
            if (mListener != null){
                mListener.onConfirmBtnClick();
            }
        }
    }

    public void setTitleTxt(String txt) {
        dialog_title.setText(txt);
    }

    public void setTitleTxtColor(int colorId) {
        dialog_title.setTextColor(colorId);
    }

    public void setDialogContent(String txt) {
        dialog_content.setText(txt);
    }

    public void setDialogLeftButton(String txt) {
        dialog_left_btn.setText(txt);
    }

    public void setDialogRightButton(String txt) {
        dialog_right_btn.setText(txt);
    }

    public void setDialogClickListener(OnIntegralClickListener listener){
        // A later call replaces the earlier listener; passing null makes both buttons
        // dismiss-only.
        mListener = listener;
    }

    //弹窗按钮监听
    public interface OnIntegralClickListener{
        public void onConfirmBtnClick();
    }
}
