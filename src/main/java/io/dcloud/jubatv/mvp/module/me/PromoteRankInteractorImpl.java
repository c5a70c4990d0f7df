/*
 * Fetches integral ranking and user ranking data, each as a summary and as a list, and relays
 * every request's lifecycle to a RequestCallBack. Each of the four methods pairs a fixed server
 * path with a matching DataService call, runs it through the shared schedulers transformer and
 * subscribes with start, item, error and completion handlers. No fields are shared, so the four
 * requests can run at the same time, and each is cancelled separately through the Disposable it
 * returns.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * The DataService calls already emit typed beans, so no parsing happens in this class.
 */
public class PromoteRankInteractorImpl implements PromoteRankInteractor{

    /**
     * No-argument injectable constructor; the class needs nothing from the dependency graph.
     */
    @Inject
    public PromoteRankInteractorImpl(){

    }
    /**
     * Requests /app/integral/ranking with the caller's map unchanged; callBack must be final
     * because the anonymous handlers capture it.
     */
    @Override
    public Disposable toPromoteRankData(Map<String, String> data, DataService service
            , final RequestCallBack<PromoteRankBean> callBack) {
        return service.toPromoteRankData("/app/integral/ranking", data)
                .compose(RxjavaHelperUtil.<PromoteRankBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteRankBean>() {
                    @Override
                    public void accept(PromoteRankBean promoteRankBean) throws Exception {
                        callBack.onSuccess(promoteRankBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error reaches the callback as message text only, which may be null;
                        // RxJava also sends here any exception thrown by onStart or onSuccess, and
                        // then disposes the stream.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The Action fires on completion, so onCompleted follows onSuccess.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Run at subscription, before the request.
                        callBack.onStart();
                    }
                });
    }

    /**
     * Integral ranking list from /app/integral/list, with the same callback order as
     * toPromoteRankData: onStart, onSuccess, then onCompleted or onError.
     */
    @Override
    public Disposable toPromoteRankListData(Map<String, String> data, DataService service
            , final RequestCallBack<PromoteRankListBean> callBack) {
        return service.toPromoteRankListData("/app/integral/list", data)
                .compose(RxjavaHelperUtil.<PromoteRankListBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteRankListBean>() {
                    @Override
                    public void accept(PromoteRankListBean promoteRankListBean) throws Exception {
                        callBack.onSuccess(promoteRankListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Not called after onError, since RxJava ends a stream with either
                        // completion or an error, never both.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }

    /**
     * User ranking summary from /app/user/ranking, the user-side counterpart of toPromoteRankData.
     */
    @Override
    public Disposable toPromoteUserData(Map<String, String> data, DataService service, final RequestCallBack<PromoteUserBean> callBack) {
        return service.toPromoteUserData("/app/user/ranking", data)
                .compose(RxjavaHelperUtil.<PromoteUserBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteUserBean>() {
                    @Override
                    public void accept(PromoteUserBean promoteUserBean) throws Exception {
                        callBack.onSuccess(promoteUserBean);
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

    /**
     * User ranking list from /app/user/list; it pairs with toPromoteUserData the same way the
     * integral list pairs with the integral summary.
     */
    @Override
    public Disposable toPromoteUserListData(Map<String, String> data, DataService service, final RequestCallBack<PromoteUserListBean> callBack) {
        return service.toPromoteUserListData("/app/user/list", data)
                .compose(RxjavaHelperUtil.<PromoteUserListBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteUserListBean>() {
                    @Override
                    public void accept(PromoteUserListBean promoteUserListBean) throws Exception {
                        callBack.onSuccess(promoteUserListBean);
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
                        // Once the returned Disposable is disposed, no further callbacks arrive,
                        // so onCompleted will not follow this onStart if the caller cancels first.
                        callBack.onStart();
                    }
                });
    }
}
