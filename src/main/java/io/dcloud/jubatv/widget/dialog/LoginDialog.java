/*
 * Builds and shows a bottom-anchored login sheet whose four tappable views each close the sheet
 * and then report a fixed code to the caller's listener. ShowDialog inflates view_dialog_login and
 * wires the click handlers. It stretches the window to the width measured by getScreenWidth, shows
 * the sheet and returns it.
 */
package io.dcloud.jubatv.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import io.dcloud.jubatv.R;

public class LoginDialog {

    /**
     * The handlers read this field when tapped rather than capturing it, so the latest ShowDialog
     * call decides which listener every open sheet from this object notifies.
     */
    private OnDialogClickListener itemsOnClick;

    public interface OnDialogClickListener {
        void onConfirmBtnClick(int position);
    }

    /**
     * Returns a dialog that is already showing, so the caller can close it later. Context must be
     * an Activity because getScreenWidth casts it.
     */
    public Dialog ShowDialog(final Context context, boolean cancelable, OnDialogClickListener itemsOnClick) {

        final Dialog dialog = new Dialog(context, R.style.globalDialog);

        this.itemsOnClick = itemsOnClick;
        if (cancelable) {
            dialog.setCancelable(cancelable);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_login, null);
        dialog.setContentView(view);

        Button button = view.findViewById(R.id.bt_login);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback runs. Codes are fixed: bt_login
                // reports 3, linear_login_wb reports 0, linear_login_wx reports 1 and
                // linear_login_qq reports 2.
                dialog.dismiss();
                LoginDialog.this.itemsOnClick.onConfirmBtnClick(3);

            }
        });

        view.findViewById(R.id.linear_login_wb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoginDialog.this.itemsOnClick.onConfirmBtnClick(0);

            }
        });

        view.findViewById(R.id.linear_login_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoginDialog.this.itemsOnClick.onConfirmBtnClick(1);

            }
        });

        view.findViewById(R.id.linear_login_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoginDialog.this.itemsOnClick.onConfirmBtnClick(2);

            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the full screen width in pixels. The sheet sits at the bottom and uses
        // login_anim_style for its enter and exit animation.
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.login_anim_style);
        dialogWindow.setAttributes(lp);
        //将属性设置给窗体
        dialog.show();//显示对话框
        return dialog;

    }

    /**
     * Precondition: context must be an Activity, otherwise the cast throws ClassCastException.
     * Returns the default display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


}
