/*
 * Runs history upload and download calls on DataService, subscribing on the RxJava IO scheduler
 * and delivering results on the Android main thread. Outcomes reach a HistoryHelper.CallBack as an
 * int type plus an object. An upload gives 1 with the ResponseBody or 0 with the error message,
 * and a download gives 3 or 2 in the same way. The returned Disposable lets the caller cancel the
 * call.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.http.upload.UpLoadUtil;
import io.dcloud.jubatv.uitls.JsonUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HistoryManger {


    /**
     * The Dagger component built in the constructor fills this field, so it is set before either
     * request method can run.
     */
    @Inject
    DataService trainService;

    public HistoryManger() {
        // A component is built from the app's shared base API component and a new ServiceApiModule
        // each time a HistoryManger is created.
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent()).serviceApiModule(new ServiceApiModule()).build().inject(this);

    }

    /**
     * 上传文件
     */
    public Disposable uploadHistoryFile(String path, Map<String, String> maps, File file, final HistoryHelper.CallBack callBack) {
        // Upload maps pass through JsonUtil.getRequestMap and the file is wrapped by
        // UpLoadUtil.filePart; the download below sends its map unchanged.
        return trainService.uploadHistoryData(path, JsonUtil.getRequestMap(maps), UpLoadUtil.filePart(file))
                .subscribeOn(Schedulers.io()) //在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求结果
                //订阅处理结果
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {//成功
                        callBack.callBack(1, body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//失败
                        // Only the Throwable's message is passed, so the callback receives a
                        // String, or null if there is none, rather than the exception.
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }


    /**
     * 获取路径下文件
     */
    public Disposable downHistoryFile(String path, Map<String, String> maps, final HistoryHelper.CallBack callBack) {
        return trainService.downHistoryData(path, maps)
                .subscribeOn(Schedulers.io()) //在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求结果
                //订阅处理结果
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {//成功
                        callBack.callBack(3, body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//失败
                        callBack.callBack(2, throwable.getMessage());
                    }
                });
    }
}
