/*
 * Shows a full-width, centered confirm dialog with a message and cancel and confirm buttons, and
 * tells an optional listener which one was pressed. Either button closes the dialog first, then
 * notifies. Callers can hide either button together with the divider between them. They can set
 * the message from a string or a string resource, or show it in bold with a custom confirm label.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class DownTvDialog extends BaseDialog implements View.OnClickListener {

    private TextView contentTxt;
    private TextView cancelBtn, confirmBtn;
    private OnDownDeleteDialogClickListener mListener;
    private Context mContext;

    public DownTvDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_down_tv);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // FILL_PARENT is the older name of MATCH_PARENT, so the window spans the screen width and
        // its height wraps the content.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setAttributes(lp);
        // Kept for setDialogContent(int), which resolves string resources through it.
        mContext = context;
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.dialog_content_txt);
        cancelBtn = findViewById(R.id.dialog_left_btn);
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.dialog_right_btn);
        confirmBtn.setOnClickListener(this);
    }

    public interface OnDownDeleteDialogClickListener {
        void onCancelBtnClick();

        void onConfirmBtnClick();
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the callback for both buttons, so the dialog is already closed
        // when the listener runs; clicks on any other view only dismiss.
        this.dismiss();
        if (view == cancelBtn) {
            if (mListener != null) {
                mListener.onCancelBtnClick();
            }
        } else if (view == confirmBtn) {
            if (mListener != null) {
                mListener.onConfirmBtnClick();
            }
        }
    }

    /**
     * Removes the confirm button and the divider, leaving the cancel button alone; goneleftView
     * does the mirror image.
     */
    public void goneRightView() {
        confirmBtn.setVisibility(View.GONE);
        findViewById(R.id.view_line).setVisibility(View.GONE);
    }

    public void setDialogContent(String content) {
        contentTxt.setText(content);
    }

    /**
     * The bold typeface stays on the message for later setDialogContent calls, since those change
     * only the text.
     */
    public void setDialogContentBold(String content, String confirmText) {
        contentTxt.setText(content);
        confirmBtn.setText(confirmText);
        contentTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setDialogContent(int resId) {
        contentTxt.setText(mContext.getResources().getString(resId));
    }

    public void goneleftView() {
        cancelBtn.setVisibility(View.GONE);
        findViewById(R.id.view_line).setVisibility(View.GONE);
    }

    public void setDialogClickListener(OnDownDeleteDialogClickListener mListener) {
        this.mListener = mListener;
    }
}
