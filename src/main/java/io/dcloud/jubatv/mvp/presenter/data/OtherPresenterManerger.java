/*
 * Runs the injected DataService advert request with RxJava, doing the network work on an io thread
 * and delivering the AdvertBean on the Android main thread to an OtherPresenterHelper.CallBack.
 * The constructor performs the injection, so dataService is set before toAdvert can be called.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class OtherPresenterManerger {
    @Inject
    DataService dataService;

    /**
     * Each new instance builds its own service component from the application's base component and
     * injects dataService through it.
     */
    public OtherPresenterManerger() {
        DaggerServiceComponent.builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build().inject(this);
    }

    public Disposable toAdvert(String path, Map<String, String> map, int type, OtherPresenterHelper.CallBack callBack) {
        Disposable disposable = dataService.toAdvert(path, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdvertBean>() {
                    @Override
                    public void accept(AdvertBean advertBean) throws Exception {
                        // Success always reports 1 as the first argument and passes the caller's
                        // type through unchanged as the third, which OtherPresenterHelper reads as
                        // enumType.
                        callBack.callBack(1, advertBean,type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        // The caller keeps this to cancel the request; OtherPresenterHelper disposes it once the
        // reply arrives.
        return disposable;
    }

}
