/*
 * Performs the app-update check as one RxJava request. DataService.getUpdateAppData receives the
 * path and the map, RxjavaHelperUtil's transformer is applied, and the subscription relays
 * onStart, then onSuccess with an UpdateAppBean, then onCompleted or onError to the callback.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class AboutInteractorImpl implements AboutInteractor {
    @Inject
    public AboutInteractorImpl() {
    }

    /**
     * 获取升级更新数据
     *
     * @param map 参
     * @param requestCallBack 回调函数
     * @return
     */
    @Override
    public Disposable toUpdateAppData(Map<String, String> map, DataService dataService, final RequestCallBack<UpdateAppBean> requestCallBack) {
        // The path is a literal here rather than a NetLoginConfig constant. The map goes through
        // unchanged, and the result already arrives typed as UpdateAppBean, so this class does no
        // body parsing.
        return dataService.getUpdateAppData("/app/checkUpdate", map)
                .compose(RxjavaHelperUtil.<UpdateAppBean>schedulersTransformer())
                .subscribe(new Consumer<UpdateAppBean>() {
                    @Override
                    public void accept(UpdateAppBean updateAppBean) throws Exception {
                        requestCallBack.onSuccess(updateAppBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message is forwarded, and it is null when the throwable carries
                        // none.
                        requestCallBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        requestCallBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        requestCallBack.onStart();
                    }
                });
    }
}
