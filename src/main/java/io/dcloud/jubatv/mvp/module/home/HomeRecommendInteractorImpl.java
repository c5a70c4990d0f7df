/*
 * Runs the home page's network requests. Each method asks DataService for an Observable at a fixed
 * relative path with the caller's params, applies RxjavaHelperUtil's transformer, subscribes, and
 * returns the resulting Disposable. The class holds no fields, so calls share no state and may be
 * made in any order. The caller owns each Disposable and must dispose it to stop callbacks
 * arriving after it is gone. getRecommendData, getHjData, getHzData and getHyData all hit the same
 * recommend path through getFilterData, so only their params set them apart.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * Every method here uses the same subscribe pattern: success goes to onSuccess, failure to onError
 * with the message only, completion to onCompleted, and subscription to onStart.
 */
public class HomeRecommendInteractorImpl implements HomeRecommendInteractor {

    /**
     * Injectable no-argument constructor; Dagger builds instances through
     * HomeRecommendInteractorImpl_Factory.
     */
    @Inject
    public HomeRecommendInteractorImpl() {
    }

    /**
     * callBack is captured by the anonymous handler classes below, which is why it is declared
     * final.
     */
    @Override
    public Disposable getHjData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeAllBean> callBack) {
        Observable<HomeAllBean> recommendDataModel = dataService.getFilterData("/app/show/recommend", params);
        // compose is applied before subscribe, so the transformer wraps the whole request.
        // subscribe returns the single Disposable that all four handlers belong to.
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(@NonNull HomeAllBean resultData) throws Exception {
                        // Called once for each emitted item. If onSuccess throws, RxJava disposes
                        // the request and routes that exception to the error handler below, so
                        // onError can report a failure from the caller's own code.
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Reached for a failed request or for a throw from another handler. After
                        // this RxJava ends the stream, so onCompleted is not called.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after a normal end of the stream, following every onSuccess.
                        // It never runs after onError, and not at all if the Disposable was
                        // disposed first.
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

    @Override
    public Disposable getRecommendData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeAllBean> callBack) {
        Observable<HomeAllBean> recommendDataModel = dataService.getFilterData("/app/show/recommend", params);
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(@NonNull HomeAllBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        // If onStart throws, RxJava disposes the subscription at once and passes
                        // the exception to the error handler, so no result is delivered for that
                        // call.
                        callBack.onStart();
                    }
                });
        // The caller keeps this and disposes it when it no longer wants results; until then the
        // handlers keep calling back.
        return mDisposable;
    }

    /**
     * Differs from the feed methods only in its service method toAdvert, its path /app/gg/get and
     * its AdvertBean result; the handler wiring is the same.
     */
    @Override
    public Disposable getSlideData(Map<String, String> params, DataService dataService, final RequestCallBack<AdvertBean> callBack) {
        Observable<AdvertBean> advertBeanObservable = dataService.toAdvert("/app/gg/get", params);
        Disposable mDisposable = advertBeanObservable.compose(RxjavaHelperUtil.<AdvertBean>schedulersTransformer())
                .subscribe(new Consumer<AdvertBean>() {
                    @Override
                    public void accept(@NonNull AdvertBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    @Override
    public Disposable getHzData(Map<String, String> params, final DataService dataService, final RequestCallBack<HomeAllBean> callBack) {
        Observable<HomeAllBean> recommendDataModel = dataService.getFilterData("/app/show/recommend", params);
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(@NonNull HomeAllBean resultData) throws Exception {
                        // The HomeAllBean reaches the caller unchanged; no filtering or mapping
                        // happens in this class.
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    /**
     * Requests /app/groups through getSpecialData. HomeSpecialnteractorImpl.toSpecialListData asks
     * for the same path through a different service method, and both deliver a HomeSpecialBean.
     */
    @Override
    public Disposable getSpecialData1(Map<String, String> params, DataService dataService, final RequestCallBack<HomeSpecialBean> callBack) {
        Observable<HomeSpecialBean> listDataModel = dataService.getSpecialData("/app/groups", params);
        Disposable mDisposable = listDataModel.compose(RxjavaHelperUtil.<HomeSpecialBean>schedulersTransformer())
                .subscribe(new Consumer<HomeSpecialBean>() {
                    @Override
                    public void accept(@NonNull HomeSpecialBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    /**
     * An empty category list goes to onSuccess like any other, because nothing here checks its
     * size. The callback has to handle that case.
     */
    @Override
    public Disposable toCategoryListData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<CategoryBean>> callBack) {
        Observable<ArrayList<CategoryBean>> categoryListDataModel = dataService.toCategoryListData("/app/show/categorys", params);
        // The explicit type argument on schedulersTransformer keeps the generic
        // ArrayList<CategoryBean> type through compose.
        Disposable mDisposable = categoryListDataModel.compose(RxjavaHelperUtil.<ArrayList<CategoryBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<CategoryBean>>() {
                    @Override
                    public void accept(@NonNull ArrayList<CategoryBean> resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    @Override
    public Disposable getShortVideoData(Map<String, String> params, DataService dataService, final RequestCallBack<ShortVideoBean> callBack) {
        // Reads /app/svideo through toHomeFindData and delivers a ShortVideoBean, not a
        // HomeAllBean, despite the shared local name.
        Observable<ShortVideoBean> recommendDataModel = dataService.toHomeFindData("/app/svideo", params);
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<ShortVideoBean>schedulersTransformer())
                .subscribe(new Consumer<ShortVideoBean>() {
                    @Override
                    public void accept(@NonNull ShortVideoBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    /**
     * Reads /app/system/flexible and hands the Adflexible back untouched. Like every method here,
     * it returns immediately, and results arrive later through the callback.
     */
    @Override
    public Disposable getAdFlexibleData(Map<String, String> params, DataService dataService, final RequestCallBack<Adflexible> callBack) {
        Observable<Adflexible> recommendDataModel = dataService.getAdFlexibleData("/app/system/flexible", params);
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<Adflexible>schedulersTransformer())
                .subscribe(new Consumer<Adflexible>() {
                    @Override
                    public void accept(@NonNull Adflexible resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    @Override
    public Disposable getHyData(Map<String, String> params, final DataService dataService, final RequestCallBack<HomeAllBean> callBack) {
        // Same service call and path as getRecommendData, so passing identical params to both
        // produces the same request.
        Observable<HomeAllBean> recommendDataModel = dataService.getFilterData("/app/show/recommend", params);
        Disposable mDisposable = recommendDataModel.compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(@NonNull HomeAllBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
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
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }
}
