/*
 * Builds a bottom-anchored share dialog with four share targets that all report to a single click
 * listener. Callers create a Builder, set the listener and then call create. create inflates the
 * layout, sizes the window to full width and attaches the listener. The Builder keeps the dialog
 * it made so its own dismiss can close it. The static getScreenWidth measures the display in
 * pixels from an Activity context.
 */
package io.dcloud.jubatv.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import io.dcloud.jubatv.R;

public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        // Theme id 0 leaves the choice of the default dialog theme to the platform.
        super(context, 0);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Public, replaced by each create call, and null until the first one.
         */
        public ShareDialog dialog;
        private View.OnClickListener onClickListener;


        public Builder(Context parentActivityContext) {
            this.context = parentActivityContext;

        }

        /**
         * Must be called before create, because the listener is only attached there; setting it
         * later has no effect on a dialog that already exists.
         */
        public void setClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @SuppressLint("InflateParams")
        public ShareDialog create(int type) {
            LayoutInflater inflater = LayoutInflater.from(context);
            dialog = new ShareDialog(context, R.style.globalDialog);
            View layout = inflater.inflate(R.layout.view_dialog_share, null);
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setWindowAnimations(R.style.login_anim_style);
            dialogWindow.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            // The same listener is set on all four views, so it has to tell them apart by view id.
            // With no listener set, tapping the options does nothing.
            if (onClickListener != null) {
                layout.findViewById(R.id.share_wx_tv).setOnClickListener(onClickListener);
                layout.findViewById(R.id.share_pyq_tv).setOnClickListener(onClickListener);
                layout.findViewById(R.id.share_qq_tv).setOnClickListener(onClickListener);
                layout.findViewById(R.id.share_sina_tv).setOnClickListener(onClickListener);
            }
            if (type == 1) {
                layout.findViewById(R.id.share_sina_tv).setVisibility(View.GONE);
            }
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Requires an Activity context because of the cast; returns the display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
