/*
 * Runs three network fetches against DataService. Each fetch passes the caller's map unchanged to
 * one endpoint path, applies RxjavaHelperUtil's transformer and relays every RxJava event to the
 * RequestCallBack. Per subscription the callback sees onStart first, then onSuccess for each
 * emitted item, then either onCompleted or onError, never both. No fields are kept, so the methods
 * share no state and may be called in any order.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class FilmSeriesInteractorImpl implements FilmSeriesInteractor {
    @Inject
    public FilmSeriesInteractorImpl() {
    }

    @Override
    public Disposable toRecommendData(Map<String, String> map, DataService api, final RequestCallBack<HomeAllBean> callBack) {
        // The subscription is made before this method returns; the caller owns the returned
        // Disposable, and disposing it stops every further callback, onCompleted included.
        return api.getFilterData("/app/show/filter", map)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean result) throws Exception {
                        // If onSuccess throws, RxJava disposes the chain and hands that exception
                        // to the error consumer, so the callback then gets onError with its
                        // message.
                        callBack.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message reaches the callback; getMessage() is null for
                        // exceptions built without one.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal termination; an error ends the stream without
                        // reaching this action.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This consumer runs once, before any item; the guard skips onStart if the
                        // subscription is already disposed, whereas the other two methods here
                        // call onStart unconditionally.
                        if (!disposable.isDisposed()) {
                            callBack.onStart();
                        }
                    }
                });
    }

    @Override
    public Disposable toStarListData(Map<String, String> map, DataService api, final RequestCallBack<StarListBean> callBack) {
        // The event wiring matches toRecommendData, but onStart is not guarded by isDisposed.
        return api.getStarListData("/app/star/show", map)
                .compose(RxjavaHelperUtil.<StarListBean>schedulersTransformer())
                .subscribe(new Consumer<StarListBean>() {
                    @Override
                    public void accept(StarListBean result) throws Exception {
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
                        callBack.onStart();
                    }
                });

    }

    @Override
    public Disposable toCommentListData(Map<String, String> map, DataService api, final RequestCallBack<CommentBean> callBack) {
        // Comments come through the same chain; besides the fixed path, the map is the only
        // request input.
        return api.toCommentListData("/app/comment/get", map)
                .compose(RxjavaHelperUtil.<CommentBean>schedulersTransformer())
                .subscribe(new Consumer<CommentBean>() {
                    @Override
                    public void accept(CommentBean result) throws Exception {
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
                        callBack.onStart();
                    }
                });
    }
}
