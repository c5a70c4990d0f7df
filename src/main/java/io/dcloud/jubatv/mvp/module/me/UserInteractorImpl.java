/*
 * Sends the user profile update, the image upload and the login request, and reports results
 * through a RequestCallBack of ResponseBody. The upload and login methods use the shared
 * schedulers transformer and a four-handler subscribe, so their callbacks see onStart, onSuccess,
 * then onCompleted or onError. The profile update sets its threads directly: it does the work on
 * the io scheduler, delivers on the Android main thread, and uses a DisposableObserver that
 * forwards only items and errors. After a successful upload, the local file is deleted before the
 * caller is notified.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.http.upload.UpLoadUtil;
import io.dcloud.jubatv.uitls.JsonUtil;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Fixes the interface's type parameter to ResponseBody, so each method passes the raw reply to the
 * caller to parse.
 */
public class UserInteractorImpl implements UserInteractor<ResponseBody> {

    @Inject
    public UserInteractorImpl() {
    }

    /**
     * Posts the caller's map to /app/userinfo/modify; unlike the other methods, nothing here calls
     * onStart, so callers must not wait for it.
     */
    @Override
    public Disposable toUpdateUserData(Map<String, String> data, DataService service
            , final RequestCallBack<ResponseBody> callBack) {
        return service.toUpdateUserData("/app/userinfo/modify", data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        callBack.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    // Empty, so callBack.onCompleted is never invoked for a profile update.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads to /app/upload, with the parameters passed through JsonUtil.getRequestMap and the
     * file through UpLoadUtil.filePart; file and callBack are final because the anonymous handlers
     * use them.
     */
    @Override
    public Disposable toloadImageData(Map<String, String> data, final File file, DataService service, final RequestCallBack<ResponseBody> callBack) {
        return service.uploadUserFileInfo("/app/upload", JsonUtil.getRequestMap(data), UpLoadUtil.filePart(file))
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                    }
                }).compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   // 删除文件
                                   File file1 = new File(file.getAbsolutePath());
                                   // The file is removed only after a successful reply and before
                                   // onSuccess runs; if the request fails, the file stays on disk,
                                   // so the same file can be sent again.
                                   if (file1.exists()) {
                                       file1.delete();
                                   }
                                   callBack.onSuccess(responseBody);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Message only, possibly null; on this path the uploaded file
                                   // is left in place.
                                   callBack.onError(throwable.getMessage());
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   callBack.onCompleted();
                               }
                           }, new

                               Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                       callBack.onStart();
                                   }
                               }
                );
    }

    /**
     * Logs in through /app/login with the caller's map and returns the raw body, using the same
     * four-handler lifecycle as the upload.
     */
    @Override
    public Disposable toLoginData(Map<String, String> data, DataService service
            , final RequestCallBack<ResponseBody> callBack) {
        return service.toLoginData("/app/login", data)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        callBack.onSuccess(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }
}
