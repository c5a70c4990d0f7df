/*
 * Reports play records to the server: addVideoRecord posts a show id and video id to
 * "/app/show/playlog", and addSVideoRecord posts a short video id to "/app/svideo/playlog". Each
 * request carries an optional time, the login token, the device uuid, a timestamp in seconds and
 * an MD5 signature over the map. Both go through RecordVideoManger.addVideoRecord with one shared
 * internal callback, which disposes the stored subscription when success or failure is reported
 * and ignores the result.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RecordHelper {


    /**
     * Holds only the latest request's subscription; each call overwrites it.
     */
    private Disposable disposable;

    CallBack callBack = new CallBack() {
        @Override
        public void callBack(int type, Object object) {
            if (disposable != null) {
                disposable.dispose();
            }

        }
    };

    private RecordVideoManger recordManager = new RecordVideoManger();

    public void addVideoRecord(String showId, String videoId, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", showId);
        map.put("video_id", videoId);
        // An empty time omits the key altogether, so it is also left out of the signed map.
        if (!UIutils.isEmpty(time)) {
            map.put("time", "" + time);
        }
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        // Only show records carry app_ver; short video records send no version.
        map.put("app_ver", String.valueOf(ApkHelper.getVersionCode(App.getAppContext())));
        map.put("uuid", ApkHelper.getPhoneUuid());//uuid
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);//时间戳
        map.put("terminal", "android");
        // Signs everything added above, so "signature" must be the last key put.
        String mSign = MD5.createSign(map);
        map.put("signature", mSign);
        // Returns at once; the stored subscription is disposed when the manager reports back
        // through callBack.
        disposable = recordManager.addVideoRecord("/app/show/playlog", map, callBack);
    }

    public void addSVideoRecord(String svideoId, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("svideo_id", svideoId);
        if (!UIutils.isEmpty(time)) {
            map.put("time", "" + time);
        }
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());//uuid
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);//时间戳
        map.put("terminal", "android");
        String mSign = MD5.createSign(map);
        map.put("signature", mSign);
        disposable = recordManager.addVideoRecord("/app/svideo/playlog", map, callBack);
    }


    public interface CallBack {
        void callBack(int type, Object object);
    }


}
