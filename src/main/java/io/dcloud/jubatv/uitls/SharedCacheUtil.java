/*
 * Reports share events to the server for a show or a short video. The constructor builds a Dagger
 * component from the app's base API component and injects dataService, so an instance can be
 * called as soon as it is created. Each method fills a parameter map with ids, the login token,
 * device uuid, a timestamp in seconds and the terminal, signs it with MD5.createSign and posts it.
 * The request runs on the io scheduler and the response is logged on the main thread. Both return
 * the Disposable so the caller can cancel the request.
 */
package io.dcloud.jubatv.uitls;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SharedCacheUtil {
    /**
     * Set by the injector inside the constructor; both request methods depend on it being
     * non-null.
     */
    @Inject
    public DataService dataService;
    public SharedCacheUtil(){
        DaggerServiceComponent.builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build()
                .inject(this);


    }
    public Disposable setShowShare(String showId, String  videoId){
        LogUtil.gaorLog().d("sdhds setShowShare");
        Map<String,String> map = new HashMap<String,String>();
        map.put("show_id",showId);
        // videoId must be non-null; an empty string leaves out video_id so only the show is
        // reported.
        if (!videoId.equals("")){
            map.put("video_id",videoId);
        }
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds, not milliseconds: 123456789 ms becomes "123456".
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal", "android");
        // Added last so the signature covers every other entry; any parameter put after this line
        // would not be part of the signature.
        map.put("signature", MD5.createSign(map));
        return dataService.setShowShare("/app/show/share",map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {

                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        try {
                            // body.string() consumes the response stream, so it can be read only
                            // once; a parse failure is caught here and never reaches the error
                            // consumer.
                            String content = body.string();
                            JSONObject object = new JSONObject(content);
                            int code = object.optInt("code");
                            String message = object.optString("message", "错误");
                            LogUtil.gaorLog().d("sdhds setShowShare body  " + content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, new Consumer<Throwable>() {
                    // Network and server errors arrive here and are dropped.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    // Called once when the subscription starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (disposable.isDisposed()){

                        }
                    }
                });
    }

    /**
     * Same flow as setShowShare, with only svideo_id as the content id and the short-video share
     * path.
     */
    public Disposable setSVideoShare(String svideoId){
        LogUtil.gaorLog().d("sdhds setSVideoShare");
        Map<String,String> map = new HashMap<String,String>();
        map.put("svideo_id",svideoId);
        map.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp",""+System.currentTimeMillis()/1000);
        map.put("terminal", "android");
        // The signature covers the five entries put above.
        map.put("signature", MD5.createSign(map));
        return dataService.setSVideoShare("/app/svideo/share",map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {

                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        try {
                            // Parse failures are caught and printed as in setShowShare.
                            String content = body.string();
                            JSONObject object = new JSONObject(content);
                            int code = object.optInt("code");
                            String message = object.optString("message", "错误");
                            LogUtil.gaorLog().d("sdhds setSVideoShare body  " + content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (disposable.isDisposed()){

                        }
                    }
                });
    }
}
