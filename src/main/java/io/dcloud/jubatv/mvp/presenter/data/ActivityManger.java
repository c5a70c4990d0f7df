/*
 * Fetches one activity's details for a screen. The constructor injects DataService through a
 * Dagger component and prepares a progress dialog. getActivityDetails builds a signed parameter
 * map and requests /app/activity/detail on the io scheduler. Back on the main thread it disposes
 * the finished request, dismisses the dialog and reports through CallBack: code 1 with the bean,
 * or code 2 with a fixed message.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import android.content.Context;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityDetailsBean;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 活动处理
 */
public class ActivityManger {

    @Inject
    DataService dataService;
    private ProgressDialog progressDialog;
    private Context mContext;


    public ActivityManger(Context context) {
        // A null context leaves dataService and progressDialog unset; getActivityDetails then
        // returns at once, because mContext also stays null.
        if (context == null) {
            return;
        }
        this.mContext = context;
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent()).serviceApiModule(new ServiceApiModule()).build()
                .inject(this);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("获取活动资料中...");
    }

    /**
     * 获取活动详情
     */
    public void getActivityDetails(String id, final CallBack callBack) {
        if (mContext == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uuid", ApkHelper.getPhoneUuid());
        // The timestamp is in seconds: 1234567 ms becomes "1234".
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("terminal", "android");
        // The map is signed last, so createSign sees id, uuid, timestamp and terminal but not the
        // signature key itself.
        map.put("signature", MD5.createSign(map));

        // Each request keeps its own handle, so its callbacks dispose only that request.
        final Disposable[] request = new Disposable[1];
        // The one-element array lets the anonymous consumers read a handle that is assigned only
        // after subscribe returns, since captured locals must be effectively final. The null
        // checks cover a result that arrives before that assignment.
        request[0] = dataService.getActivityDetails("/app/activity/detail", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityDetailsBean>() {
                    @Override
                    public void accept(ActivityDetailsBean activityDetailsBean) throws Exception {
                        // This disposes the finished request only. The stored handle may already
                        // belong to a newer request, so it is left alone.
                        if (request[0] != null && !request[0].isDisposed()) {
                            request[0].dispose();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A null callBack is allowed and simply receives nothing.
                        if (callBack != null) callBack.callBack(1, activityDetailsBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path discards the throwable and reports code 2 with a fixed
                        // message, after the same disposal and dialog dismissal as the success
                        // path.
                        if (request[0] != null && !request[0].isDisposed()) {
                            request[0].dispose();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (callBack != null) callBack.callBack(2, "获取活动失败");
                    }
                });
    }

    /**
     * 事件回调
     */
    public interface CallBack {
        /**
         * 回调
         *
         * @param code //1.成功 2.失败
         */
        void callBack(int code, Object object);
    }
}
