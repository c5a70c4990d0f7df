// Stand-in for the Lelink casting SDK (not served on Maven Central): no network is searched; binding
// succeeds, a search finds one stand-in device, connecting to it succeeds, and casting, seeking and
// stopping are taken without a device to play on. Answers are posted to the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkSourceSDK {
    public static final int MEDIA_TYPE_VIDEO = 102;
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private static final LelinkServiceInfo DEVICE = new LelinkServiceInfo("Lelink stand-in TV");
    private IBrowseListener browseListener;
    private IConnectListener connectListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * appId and appSecret are never checked here; the callback gets true whatever they are.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        post(() -> listener.onBindCallback(true));
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        post(() -> {
            if (browseListener != null) {
                browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.singletonList(DEVICE));
            }
        });
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        post(() -> {
            if (connectListener != null) {
                connectListener.onConnect(info, IConnectListener.CONNECT_TYPE_LELINK);
            }
        });
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int mediaType, boolean screenCode) {
    }

    public void seekTo(int position) {
    }

    public void stopPlay() {
    }

    public void unBindSdk() {
    }
}
