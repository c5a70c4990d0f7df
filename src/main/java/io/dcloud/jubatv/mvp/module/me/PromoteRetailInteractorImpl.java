/*
 * Runs the retail promotion request and the two account requests, forwarding each lifecycle to a
 * RequestCallBack. Every method passes a fixed path and the caller's map to DataService, applies
 * the shared schedulers transformer and subscribes with handlers for start, item, error and
 * completion. The two account calls return the raw ResponseBody, which leaves the callback to
 * parse the reply. Nothing is stored between calls.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Every method maps items to onSuccess, errors to onError with the message, and completion to
 * onCompleted.
 */
public class PromoteRetailInteractorImpl implements PromoteRetailInteractor{

    /**
     * Injectable no-argument constructor; the class holds no dependencies or state.
     */
    @Inject
    public PromoteRetailInteractorImpl(){

    }
    /**
     * Reads retail data from /app/user/seoindex as a PromoteRetailBean; callBack is final so the
     * anonymous handlers can capture it.
     */
    @Override
    public Disposable toPromoteRetailData(Map<String, String> data, DataService service
            , final RequestCallBack<PromoteRetailBean> callBack) {
        return service.toPromoteRetailData("/app/user/seoindex", data)
                .compose(RxjavaHelperUtil.<PromoteRetailBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteRetailBean>() {
                    @Override
                    public void accept(PromoteRetailBean promoteRetailBean) throws Exception {
                        callBack.onSuccess(promoteRetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message text reaches the caller, and it may be null.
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
                        // Runs at subscription, before the request.
                        callBack.onStart();
                    }
                });
    }

    /**
     * Sends the map to /app/user/aliaccount and passes back the raw body, so callers must read its
     * content to learn the outcome of the request.
     */
    @Override
    public Disposable toAddAlipayData(Map<String, String> data, DataService service, final RequestCallBack<ResponseBody> callBack) {
        return service.toAddAlipayData("/app/user/aliaccount", data)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
            callBack.onSuccess(responseBody);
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
     * Reuses DataService.toAddAlipayData with the path /app/authedsms, so one service signature
     * serves both account calls and only the path tells them apart.
     */
    @Override
    public Disposable toAddAlipaySMS(Map<String, String> data, DataService service, final RequestCallBack<ResponseBody> callBack) {
        return service.toAddAlipayData("/app/authedsms", data)
                .compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        callBack.onSuccess(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Follows onSuccess; it is skipped when the request fails, because the
                        // stream then ends with onError instead.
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
