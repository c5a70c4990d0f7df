/*
 * Two-button dialog built from the dialog_net layout and the net_dialog style. Callers set the
 * title, content and button labels through the setters, then register an OnIntegralClickListener.
 * A tap on either button first dismisses the dialog. If a listener is set, it then reports the
 * right button as confirm and the left button as cancel.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;

public class NetDialog extends Dialog implements View.OnClickListener{
    private TextView dialog_title, dialog_content, dialog_left_btn, dialog_right_btn;

    private OnIntegralClickListener mListener;



    /**
     * setContentView must run before initView, because initView's findViewById lookups look for
     * the views in the layout set here.
     */
    public NetDialog(Context context) {
        super(context,R.style.net_dialog);
        setContentView(R.layout.dialog_net);
        initView();
    }

    private void initView() {
        dialog_content = (TextView) findViewById(R.id.dialog_content);
        dialog_title = (TextView) findViewById(R.id.dialog_title);
        dialog_left_btn = (TextView) findViewById(R.id.dialog_left_btn);
        dialog_right_btn = (TextView) findViewById(R.id.dialog_right_btn);

        dialog_left_btn.setOnClickListener(this);
        dialog_right_btn.setOnClickListener(this);

        Window window = getWindow();
        window.setWindowAnimations(R.style.net_dialog);
        // The transparent window background means only the layout's own drawing shows behind its
        // content.
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Every click routed here dismisses the dialog, even when no listener has been set.
        this.dismiss();
        if (v == dialog_right_btn ) {
            if (mListener != null) {
                mListener.onConfirmBtnClick();
            }
        }
       else if(v == dialog_left_btn){
            if (mListener != null) {
                mListener.onCancelBtnClick();
            }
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


    public void setDialogLeftButton(String l_btn ) {
        dialog_left_btn.setText(l_btn);
    }
    public void setDialogRightButton(String r_btn ) {
        dialog_right_btn.setText(r_btn);
    }

    /**
     * Passing null removes the listener, so button taps then only dismiss the dialog.
     */
    public void setDialogClickListener(OnIntegralClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnIntegralClickListener{
        void onCancelBtnClick();
        void onConfirmBtnClick();
    }

}
