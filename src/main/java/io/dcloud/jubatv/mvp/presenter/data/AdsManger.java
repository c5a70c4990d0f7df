/*
 * Performs the ad request. The constructor injects DataService through a Dagger component.
 * getAdsData calls toAdvert on the io scheduler, switches to the main thread and reports to the
 * AdsHelper.CallBack. The returned Disposable is the caller's to keep and dispose.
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

public class AdsManger {
    @Inject
    DataService trainService;
    public AdsManger() {
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent()).serviceApiModule(new ServiceApiModule()).build().inject(this);

    }

    /**
     * 获取广告数据
     */
    public Disposable getAdsData(String method, Map<String, String> map, AdsHelper.CallBack callBack) {
        return trainService
                .toAdvert(method, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdvertBean>() {
                    @Override
                    public void accept(AdvertBean bean) throws Exception {
                        // callBack is used without a null check, so callers must pass one.
                        callBack.callBack(1, bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path passes throwable.getMessage() with code 0, and that
                        // message can be null.
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }
}
