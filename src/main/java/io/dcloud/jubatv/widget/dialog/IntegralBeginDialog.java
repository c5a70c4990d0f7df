/*
 * Shows a two-button dialog with a title and a content text; the right button reports a confirm
 * and the left button an error-style choice through one listener. The constructor inflates the
 * layout and binds the views, so the setters and the listener work right after creation. Every
 * button tap dismisses the dialog first and then calls the matching listener method.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class IntegralBeginDialog extends BaseDialog implements View.OnClickListener{
    private Context mContext;
    private TextView dialog_content,dialog_title,dialog_right_btn,dialog_left_btn;
    private OnIntegralBeginClickListener mListener;

    public IntegralBeginDialog(Context context) {
        super(context, R.style.integral_dialog);
        setContentView(R.layout.dialog_integral_begin);
        this.mContext = context;
        initView();
    }

    private void initView(){
        dialog_content = findViewById(R.id.dialog_content);
        dialog_title = findViewById(R.id.dialog_title);

        dialog_right_btn = findViewById(R.id.dialog_right_btn);
        dialog_right_btn.setOnClickListener(this);

        dialog_left_btn = findViewById(R.id.dialog_left_btn);
        dialog_left_btn.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.integral_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog before any callback; with no listener set, a tap only
        // dismisses.
        dismiss();
        if (v == dialog_right_btn){
            if (mListener != null){
                mListener.onConfirmBtnClick();
            }
        }
        if (v == dialog_left_btn){
            if (mListener != null){
                mListener.onErrorBtnClick();
            }
        }
    }

    public void setTitleTxt(String txt) {
        dialog_title.setText(txt);
    }

    public void setDialogContent(String txt) {
        dialog_content.setText(txt);
    }

    public void setDialogClickListener(OnIntegralBeginClickListener listener){
        // A later call replaces the earlier listener, and passing null turns both buttons into
        // plain close buttons.
        mListener = listener;
    }

    //弹窗按钮监听
    public interface OnIntegralBeginClickListener{
        /**
         * onConfirmBtnClick answers the right button and onErrorBtnClick the left one.
         */
        public void onConfirmBtnClick();
        public void onErrorBtnClick();
    }
}
