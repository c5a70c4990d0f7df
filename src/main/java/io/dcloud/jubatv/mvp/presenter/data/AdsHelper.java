/*
 * Builds the signed parameter set for an ad request and hands it to the AdsManger this helper
 * creates. getAdsType returns that request's Disposable. Results reach the caller's CallBack with
 * code 1 and the data, or with 0 and the error message.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdsHelper {

    //广告信息
    private AdsManger adsManger;
    private Disposable disposable;


    public AdsHelper() {

        adsManger = new AdsManger();
    }

    /**
     * 获取广告数据
     */
    public Disposable getAdsType(String type, String limit, CallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("flag", "1");
        map.put("limit", limit);
        // Unlike the activity-detail request, this one also carries the stored login token.
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature is computed after every other key is in the map, so it covers type, flag,
        // limit, token, uuid, timestamp and terminal.
        map.put("signature", MD5.createSign(map));
        return adsManger.getAdsData("/app/gg/get", map, callBack);
    }


    CallBack callBack = new CallBack() {
        @Override
        public void callBack(int code, Object object) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    };

    /**
     * 事件回调
     */
    public interface CallBack {
        /**
         * 回调
         *
         * @param code //1.成功 0.失败
         */
        void callBack(int code, Object object);
    }
}
