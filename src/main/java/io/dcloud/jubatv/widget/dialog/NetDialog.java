/*
 * Shows a two-button prompt with a title and a message. The right button maps to the listener's
 * confirm method and the left button to its cancel method. The constructor inflates
 * dialog_integral and wires both buttons; callers set the texts, title colour and listener
 * afterwards.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class NetDialog extends BaseDialog implements View.OnClickListener {

    private TextView dialog_left_btn;

    private TextView dialog_right_btn;

    private TextView dialog_content;

    private TextView dialog_title;

    private OnIntegralClickListener mListener;

    public NetDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_integral);
        initView();
    }

    private void initView() {
        dialog_content = findViewById(R.id.dialog_content);

        dialog_title = findViewById(R.id.dialog_title);

        dialog_left_btn = findViewById(R.id.dialog_left_btn);

        dialog_right_btn = findViewById(R.id.dialog_right_btn);

        dialog_left_btn.setOnClickListener(this);
        dialog_right_btn.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        // A transparent window background lets only the layout's own drawing show.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Every button click closes the prompt first. With no listener set, either button only
        // closes it.
        dismiss();
        if (v == dialog_right_btn) {
            if (mListener != null)
                mListener.onConfirmBtnClick();
        } else if (v == dialog_left_btn) {
            if (mListener != null)
                mListener.onCancelBtnClick();
        }
    }

    public void setTitleTxt(String text){
        dialog_title.setText(text);
    }

    /**
     * color is a resolved colour value, such as one returned by getColor, not a resource id.
     */
    public void setTitleTxtColor(int color){
        dialog_title.setTextColor(color);
    }

    public void setDialogContent(String text) {
        dialog_content.setText(text);
    }

    public void setDialogLeftButton(String text) {
        dialog_left_btn.setText(text);
    }

    public void setDialogRightButton(String text) {
        dialog_right_btn.setText(text);
    }

    public void setDialogClickListener(OnIntegralClickListener onIntegralClickListener) {
        mListener = onIntegralClickListener;
    }

    /**
     * Both callbacks run after the prompt has already been dismissed.
     */
    public interface OnIntegralClickListener {
        //确定按钮监听事件
        void onConfirmBtnClick();

        //取消按钮监听事件
        void onCancelBtnClick();
    }

}
