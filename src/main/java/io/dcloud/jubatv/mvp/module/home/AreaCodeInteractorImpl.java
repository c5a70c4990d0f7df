/*
 * Fetches the area-code list from the "/app/system/areacode" path through DataService and passes
 * each RxJava event on to the caller's RequestCallBack. No state is kept, so one instance can
 * serve many requests, and each request is cancelled through its own returned Disposable.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 作用:获取区号列表接口
 */

public class AreaCodeInteractorImpl implements AreaCodeInteractor {
    @Inject
    public AreaCodeInteractorImpl() {
    }

    @Override
    public Disposable getAreaCodeData(Map<String, String> params,
                                      DataService dataService, final RequestCallBack<ArrayList<BPAreaModelBean>> listener) {
        // The list goes to onSuccess unfiltered, so an empty list reaches the callback as a
        // success, not as an error.
        return dataService.toAreaCodeData("/app/system/areacode", params).compose(RxjavaHelperUtil.<ArrayList<BPAreaModelBean>>schedulersTransformer()).subscribe(new Consumer<ArrayList<BPAreaModelBean>>() {
            @Override
            public void accept(ArrayList<BPAreaModelBean> bpAreaModelBeans) throws Exception {
                listener.onSuccess(bpAreaModelBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the message text is passed on, so the exception type is lost and the
                // callback may receive null.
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
                // Called when the subscription is set up, before any area-code list is delivered.
                listener.onStart();
            }
        });
    }
}
