/*
 * Builds a confirm dialog from the shared confirm layout, with the title hidden and fixed texts
 * for the question and buttons. A tap on either button first closes the dialog, then calls the
 * matching listener method if one is set.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.dcloud.jubatv.R;

/**
 * Asks to confirm deleting the chosen downloads. Either button closes the dialog, then tells the
 * listener.
 */
public class DownDeteleDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Protected so a subclass can replace the question text after construction.
     */
    protected TextView contentTxt;
    private final TextView cancelBtn, confirmBtn;
    private OnDownDeleteDialogClickListener mListener;

    public DownDeteleDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.widgets_dialog_confirm);
        findViewById(R.id.dialog_title).setVisibility(View.GONE);
        contentTxt = findViewById(R.id.dialog_content_txt);
        contentTxt.setText("确定删除选中的视频吗?");
        cancelBtn = findViewById(R.id.dialog_left_btn);
        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.dialog_right_btn);
        confirmBtn.setText("确定");
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the listener check closes the dialog even when no listener has been
        // set.
        dismiss();
        if (mListener == null) {
            return;
        }
        // Compared by identity; a click from any other view only closes the dialog.
        if (v == confirmBtn) {
            mListener.onConfirmBtnClick();
        } else if (v == cancelBtn) {
            mListener.onCancelBtnClick();
        }
    }

    public void setDialogClickListener(OnDownDeleteDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnDownDeleteDialogClickListener {
        void onConfirmBtnClick();

        void onCancelBtnClick();
    }
}
