/*
 * Sends like and follow updates to the server and reports the outcome through a
 * LikeHelper.CallBack. The constructor builds a DaggerServiceComponent from the application's base
 * API component and injects trainService into the new instance. Each update method posts the given
 * path and parameters through trainService.toLikeCollection and runs the request on the IO
 * scheduler. It delivers the result on the Android main thread and returns the Disposable, so the
 * caller can cancel the request.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LikeCollectionManger {

    /**
     * Dagger cannot inject private fields, so this stays package-private for
     * LikeCollectionManger_MembersInjector; it is null until the constructor's inject call
     * finishes.
     */
    @Inject
    DataService trainService;

    /**
     * Builds a new component on every construction and injects trainService before either update
     * method can be called.
     */
    public LikeCollectionManger() {
        DaggerServiceComponent.builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build()
                .inject(this);
    }

    /**
     * The subscription starts as soon as subscribe runs, so calling this sends the request; the
     * returned Disposable only allows cancelling it.
     */
    public Disposable updateLikes(String url, Map<String, String> map, final LikeHelper.CallBack callBack) {
        return trainService.toLikeCollection(url, map)
                .subscribeOn(Schedulers.io())//发生在子线程
                .unsubscribeOn(Schedulers.io())//解除订阅在子线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody resultBean) throws Exception {

                        // Status 1 marks success and carries the raw ResponseBody, unparsed.
                        callBack.callBack(1, resultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Status 0 marks failure; the message passed on can be null, because
                        // Throwable.getMessage returns null when the exception carries none.
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }

    /**
     * Uses the same toLikeCollection call and the same status codes as updateLikes; the two differ
     * only in the path the caller supplies.
     */
    public Disposable updateFollowLikes(String url, Map<String, String> map, final LikeHelper.CallBack callBack) {
        return trainService.toLikeCollection(url, map)
                .subscribeOn(Schedulers.io())//发生在子线程
                .unsubscribeOn(Schedulers.io())//解除订阅在子线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody resultBean) throws Exception {

                        callBack.callBack(1, resultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }
}
