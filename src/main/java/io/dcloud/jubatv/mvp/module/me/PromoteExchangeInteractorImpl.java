/*
 * Wraps four exchange-related DataService requests in RxJava subscriptions and relays each
 * request's lifecycle to a RequestCallBack. Each method pairs a fixed server path with the
 * caller's map, hands both to a DataService call, applies the shared schedulers transformer and
 * subscribes with four handlers. Those handlers forward start, item, error and completion to the
 * callback. The class holds no fields, so one instance can serve any number of requests at once.
 * The returned Disposable is the caller's only handle for cancelling a request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Callback order for every method here is onStart at subscription, then onSuccess for each emitted
 * item, then exactly one of onCompleted or onError, because RxJava ends a stream with only one of
 * those two.
 */
public class PromoteExchangeInteractorImpl implements PromoteExchangeInteractor {
    /**
     * Empty injectable constructor so Dagger can build the interactor with no dependencies;
     * DataService arrives with each call instead.
     */
    @Inject
    public PromoteExchangeInteractorImpl() {
    }

    /**
     * Sends the map unchanged to /app/integral/apply and receives the reply as a
     * PromoteExchangeMoney; callBack is final because the anonymous handlers below capture it.
     */
    @Override
    public Disposable toPromoteExchangeMoneyHome(
            Map<String, String> data, DataService service, final RequestCallBack<PromoteExchangeMoney> callBack) {
        return service.toPromoteExchangeMoney("/app/integral/apply", data).compose(RxjavaHelperUtil.<PromoteExchangeMoney>schedulersTransformer()).subscribe(new Consumer<PromoteExchangeMoney>() {
            @Override
            public void accept(PromoteExchangeMoney promoteExchangeMoney) throws Exception {
                callBack.onSuccess(promoteExchangeMoney);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the message text reaches the caller, and Throwable.getMessage may return
                // null, so onError must accept a null string; RxJava's lambda observer also routes
                // here any exception thrown inside onStart or onSuccess.
                callBack.onError(throwable.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // This Action is the completion handler, so onCompleted runs after a successful
                // response.
                callBack.onCompleted();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The fourth argument runs once at subscription, before the request.
                callBack.onStart();
            }
        });
    }

    /**
     * Same lifecycle as the method above, but against /app/user/cachelist with a
     * PromoteExchangeCache result.
     */
    @Override
    public Disposable toPromoteExchangeCacheList(
            Map<String, String> data, DataService service, final RequestCallBack<PromoteExchangeCache> callBack) {
        return service.toPromoteExchangeCacheList("/app/user/cachelist", data).compose(RxjavaHelperUtil.<PromoteExchangeCache>schedulersTransformer()).subscribe(new Consumer<PromoteExchangeCache>() {
            @Override
            public void accept(PromoteExchangeCache promoteExchangeCache) throws Exception {
                callBack.onSuccess(promoteExchangeCache);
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
     * Uses the raw ResponseBody rather than a typed bean, so parsing is left to the callback; it
     * shares the DataService call toPromoteExchange with toPromoteExchangeCache and differs only
     * in the path /app/integral/cash.
     */
    @Override
    public Disposable toPromoteExchangeMoney(
            Map<String, String> data, DataService service, final RequestCallBack<ResponseBody> callBack) {
        return service.toPromoteExchange("/app/integral/cash", data).compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer()).subscribe(new Consumer<ResponseBody>() {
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
     * Identical pipeline to toPromoteExchangeMoney apart from the path /app/integral/cashcache.
     */
    @Override
    public Disposable toPromoteExchangeCache(
            Map<String, String> data, DataService service, final RequestCallBack<ResponseBody> callBack) {
        return service.toPromoteExchange("/app/integral/cashcache", data).compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer()).subscribe(new Consumer<ResponseBody>() {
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
}
