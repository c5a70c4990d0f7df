/*
 * Fetches short-video detail data from "/app/svideo/detail" using the caller's parameter map. It
 * follows the same pattern as the search interactor: apply RxjavaHelperUtil's transformer,
 * subscribe, and forward onStart, onSuccess, onError and onCompleted to the callback.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ShortVideoInteractorImpl implements ShortVideoInteractor {

    @Inject
    public ShortVideoInteractorImpl() {
    }

    @Override
    public Disposable getShortVideoDetails(Map<String, String> map, DataService dataService, final RequestCallBack<ShortVideoListBean> callback) {
        Disposable disposable = dataService.getShortVideoDetails("/app/svideo/detail", map)
                .compose(RxjavaHelperUtil.<ShortVideoListBean>schedulersTransformer())
                .subscribe(new Consumer<ShortVideoListBean>() {
                    @Override
                    public void accept(ShortVideoListBean bean) throws Exception {
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Forwards only the message, which can be null; after an error,
                        // onCompleted is not called.
                        callback.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This parameter is the subscription handed in by RxJava, not the variable
                        // returned below; onStart is skipped if it is already disposed.
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }
                    }
                });
        // Disposing the returned handle stops any later onSuccess, onError or onCompleted calls.
        return disposable;
    }
}
