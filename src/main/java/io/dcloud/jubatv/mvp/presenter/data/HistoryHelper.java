/*
 * Builds signed parameter maps for uploading and downloading viewing history and hands them to a
 * HistoryManger that this class creates itself. Both requests carry token, uuid, a timestamp in
 * seconds and terminal, plus a signature over those values. Uploads report to the internal
 * callBack and downloads to the caller's CallBack. onDestroy disposes and clears both
 * subscriptions.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads and downloads viewing history files. One disposable is held per kind of request, so
 * starting a new request of that kind drops the reference to the previous one without cancelling it.
 */
public class HistoryHelper {

    private Disposable disposable;

    private Disposable uploadDisposable;

    /**
     * Each helper owns its HistoryManger, whose DataService is injected while this helper is
     * constructed.
     */
    private HistoryManger historyManger;

    /**
     * Upload callback: whatever the result, it only disposes the current upload subscription.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void callBack(int type, Object obj) {
            // The type HistoryManger passes (1 for success, 0 for failure) is ignored; either way
            // the upload subscription is disposed.
            if (uploadDisposable != null)
                uploadDisposable.dispose();
        }
    };

    public HistoryHelper() {
        this.historyManger = new HistoryManger();
    }


    /**
     * 上传文件
     */
    public void uploadHistoryFile(String path, File file) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", path);
        maps.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        maps.put("uuid", ApkHelper.getPhoneUuid());
        // Milliseconds are divided by 1000 as a long and then made a string: 12345678 ms gives
        // "12345".
        maps.put("timestamp", System.currentTimeMillis() / 1000 + "");
        maps.put("terminal", "android");
        // The signature must be added last, because it is computed from the entries already in the
        // map.
        maps.put("signature", MD5.createSign(maps));
        uploadDisposable = historyManger.uploadHistoryFile("/app/user/uploadlog", maps, file, callBack);
    }

    /**
     * 下载文件
     */
    public void downHistoryFile(String id, String path, CallBack back) {
        Map<String, String> maps = new HashMap<>();
        maps.put("show_id", id);
        maps.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        maps.put("uuid", ApkHelper.getPhoneUuid());
        maps.put("timestamp", System.currentTimeMillis() / 1000 + "");
        maps.put("terminal", "android");
        maps.put("signature", MD5.createSign(maps));
        // Download results reach the caller's back as type 3 with the ResponseBody, or as type 2
        // with the error message.
        disposable = historyManger.downHistoryFile("/app/user/getlog", maps, back);
    }

    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
    }

    /**
     * 自定义一个回调接口来实现让调用者获取异步操作返回结果
     */
    public interface CallBack {
        void callBack(int type, Object obj);
    }
}
