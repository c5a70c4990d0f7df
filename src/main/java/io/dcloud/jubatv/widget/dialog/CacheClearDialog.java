/*
 * A two-button confirmation dialog whose title and content are set by the caller and whose buttons
 * report to a listener. It can also change its layout, either hiding the whole button row or
 * showing the row with only the left button, relabelled as a single confirm.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.dcloud.jubatv.R;

public class CacheClearDialog extends BaseDialog implements View.OnClickListener {

    private TextView cancelBtn, confirmBtn, contentTxt, dialog_title;
    private View btnView;
    private OnUpdateDialogClickListener mListener;
    private Context mContext;

    public CacheClearDialog(Context context) {
        super(context, R.style.update_app_dialog);
        setContentView(R.layout.dialog_app_clear);
        mContext = context;
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.dialog_content_txt);
        cancelBtn = findViewById(R.id.dialog_left_btn);
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.dialog_right_btn);
        confirmBtn.setOnClickListener(this);
        btnView = findViewById(R.id.btn_view);
        dialog_title = findViewById(R.id.dialog_title);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener is called, so every button press closes it
        // even when no listener is set.
        dismiss();
        if (v == cancelBtn) {
            if (mListener != null) {
                mListener.onCancelBtnClick();
            }
        } else if (v == confirmBtn) {
            if (mListener != null) {
                mListener.onConfirmBtnClick();
            }
        }
    }

    /**
     * @param str 标题文字内容
     */
    public void setTitleTxt(String str) {
        dialog_title.setText(str);
    }

    /**
     * @param content 内容
     */
    public void setDialogContent(String content) {
        contentTxt.setText(content);
    }

    public void setDialogContent(int res) {
        // The string is resolved through the context passed to the constructor.
        contentTxt.setText(mContext.getResources().getString(res));
    }

    /**
     * 设置下载中控件
     */
    public void downloadingView() {
        btnView.setVisibility(View.GONE);
    }

    /**
     * 设置下载完成控件
     */
    public void downloadedView() {
        // After this the only visible button is the cancel button, so pressing it still reports
        // onCancelBtnClick despite its new label.
        btnView.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.GONE);
        cancelBtn.setText("确认");
    }

    public void setDialogClickListener(OnUpdateDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnUpdateDialogClickListener {

        void onCancelBtnClick();

        void onConfirmBtnClick();
    }

}
