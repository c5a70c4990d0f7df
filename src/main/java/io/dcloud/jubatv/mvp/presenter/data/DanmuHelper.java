/*
 * Builds signed parameter maps for fetching and posting danmu for a video and sends them through a
 * DanmuManger. Both maps end with token, uuid, a timestamp in seconds, terminal and a signature
 * over all earlier entries. getDanmuData reports to the caller's listener. addDanmuData passes the
 * field callBack, which only disposes the stored subscription.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * FileName: DanmuHelper
 * Profile: 弹幕数据帮助类
 */
public class DanmuHelper {

    /**
     * Subscription of the latest request; each call overwrites it.
     */
    private Disposable disposable;

    /**
     * Disposes the stored subscription and reports nothing further.
     */
    CallBack callBack = new CallBack() {

        @Override
        public void callBack(int code, Object object) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    };

    private DanmuManger danmuManger = new DanmuManger();

    /**
     * The callBack parameter shadows the field, so the result goes straight to the caller and this
     * class does not dispose the stored subscription.
     */
    public void getDanmuData(String outer_type,String outer_id
        ,String video_id
            , CallBack callBack
    ) {

        Map<String, String> map = new HashMap<>();

        map.put("outer_id", outer_id);
        map.put("outer_type", outer_type);
        map.put("video_id", video_id);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature reads the map as it stands; add any new signed field above this line.
        map.put("signature", MD5.createSign(map));

        disposable = danmuManger.getDanmuData("/app/barrage/get", map
                , callBack);
    }

    public void addDanmuData(String content,String video_id
            ,String outer_type
            ,String outer_id
            ,String type
            ,String time
            ,String size
            ,String color
    ) {

        Map<String, String> map = new HashMap<>();

        map.put("content", content);
        map.put("video_id", video_id);
        map.put("outer_type", outer_type);
        map.put("outer_id", outer_id);
        map.put("type", type);
        map.put("time", time);
        map.put("size", size);
        map.put("color", color);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        // Uses the field callBack, so success and failure both end here after disposal and reach
        // no caller.
        disposable = danmuManger.addDanmuData("/app/barrage/add", map
                , callBack);
    }

    public interface CallBack {
        void callBack(int code, Object object);
    }
}
