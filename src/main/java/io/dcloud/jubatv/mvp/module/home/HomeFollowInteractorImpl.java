/*
 * Requests /app/user/subscribe through DataService with the caller's map and applies
 * RxjavaHelperUtil's transformer. It then maps the four RxJava events onto the callback: onStart,
 * onSuccess per item, then onCompleted or onError.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class HomeFollowInteractorImpl implements HomeFollowInteractor {
    /**
     * There are no fields or dependencies, so Dagger builds this class through the empty
     * constructor.
     */
    @Inject
    public HomeFollowInteractorImpl() {}

    @Override
    public Disposable getHomeFollowData(Map<String, String> map,DataService api, final RequestCallBack<HomeFollowBean> callBack) {
        // The returned Disposable is the caller's to keep, and disposing it silences every
        // remaining callback.
        return api.toHomeFollowData("/app/user/subscribe", map)
                .compose(RxjavaHelperUtil.<HomeFollowBean>schedulersTransformer())
                .subscribe(new Consumer<HomeFollowBean>() {
                    @Override
                    public void accept(HomeFollowBean result) throws Exception {
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Skipped when the request fails or is disposed first.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unguarded: it is invoked during subscribe, before the Disposable is
                        // returned.
                        callBack.onStart();
                    }
                });
    }
}
