/*
 * Runs the two bind-phone requests as RxJava streams. Each method calls a DataService method with
 * a NetLoginConfig path and the caller's map, applies RxjavaHelperUtil's scheduler transformer,
 * and subscribes with four consumers that forward to the RequestCallBack. The callback sees
 * onStart when the subscription is made, then onSuccess with the ResponseBody, then onCompleted,
 * and on failure onError takes the place of onCompleted. The returned Disposable is the handle for
 * cancelling, and once it is disposed no further callbacks arrive.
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

public class BindPhoneInteractorImpl implements BindPhoneInteractor{

    @Inject
    public BindPhoneInteractorImpl(){

    }
    /**
     * 修改手机号
     * @param map
     * @param dataService
     * @param requestCallBack
     * @return
     */
    @Override
    public Disposable toBindData(Map<String,String> map,DataService dataService, final RequestCallBack<ResponseBody> requestCallBack) {
        // The map is passed as given with no conversion, so the caller builds every request
        // parameter.
        return dataService.toBindData(NetLoginConfig.BIND_PHONE_URL,map)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        requestCallBack.onSuccess(responseBody);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message reaches the callback, and Throwable.getMessage can
                        // return null, so the exception type and stack trace are not passed on.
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
                        // This runs in the onSubscribe slot, so onStart fires before the request's
                        // result arrives.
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
    public Disposable getSMSCodeLogin(Map<String,String> map,DataService dataService, final RequestCallBack<ResponseBody> requestCallBack) {
        // Uses toGetCodeData with SMS_CODE_URL, which is the same path that
        // LoginInteractorImpl.getSMSCode sends through DataService.getSMSCode.
        return dataService.toGetCodeData(NetLoginConfig.SMS_CODE_URL,map)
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
}
