/*
 * Loads activity-centre data by calling DataService with the "/app/activity/center" path. Each
 * RxJava event of the resulting Observable is passed on to the caller's RequestCallBack. The class
 * holds no state, so the returned Disposable is the only handle for cancelling a request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ActivityCentreInteractorImpl implements ActivityCentreInteractor {
    @Inject
    public ActivityCentreInteractorImpl() {
    }

    @Override
    public Disposable getActivityCentreData(Map<String, String> params, DataService dataService, final RequestCallBack<ActivityCentreBean> listener) {
        // The fourth subscribe argument is the onSubscribe hook, which RxJava runs before any item
        // or terminal event, so onStart comes before onSuccess, onError or onCompleted.
        return dataService.getActivityCentreData("/app/activity/center", params).compose(RxjavaHelperUtil.<ActivityCentreBean>schedulersTransformer())
                .subscribe(new Consumer<ActivityCentreBean>() {
                    @Override
                    public void accept(ActivityCentreBean activityCentreBean) throws Exception {
                        listener.onSuccess(activityCentreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs instead of onCompleted, never together with it. getMessage() may be
                        // null for exceptions built without a message, and RxJava also routes an
                        // exception thrown by onSuccess here.
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only when the stream ends normally, not after an error or after
                        // the Disposable is disposed.
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        listener.onStart();
                    }
                });
    }
}
