/*
 * Reacts only to connectivity-change broadcasts, and treats a missing ConnectivityManager or a
 * missing active network as offline.
 */
package io.dcloud.jubatv.http.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.utils.NetDialog;

import io.dcloud.jubatv.R;

/**
 * Registered by App for CONNECTIVITY_ACTION: when the network is lost it shows the NetDialog, and
 * closes it again when a connection comes back.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * One dialog per receiver instance, built on the first loss and then reused, so repeated loss
     * broadcasts never stack dialogs.
     */
    private NetDialog netDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Any connected active network counts as online, and the dialog is dismissed only if it is
        // currently showing.
        if (info != null && info.isConnected()) {
            if (netDialog != null && netDialog.isShowing()) {
                netDialog.dismiss();
            }
            return;
        }
        // The window type and texts are set only once, here; later losses just show the same
        // dialog again.
        if (netDialog == null) {
            netDialog = new NetDialog(context);
            // The receiver has only the application context, so the dialog needs a window type
            // of its own rather than an activity's token.
            netDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            netDialog.setTitleTxt("网络连接失败");
            netDialog.setDialogContent(context.getString(R.string.no_net));
            netDialog.setDialogLeftButton("取消");
            netDialog.setDialogRightButton("确定");
        }
        // The isShowing check keeps a second loss broadcast from calling show on a dialog already
        // on screen.
        if (!netDialog.isShowing()) {
            netDialog.show();
        }
    }
}
