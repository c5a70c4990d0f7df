/*
 * Loads star detail data from "/app/star/details" through DataService.toStarDetailsData, passing
 * the caller's map unchanged. It then forwards the stream's lifecycle to the RequestCallBack:
 * onStart at subscription, onSuccess for each bean, and onError or onCompleted at the end.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class StarInteractorImpl implements StarInteractor {

    @Inject
    public StarInteractorImpl() {
    }


    @Override
    public Disposable toStarDetailsData(Map<String, String> map, DataService dataService,
                                        final RequestCallBack<StarDetailsBean> callback) {
        Disposable subscribe = dataService.toStarDetailsData("/app/star/details", map)
                .compose(RxjavaHelperUtil.<StarDetailsBean>schedulersTransformer())
                .subscribe(new Consumer<StarDetailsBean>() {
                    @Override
                    public void accept(StarDetailsBean bean) throws Exception {
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override       //请求失败
                    public void accept(Throwable throwable) throws Exception {
                        // A failure ends the stream, so onCompleted is not called afterwards; the
                        // forwarded message may be null.
                        callback.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override     //请求完成时回调
                    public void run() throws Exception {
                        callback.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override     //订阅时回调
                    public void accept(Disposable disposable) throws Exception {
                        // Subscription-time hook; onStart is skipped only if the subscription is
                        // already disposed.
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }
                    }
                });
        // Dispose this to stop further callbacks.
        return subscribe;
    }
}
