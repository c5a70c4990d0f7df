/*
 * Serves every home-screen fetch by building one RxJava chain per call. Each chain is a
 * DataService request for a fixed path with the caller's map, then RxjavaHelperUtil's transformer,
 * then a four-consumer subscribe that forwards each event to the RequestCallBack. A call yields
 * onStart, then onSuccess per emitted item, then onCompleted or onError. The methods differ only
 * in path, result type and whether onStart is guarded by isDisposed. No fields are kept, so calls
 * share nothing but the DataService passed in, and the caller cancels a call by disposing its
 * returned Disposable.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class HomeAllInteractorImpl implements HomeAllInteractor {
    /**
     * There are no dependencies, so Dagger builds this class through the empty constructor, and
     * each method receives DataService as an argument rather than from a field.
     */
    @Inject
    public HomeAllInteractorImpl() {
    }

    @Override
    public Disposable getTimeHotData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // This is the same /app/show/recommend request that getCdData, getHotData and
        // getRecommendData make; only the map the caller supplies makes the results differ.
        return api.getFilterData("/app/show/recommend", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        // An exception thrown here is caught by RxJava, which disposes the chain
                        // and passes the exception to the error consumer below, so callBack sees
                        // onError instead of onCompleted.
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message text is passed on, and it is null for an exception
                        // built without one; the exception's type and stack trace are dropped.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only when the stream ends normally; after an error this action
                        // never runs.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called once, at subscription and before any result; with this guard,
                        // onStart is skipped if the Disposable is already disposed by then.
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable getCdData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // getCdData repeats getTimeHotData exactly: same path, same result type and the same
        // guarded onStart.
        return api.getFilterData("/app/show/recommend", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        // Each emitted HomeAllBean reaches onSuccess in order; an empty stream
                        // gives onStart followed directly by onCompleted.
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This is the error path for getCdData, and it forwards only the message
                        // text, as above.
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
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable getHotData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // Same request again, but onStart below is called without the isDisposed check.
        return api.getFilterData("/app/show/recommend", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exactly one of onError or onCompleted ends each subscription, unless the
                        // caller disposes first, in which case neither runs.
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
                        // Unguarded, so onStart fires on subscription whatever the Disposable's
                        // state.
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable getDateData(Map<String, String> map, DataService api, final RequestCallBack<HomeHotBean> callBack) {
        // The date listing comes back as a HomeHotBean through toDateVideoData; the event wiring
        // matches getTimeHotData.
        return api.toDateVideoData("app/showDate/list", map)
                .compose(RxjavaHelperUtil.<HomeHotBean>schedulersTransformer())
                .subscribe(new Consumer<HomeHotBean>() {
                    @Override
                    public void accept(HomeHotBean result) throws Exception {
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
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable getSlideData(Map<String, String> map, DataService api, final RequestCallBack<AdvertBean> callBack) {
        // Slide content arrives as an AdvertBean from /app/gg/get via toAdvert, with the same
        // callback sequence as the other guarded methods.
        return api.toAdvert("/app/gg/get", map)
                .compose(RxjavaHelperUtil.<AdvertBean>schedulersTransformer())
                .subscribe(new Consumer<AdvertBean>() {
                    @Override
                    public void accept(AdvertBean result) throws Exception {
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the callback's onError itself throws, RxJava cannot route the
                        // exception back to the chain and reports it to its global error handler
                        // instead.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // An exception thrown from onCompleted likewise goes to RxJava's global
                        // handler, not to onError.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable getSpecialData1(Map<String, String> map, DataService api, final RequestCallBack<HomeSpecialBean> callBack) {
        // Groups are fetched as a HomeSpecialBean from /app/groups, and onStart here is not
        // guarded.
        return api.getSpecialData("/app/groups", map)
                .compose(RxjavaHelperUtil.<HomeSpecialBean>schedulersTransformer())
                .subscribe(new Consumer<HomeSpecialBean>() {
                    @Override
                    public void accept(HomeSpecialBean result) throws Exception {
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
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // If onStart throws, RxJava disposes the chain and routes the exception to
                        // the error consumer, so onError follows onStart without any onSuccess.
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable toCategoryListData(Map<String, String> map, DataService api, final RequestCallBack<ArrayList<CategoryBean>> callBack) {
        // The explicit type argument pins the transformer to ArrayList<CategoryBean>, so the
        // consumers passed to subscribe take that type.
        return api.toCategoryListData("/app/show/categorys", map)
                .compose(RxjavaHelperUtil.<ArrayList<CategoryBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<CategoryBean>>() {
                    @Override
                    public void accept(ArrayList<CategoryBean> result) throws Exception {
                        // The whole list arrives in one onSuccess call; an empty list is still
                        // delivered as a success, not an error.
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request yields onStart, then this onError, and no onCompleted.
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

    @Override
    public Disposable getMoreData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // This uses /app/show/filter, the same endpoint FilmSeriesInteractorImpl.toRecommendData
        // calls, with identical wiring including the guarded onStart.
        return api.getFilterData("/app/show/filter", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        // This method keeps no count or offset between calls, so anything that
                        // changes from one call to the next must come in through the map.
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
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable getRecommendData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // This is the fourth method on /app/show/recommend, and like getHotData its onStart is
        // unguarded.
        return api.getFilterData("/app/show/recommend", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For a failed request the order is onStart, then onError; onSuccess runs
                        // only for items that arrived before the failure.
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
                        // Runs during subscribe, before this method returns, so the callback's
                        // onStart happens before the caller has stored the Disposable.
                        callBack.onStart();
                    }
                });

    }

    @Override
    public Disposable getNewPlaysData(Map<String, String> map, DataService api, final RequestCallBack<HomeNewBean> callBack) {
        // Fetches /app/showPrevue/list as a HomeNewBean via getFilterNewData, with a guarded
        // onStart.
        return api.getFilterNewData("/app/showPrevue/list", map)
                .compose(RxjavaHelperUtil.<HomeNewBean>schedulersTransformer())
                .subscribe(new Consumer<HomeNewBean>() {
                    @Override
                    public void accept(HomeNewBean result) throws Exception {
                        // Each emitted HomeNewBean is passed straight through, with no filtering
                        // or mapping.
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
                        // This is the last callback on a normal end, so the caller can rely on
                        // onCompleted coming after every onSuccess.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The start is guarded here, as in getDateData and getSlideData.
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }
}
