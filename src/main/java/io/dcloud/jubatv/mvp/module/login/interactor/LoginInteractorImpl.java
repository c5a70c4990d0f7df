/*
 * Wraps three login-screen requests in RxJava subscriptions that share one shape: a DataService
 * call with a NetLoginConfig path and the caller's map, RxjavaHelperUtil's scheduler transformer,
 * then four consumers that forward to the RequestCallBack. Both SMS methods go through
 * DataService.getSMSCode and differ only in path: getSMSCode uses SMS_CODE_URL and getSMSCodeLogin
 * uses SMS_CODE_TYPE_URL. The class holds no fields, so one injected object can serve several
 * requests without shared state.
 */
package io.dcloud.jubatv.mvp.module.login.interactor;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.NetLoginConfig;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LoginInteractorImpl implements LoginInteractor{
    @Inject
    public LoginInteractorImpl(){
    }

    /**
     * 登录或注册
     * @param map
     * @param dataService
     * @param requestCallBack
     * @return
     */
    @Override
    public Disposable toLoginData(Map<String,String> map,DataService dataService, final RequestCallBack<ResponseBody> requestCallBack) {
        // For one successful request the callbacks come in this order: onStart from the
        // onSubscribe consumer, then onSuccess with the body, then onCompleted. A failed request
        // gives onStart and then onError, with no onCompleted.
        return dataService.toLoginData(  NetLoginConfig.LOGIN_DATA_URL,map)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // If onSuccess throws, RxJava 2's lambda observer disposes the
                        // subscription and passes that exception to the error consumer, so the
                        // callback then also receives onError.
                        requestCallBack.onSuccess(responseBody);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only getMessage is passed on, and it may be null, so callers cannot tell
                        // one failure type from another.
                        requestCallBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        requestCallBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        requestCallBack.onStart();
                    }
                });
    }

    /**
     * 获取验证码
     * @param map
     * @param dataService
     * @param requestCallBack
     * @return
     */
    @Override
    public Disposable getSMSCode(Map<String,String> map,DataService dataService, final RequestCallBack<ResponseBody> requestCallBack) {
        // Sends to SMS_CODE_URL. getSMSCodeLogin below differs only in using SMS_CODE_TYPE_URL.
        return dataService.getSMSCode(NetLoginConfig.SMS_CODE_URL,map)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        requestCallBack.onSuccess(responseBody);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestCallBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        requestCallBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        requestCallBack.onStart();
                    }
                });
    }

    /**
     * Requests an SMS code from SMS_CODE_TYPE_URL through the same DataService.getSMSCode method
     * that getSMSCode uses, and forwards callbacks in the same way.
     */
    @Override
    public Disposable getSMSCodeLogin(Map<String, String> map, DataService dataService, final RequestCallBack<ResponseBody> requestCallBack) {
        return dataService.getSMSCode(NetLoginConfig.SMS_CODE_TYPE_URL,map)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        requestCallBack.onSuccess(responseBody);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestCallBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        requestCallBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // This is called on subscription, before the request's result, so a caller
                        // that disposes at once may see onStart as the only callback.
                        requestCallBack.onStart();
                    }
                });
    }
}
