/*
 * Fetches promotion home data as a PromoteHomeBean and forwards the request lifecycle to a
 * RequestCallBack. The single method builds the request, applies the shared schedulers transformer
 * and subscribes with start, item, error and completion handlers. The class keeps no state, so
 * separate calls don't affect each other.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Same callback mapping as the other interactors: items go to onSuccess, errors to onError with
 * the message only, completion to onCompleted.
 */
public class PromoteInteractorImpl implements PromoteInteractor{

    @Inject
    public PromoteInteractorImpl(){

    }
    /**
     * The path /app/integral/apply is the same one
     * PromoteExchangeInteractorImpl.toPromoteExchangeMoneyHome uses, but here the reply arrives as
     * a PromoteHomeBean; changing the path here affects only this call.
     */
    @Override
    public Disposable toPromoteHomeData(Map<String, String> data, DataService service
            , final RequestCallBack<PromoteHomeBean> callBack) {
        return service.toPromoteHomeData("/app/integral/apply", data)
                .compose(RxjavaHelperUtil.<PromoteHomeBean>schedulersTransformer())
                .subscribe(new Consumer<PromoteHomeBean>() {
                    @Override
                    public void accept(PromoteHomeBean promoteHomeBean) throws Exception {
                        callBack.onSuccess(promoteHomeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage may be null, so the callback can receive a null message, and
                        // the exception's type is not passed on.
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
}
