/*
 * Runs the search-screen network requests. Each of the four methods asks the passed DataService
 * for an observable on a fixed server path, using the caller's parameter map. It then applies the
 * shared transformer from RxjavaHelperUtil and subscribes with four handlers that forward to the
 * RequestCallBack. The callback sees onStart when the subscription is set up, then onSuccess for
 * each emitted bean, then either onError or onCompleted when the stream ends. The class keeps no
 * state, so the returned Disposable is the caller's only handle, and disposing it stops any
 * further callbacks.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class QueryInteractorImpl implements QueryInteractor {

    @Inject
    public QueryInteractorImpl() {
    }

    /**
     * 获取视频影视数据
     */
    @Override
    public Disposable toVideoListData(Map<String, String> map, DataService dataService, final RequestCallBack<QueryVideoBean> callback) {
        // Full-video search: the map supplies the query parameters for "/app/search". The
        // transformer is applied before subscribe, so every handler below runs under whatever
        // scheduling it sets up.
        Disposable subscribe = dataService.getVideoListData("/app/search", map)
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<QueryVideoBean>() {
                    @Override
                    public void accept(QueryVideoBean bean) throws Exception {
                        // Called for each bean the observable emits. If this throws, RxJava
                        // catches it, disposes the subscription and passes the exception to the
                        // error handler below.
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    //请求失败
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only the message string is forwarded. getMessage() returns null for
                        // exceptions created without one, so onError may receive null, and the
                        // stack trace is not passed on.
                        callback.onError(e.getMessage());
                    }
                }, new Action() {
                    //请求完成时回调
                    @Override
                    public void run() throws Exception {
                        // Runs only after a normal end of the stream, never after an error. A
                        // caller that clears a loading state here must also clear it in onError.
                        callback.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    //订阅时回调
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription is established; the isDisposed check skips
                        // onStart if the subscription was already cancelled by then.
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }

                    }
                });
        // The caller should keep this and dispose it once the result is no longer wanted; until
        // then the callback can still fire.
        return subscribe;
    }

    /**
     * 获取短视频数据
     */
    @Override
    public Disposable toVideoShortListData(Map<String, String> map, DataService dataService
            , final RequestCallBack<QueryShortVideoBean> callback) {
        // Same "/app/search" path as toVideoListData, but through the DataService method typed for
        // QueryShortVideoBean; the four handlers behave identically.
        Disposable subscribe = dataService.getVideoShortListData("/app/search", map)
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<QueryShortVideoBean>() {
                    @Override
                    public void accept(QueryShortVideoBean bean) throws Exception {
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    //请求失败
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                }, new Action() {
                    //请求完成时回调
                    @Override
                    public void run() throws Exception {
                        callback.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    //订阅时回调
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }

                    }
                });
        return subscribe;
    }

    /**
     * 获取搜索联想词数据
     */
    @Override
    public Disposable toQueryTipsData(Map<String, String> map, DataService dataService, final RequestCallBack<QueryTipsBean> callback) {
        // Related-word suggestions from "/app/search/relatedwords"; the delivered bean carries
        // both a relatedwords list and an activity list.
        Disposable subscribe = dataService.getQueryTipsData("/app/search/relatedwords", map)
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<QueryTipsBean>() {
                    @Override
                    public void accept(QueryTipsBean bean) throws Exception {
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    //请求失败
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                }, new Action() {
                    //请求完成时回调
                    @Override
                    public void run() throws Exception {
                        callback.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    //订阅时回调
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }

                    }
                });
        return subscribe;
    }

    /**
     * 获取搜索热词数据
     */
    @Override
    public Disposable toQueryRecommendData(Map<String, String> map, DataService dataService, final RequestCallBack<QueryRecommendBean> callback) {
        // Hot words from "/app/search/hotwords", delivered in QueryRecommendBean.hotwords; handler
        // order and error behaviour match the methods above.
        Disposable subscribe = dataService.getQueryRecommendData("/app/search/hotwords", map)
                .compose(RxjavaHelperUtil.schedulersTransformer())
                .subscribe(new Consumer<QueryRecommendBean>() {
                    @Override
                    public void accept(QueryRecommendBean bean) throws Exception {
                        callback.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    //请求失败
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                }, new Action() {
                    //请求完成时回调
                    @Override
                    public void run() throws Exception {
                        callback.onCompleted();
                    }

                }, new Consumer<Disposable>() {
                    //订阅时回调
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!disposable.isDisposed()) {
                            callback.onStart();
                        }

                    }
                });
        return subscribe;
    }
}
