/*
 * Fetches the home ranking list. toRankListData asks DataService for a RankBean Observable at
 * /app/show/list with the caller's params and runs it through RxjavaHelperUtil's shared
 * transformer. It then forwards each stage of the request to the caller's RequestCallBack. The
 * returned Disposable is the caller's only handle on the request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class HomeRankInteractorImpl implements HomeRankInteractor {

    @Inject
    public HomeRankInteractorImpl() {
    }

    @Override
    public Disposable toRankListData(Map<String, String> params, DataService dataService, final RequestCallBack<RankBean> callBack) {
        Observable<RankBean> rankListDataModel = dataService.toRankListData("/app/show/list", params);
        // Subscribing starts the request. The four handlers map to onNext, onError, onComplete and
        // onSubscribe in that order. The caller therefore sees onStart, then onSuccess for each
        // RankBean, then either onCompleted or onError, never both.
        Disposable mDisposable = rankListDataModel.compose(RxjavaHelperUtil.<RankBean>schedulersTransformer())
                .subscribe(new Consumer<RankBean>() {
                    @Override
                    public void accept(@NonNull RankBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only the message is passed on, and getMessage can return null for an
                        // exception built without one.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // This runs at subscription time, before the request.
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }
}
