/*
 * Runs the topic-related requests: a topic list, two forms of topic detail, and a date schedule.
 * Each is fetched from DataService at its own path with the caller's params, passed through
 * RxjavaHelperUtil's transformer, and wired to the caller's RequestCallBack. Each method returns
 * at once with the Disposable of its request. The class keeps no fields, so the four calls are
 * independent, and the caller decides their order and cancels them.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class HomeSpecialnteractorImpl implements HomeSpecialInteractor {

    /**
     * Injectable no-argument constructor used by HomeSpecialnteractorImpl_Factory.
     */
    @Inject
    public HomeSpecialnteractorImpl() {
    }

    @Override
    public Disposable toSpecialListData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeSpecialBean> callBack) {
        // Same /app/groups path that HomeRecommendInteractorImpl.getSpecialData1 requests, reached
        // here through toSpecialListData instead of getSpecialData.
        Observable<HomeSpecialBean> listDataModel = dataService.toSpecialListData("/app/groups", params);
        Disposable mDisposable = listDataModel.compose(RxjavaHelperUtil.<HomeSpecialBean>schedulersTransformer())
                .subscribe(new Consumer<HomeSpecialBean>() {
                    @Override
                    public void accept(@NonNull HomeSpecialBean resultData) throws Exception {
                        callBack.onSuccess(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Also receives exceptions thrown by onSuccess or onStart, after RxJava
                        // has disposed the request; the message passed on may be null.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    // Runs on subscription, so onStart comes before the request.
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
        return mDisposable;
    }

    /**
     * toSpecialDetailsData and toSpecialDetailsData2 call different paths. /app/group/shows
     * returns a SpecialAllItemBean and /app/group/detail returns a SpecialDetails, so choose by
     * the result type needed.
     */
    @Override
    public Disposable toSpecialDetailsData(Map<String, String> params, DataService dataService, final RequestCallBack<SpecialAllItemBean> callBack) {
        Observable<SpecialAllItemBean> listDataModel = dataService.toSpecialDetailsData("/app/group/shows", params);
        Disposable mDisposable = listDataModel.compose(RxjavaHelperUtil.<SpecialAllItemBean>schedulersTransformer())
                .subscribe(new Consumer<SpecialAllItemBean>() {
                    @Override
                    public void accept(@NonNull SpecialAllItemBean resultData) throws Exception {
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
                        // Completion and error are exclusive, so at most one of them ends a
                        // request.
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
    public Disposable toSpecialDetailsData2(Map<String, String> params, DataService dataService, final RequestCallBack<SpecialDetails> callBack) {
        // Same handler wiring as toSpecialDetailsData; only the service method, path and result
        // type differ.
        Observable<SpecialDetails> listDataModel = dataService.toSpecialDetailsData2("/app/group/detail", params);
        Disposable mDisposable = listDataModel.compose(RxjavaHelperUtil.<SpecialDetails>schedulersTransformer())
                .subscribe(new Consumer<SpecialDetails>() {
                    @Override
                    public void accept(@NonNull SpecialDetails resultData) throws Exception {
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
    public Disposable toTimeData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeTimeBean> callBack) {
        // Reads /app/showDate/date through toTimeVideoData; the HomeTimeBean is handed on without
        // inspection.
        Observable<HomeTimeBean> listDataModel = dataService.toTimeVideoData("/app/showDate/date", params);
        Disposable mDisposable = listDataModel.compose(RxjavaHelperUtil.<HomeTimeBean>schedulersTransformer())
                .subscribe(new Consumer<HomeTimeBean>() {
                    @Override
                    public void accept(@NonNull HomeTimeBean resultData) throws Exception {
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
        // Disposing this after onCompleted or onError has no further effect; disposing it earlier
        // suppresses the remaining callbacks.
        return mDisposable;
    }
}
