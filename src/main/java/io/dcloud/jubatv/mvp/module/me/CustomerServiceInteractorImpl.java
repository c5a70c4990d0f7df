/*
 * Sends the four customer-service requests through the DataService passed in as homeService, and
 * binds the interface's T to ResponseBody. Each method builds a service call with a literal path,
 * applies RxjavaHelperUtil's scheduler transformer, and subscribes with consumers that report
 * onStart on subscription, onSuccess for each item, then onCompleted, or onError with the
 * throwable's message. Only the image upload converts its inputs first, through
 * JsonUtil.getRequestMap and UpLoadUtil.filePart. It is also the only method with an effect beyond
 * the callback, because it deletes the uploaded local file.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.http.upload.UpLoadUtil;
import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.dcloud.jubatv.uitls.JsonUtil;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CustomerServiceInteractorImpl implements CustomerServiceInteractor<ResponseBody> {
    /**
     * Injectable constructor with an empty body. The class keeps no fields, so each call does not
     * depend on earlier ones.
     */
    @Inject
    public CustomerServiceInteractorImpl() {
    }

    /**
     * 上传图片，成功后删除本地文件
     *
     * @param map             参
     * @param requestCallBack 回调函数
     * @return 网络异步
     */
    @Override
    public Disposable toloadCustomerImageData(Map<String, String> map, final File file, DataService homeService, final RequestCallBack<ResponseBody> requestCallBack) {
        // Unlike the other three methods, this one converts the map with JsonUtil.getRequestMap
        // and the file with UpLoadUtil.filePart before building the call. The other methods pass
        // their map unchanged.
        return homeService.toloadCustomerImageData("/app/customer/upload",  JsonUtil.getRequestMap(map), UpLoadUtil.filePart(file))
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                })
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // A new File is made from the captured file's absolute path, and it is
                        // deleted before onSuccess, so the callback can no longer read the
                        // uploaded file. The boolean returned by delete is ignored, so a failed
                        // delete still reports success.
                        File file1 = new File(file.getAbsolutePath());
                        if (file1.exists()) {
                            file1.delete();
                        }
                        requestCallBack.onSuccess(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path does not touch the file, so after a failed upload it
                        // stays on disk. Only getMessage, which may be null, reaches the callback.
                        requestCallBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires after onSuccess once the stream completes. If onSuccess throws,
                        // the error goes to onError instead, and this callback does not run.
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
     * 聊天token
     *
     * @param map             参
     * @param requestCallBack 回调函数
     * @return 网络异步
     */
    @Override
    public Disposable toCustomerToken(Map<String, String> map, DataService homeService, final RequestCallBack<ResponseBody> requestCallBack) {
        // Token request to /app/customer/auth with the map unchanged. The raw body is handed over
        // unparsed, so the callback must read it.
        return homeService.toCustomerToken("/app/customer/auth", map)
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
     * 获取聊天记录
     */
    @Override
    public Disposable toCustomerMessageData(Map<String, String> map, DataService homeService, final RequestCallBack<ResponseBody> requestCallBack) {
        // Pulls message history from /app/customer/pull. The interface fixes this callback type to
        // ResponseBody, whatever T is.
        return homeService.toCustomerMessageData("/app/customer/pull", map)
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
     * Fetches auto-reply data from /app/autoreply/get. The service already delivers an
     * AutoReplyBean, so the callback gets a typed object rather than a raw body.
     */
    @Override
    public Disposable toAutoreplyData(Map<String, String> map, DataService homeService, final RequestCallBack<AutoReplyBean> requestCallBack) {
        return homeService.toAutoreplyData("/app/autoreply/get", map)
                .compose(RxjavaHelperUtil.<AutoReplyBean>schedulersTransformer())
                .subscribe(new Consumer<AutoReplyBean>() {
                    @Override
                    public void accept(AutoReplyBean autoReplyBean) throws Exception {
                        requestCallBack.onSuccess(autoReplyBean);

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
                        // Called when the subscription is made, so onStart comes before any
                        // result. It also fires for a request that is disposed before it answers.
                        requestCallBack.onStart();
                    }
                });
    }
}
