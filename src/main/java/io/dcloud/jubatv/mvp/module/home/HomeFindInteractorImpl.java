/*
 * Fetches short-video data from /app/svideo via DataService. It passes the map through unchanged,
 * applies RxjavaHelperUtil's transformer and relays each RxJava event to the callback: onStart,
 * onSuccess per item, then onCompleted or onError.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class HomeFindInteractorImpl implements HomeFindInteractor {
    @Inject
    public HomeFindInteractorImpl() {}

    @Override
    public Disposable getHomeFindData(Map<String, String> map,DataService api, final RequestCallBack<ShortVideoBean> callBack) {
        return api.toHomeFindData("/app/svideo", map)
                .compose(RxjavaHelperUtil.<ShortVideoBean>schedulersTransformer())
                .subscribe(new Consumer<ShortVideoBean>() {
                    @Override
                    public void accept(ShortVideoBean result) throws Exception {
                        // An exception from onSuccess is caught by RxJava, which disposes the
                        // chain and delivers the exception to the error consumer below.
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only getMessage() is passed on, and it can be null.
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
                        // Called at subscription with no isDisposed guard, so onStart precedes
                        // every other callback.
                        callBack.onStart();
                    }
                });
    }
}
