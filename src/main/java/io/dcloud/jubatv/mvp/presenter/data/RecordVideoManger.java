/*
 * Sends play record requests through the injected DataService on an io thread and reports the
 * outcome on the Android main thread to a RecordHelper.CallBack: 1 with the ResponseBody on
 * success, 0 with the throwable's message on failure. The constructor performs the injection, so
 * trainService is set before any method runs. Both methods make the same
 * DataService.addVideoRecord call; the path argument alone selects the endpoint.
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

public class RecordVideoManger {


    /**
     * Set during construction by the service component; both methods depend on it.
     */
    @Inject
    DataService trainService;


    public RecordVideoManger() {
        DaggerServiceComponent.builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule()).build()
                .inject(this);
    }



    /**
     * The returned Disposable is kept by RecordHelper, which disposes it when the callback fires.
     */
    public Disposable addVideoRecord(String path, Map<String, String> map, RecordHelper.CallBack callBack) {
        Disposable disposable = trainService.addVideoRecord(path, map)
                .subscribeOn(Schedulers.io()) //在io线程中拉取数据
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中显示数据
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The body is handed over as a plain Object; reading it is left to the
                        // callback.
                        callBack.callBack(1,responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage can be null for throwables created without a message, so the
                        // callback may receive null here.
                        callBack.callBack(0,throwable.getMessage());
                    }
                });
        return disposable;
    }

    /**
     * Behaves exactly like addVideoRecord, including the DataService method it calls.
     */
    public Disposable addSVideoRecord(String path, Map<String, String> map, RecordHelper.CallBack callBack) {
        Disposable disposable = trainService.addVideoRecord(path, map)
                .subscribeOn(Schedulers.io()) //在io线程中拉取数据
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中显示数据
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        callBack.callBack(1,responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.callBack(0,throwable.getMessage());
                    }
                });
        return disposable;
    }

}
