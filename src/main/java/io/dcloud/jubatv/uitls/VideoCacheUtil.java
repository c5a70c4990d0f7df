/*
 * Reports a video's cache count to the server: the constructor wires in the data service through a
 * Dagger component, and setVideoCache builds a signed parameter map, posts it to /app/video/cache
 * on an IO thread and logs the reply on the main thread. The returned Disposable lets the caller
 * cancel the request.
 */
package io.dcloud.jubatv.uitls;

import android.app.Activity;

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

/**
 * 上报视频缓存数量
 */
public class VideoCacheUtil {
    Activity activity;
    @Inject
    public DataService dataService;
    public VideoCacheUtil (Activity activity){
        this.activity=activity;
        // Needs App's base component to exist already; inject(this) then fills dataService.
        DaggerServiceComponent.builder()
                .serviceApiModule(new ServiceApiModule())
                .baseApiComponent(App.getBaseApiComponent())
                .build()
                .inject(this);
    }
    public Disposable setVideoCache(int type, String id, DataService service){
        LogUtil.gaorLog().d("sdhds /video/cache   "+type);
        Map<String, String> map = new HashMap<>();
        // Concatenation turns the int into text, e.g. 3 becomes "3".
        map.put("count", "" + type+"");
        // A null id becomes the text "null" rather than failing.
        map.put("id", "" + id+"");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds, not milliseconds: 12345678 ms gives "12345".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // Put last so the signature covers the six entries above it and not itself.
        map.put("signature", MD5.createSign(map));
        // Callbacks run as onSubscribe, then onNext with the body, then onComplete or onError.
        return service.setVideoCache("/app/video/cache", map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            // string() consumes the body, so it can be read only once; read or
                            // parse errors are caught below and never reach the error callback.
                            String body=responseBody.string();
                            JSONObject json=new JSONObject(body);
                            // optInt gives 0, and optString its fallback text, when a key is
                            // missing.
                            int code= json.optInt("code");
                            String msg = json.optString("message", "错误" );
                            LogUtil.gaorLog().d("sdhds /video/cache body  "+body);
                        }catch (Exception e){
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
                        boolean flag=disposable.isDisposed();
                    }
                });
    }
}
