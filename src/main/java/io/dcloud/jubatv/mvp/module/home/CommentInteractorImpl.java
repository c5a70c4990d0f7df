/*
 * Wraps two comment endpoints of DataService. addCommentData sends params to "/app/comment/add"
 * and returns the raw ResponseBody, while toCommentListData reads "/app/comment/get" as a
 * CommentBean. Both apply the same RxjavaHelperUtil scheduler transformer. Both map onSubscribe,
 * onNext, onError and onComplete to onStart, onSuccess, onError and onCompleted of the
 * RequestCallBack.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CommentInteractorImpl implements CommentInteractor {
    @Inject
    public CommentInteractorImpl() {
    }

    @Override
    public Disposable addCommentData(Map<String, String> params, DataService dataService, final RequestCallBack<ResponseBody> listener) {
        // The body is not read or parsed here; the callback receives the ResponseBody and decides
        // what to do with its content.
        return dataService.addCommentData("/app/comment/add", params).compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody bpAreaModelBeans) throws Exception {
                        listener.onSuccess(bpAreaModelBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the stream, so onCompleted is not called after it, and the
                        // callback gets only the message, which may be null.
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        listener.onStart();
                    }
                });
    }

    @Override
    public Disposable toCommentListData(Map<String, String> params, DataService dataService, final RequestCallBack<CommentBean> listener) {
        // Uses the same "/app/comment/get" path and DataService method as
        // FilmDetailsInteractorImpl.toCommentListData, so the two interactors fetch comments the
        // same way.
        return dataService.toCommentListData("/app/comment/get", params)
                .compose(RxjavaHelperUtil.<CommentBean>schedulersTransformer())
                .subscribe(new Consumer<CommentBean>() {
                    @Override
                    public void accept(CommentBean bpAreaModelBeans) throws Exception {
                        listener.onSuccess(bpAreaModelBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before any CommentBean arrives. Disposing the
                        // returned Disposable after that stops every later callback, onCompleted
                        // included.
                        listener.onStart();
                    }
                });
    }
}
