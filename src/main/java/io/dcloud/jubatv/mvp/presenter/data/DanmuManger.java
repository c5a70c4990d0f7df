/*
 * Runs danmu requests through the injected DataService, subscribing on the io scheduler and
 * delivering on the Android main thread, and returns the Disposable. Both methods report code 1
 * with the payload on success and code 0 with the throwable's message on failure.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.DanmuBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DanmuManger {

    /**
     * Injected in the constructor; both methods need it.
     */
    @Inject
    DataService trainService;

    public DanmuManger() {
        //初始化注入
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule()).build().inject(this);
    }

    /**
     * 获取弹幕
     *
     * @return
     */
    public Disposable getDanmuData(String url, Map<String, String> map
            , final DanmuHelper.CallBack callBack) {
        return trainService.getDanmuData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<DanmuBean>>() {
                    @Override
                    public void accept(ArrayList<DanmuBean> rootBean) throws Exception {

                        // A null list produces no callback at all.
                        if (rootBean != null) {
                            callBack.callBack(1, rootBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Throwable.getMessage() can be null, and it is passed on as is.
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }

    /**
     * 添加弹幕
     *
     * @param url
     * @param map
     * @param callBack
     * @return
     */
    public Disposable addDanmuData(String url, Map<String, String> map
            , final DanmuHelper.CallBack callBack) {
        return trainService.addDanmuData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody rootBean) throws Exception {

                            // Code 1 with the raw body, whatever its content.
                            callBack.callBack(1, rootBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }

}
