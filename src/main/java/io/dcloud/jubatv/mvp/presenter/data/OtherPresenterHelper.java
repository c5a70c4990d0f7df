/*
 * Requests the advert list from "/app/gg/get" with a signed parameter map, forwards the reply to
 * the caller's callback, and for requests made with type 1 stores the first advert as JSON in user
 * preferences and downloads its picture when needed. toAdvert saves the caller's callback and
 * advert id in fields, builds the map and hands the internal callBack to OtherPresenterManerger,
 * which invokes it on the main thread. That callback first disposes the stored subscription and
 * then forwards the reply. All three fields are overwritten on each call, so a second toAdvert
 * before the first reply changes the callback and id that the first reply uses.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import com.google.gson.Gson;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.SaveView;
import io.dcloud.jubatv.uitls.UIutils;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OtherPresenterHelper {


    /**
     * Picture value from the previous download, compared against the first advert's pic in
     * callBack; replaced by every toAdvert call.
     */
    private String advertId;
    private OtherPresenterHelper.CallBack back;

    Gson gson = new Gson();

    /**
     * Receives replies from OtherPresenterManerger: type is 1 on success and enumType is the type
     * that was passed to toAdvert. A null list, an empty list or a null first element stores an
     * empty string as click info; a null advertBean leaves the stored info unchanged.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void callBack(int type, AdvertBean advertBean, int enumType) {
            // The field holds the subscription stored by the latest toAdvert call, so this ends
            // that request's subscription once its reply arrives.
            if (disposable != null) {
                disposable.dispose();
            }
            if (back != null) {
                back.callBack(type, advertBean, enumType);
            }
            if (enumType == 1) {
                LogUtil.gaorLog().d("----toAdvert  callBack----- " + advertBean);
                if (advertBean != null) {
                    String uriserver = advertBean.getUriserver();
                    if (advertBean.getList() != null) {
                        if (advertBean.getList().size() > 0) {
                            if (advertBean.getList().get(0) != null) {
                                // The first advert's id names the local image file, both in the
                                // existence check and when the image is saved.
                                String bitmapName = ((AdvertListBean) advertBean.getList().get(0)).getId();
                                UserPrefHelperUtils.getInstance().setAdvertOnclickInfo(gson.toJson(advertBean.getList().get(0)));
                                // download the splash image when it is missing locally or the advert changed
                                if (!FileUtils.fileIsExists(Config.splash_Path + "/" + Config.splash_fileName + bitmapName + ".png") || !advertId.equalsIgnoreCase(((AdvertListBean) advertBean.getList().get(0)).getPic())) {
                                    SaveView.saveBitmapToUrl(UIutils.getServiceUrl(uriserver, ((AdvertListBean) advertBean.getList().get(0)).getPic()), bitmapName);
                                }
                            } else {
                                UserPrefHelperUtils.getInstance().setAdvertOnclickInfo("");
                            }

                        } else {
                            UserPrefHelperUtils.getInstance().setAdvertOnclickInfo("");
                        }

                    } else {
                        UserPrefHelperUtils.getInstance().setAdvertOnclickInfo("");

                    }
                }
            }
        }
    };
    private Disposable disposable;

    private OtherPresenterManerger commentManger = new OtherPresenterManerger();

    public void toAdvert(int type, int page, int limit, String advertId, OtherPresenterHelper.CallBack back) {
        this.back=back;
        this.advertId=advertId;
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "" + type);
        map.put("limit", "" + limit);
        map.put("flag", "1");
        map.put("page", "" + page);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds, not milliseconds: integer division drops the last three digits, e.g. 12345678
        // ms becomes "12345".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature covers every entry put so far, so it must be computed after all other puts
        // and before "signature" itself is added.
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        // Returns at once; the reply arrives later through callBack, which disposes this stored
        // subscription.
        disposable = commentManger.toAdvert("/app/gg/get", map, type, callBack);
    }


    public interface CallBack {
        void callBack(int type, AdvertBean advertBean, int enumType);
    }


}
