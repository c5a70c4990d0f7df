/*
 * Shows a dialog with a title, an editable text field and two buttons. When the right button is
 * pressed with non-blank input, it reports the trimmed field text to a listener. The setters
 * change the title, its colour, the field text and the button labels after construction. The left
 * button only closes the dialog.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class DemoDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_title;
    private TextView dialog_left_btn, dialog_right_btn;
    private OnIntegralClickListener mListener;
    private EditText dialog_content;

    public DemoDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_demo);
        initView();
    }

    private void initView() {
        dialog_content = findViewById(R.id.dialog_content);
        dialog_title = findViewById(R.id.dialog_title);
        dialog_left_btn = findViewById(R.id.dialog_left_btn);
        dialog_right_btn = findViewById(R.id.dialog_right_btn);

        dialog_left_btn.setOnClickListener(this);
        dialog_right_btn.setOnClickListener(this);
        Window dialogWindow = this.getWindow();
        // Replaces the theme's window background with a transparent one, so only the layout's own
        // drawn area is visible.
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    public interface OnIntegralClickListener {
        void onConfirmBtnClick(String url);
    }

    @Override
    public void onClick(View view) {
        // Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise the
        // dialog closes and the listener gets the text with surrounding spaces removed; for
        // example, "  example.com " arrives as "example.com".
        if (view == dialog_right_btn) {
            if (dialog_content.getText().toString().trim().equalsIgnoreCase("")) {
                ToastUtil.show("输入网址");
                return;
            }
            this.dismiss();
            if (mListener != null) {
                mListener.onConfirmBtnClick(dialog_content.getText().toString().trim());
            }
        } else {
            this.dismiss();
        }
    }

    public void setTitleTxt(String title) {
        dialog_title.setText(title);
    }

    public void setTitleTxtColor(int color) {
        dialog_title.setTextColor(color);
    }

    public void setDialogContent(String content) {
        dialog_content.setText(content);
    }

    public void setDialogLeftButton(String text) {
        dialog_left_btn.setText(text);
    }

    public void setDialogRightButton(String text) {
        dialog_right_btn.setText(text);
    }

    /**
     * May be null; the right button then only closes the dialog after validation.
     */
    public void setDialogClickListener(OnIntegralClickListener mListener) {
        this.mListener = mListener;
    }
}
