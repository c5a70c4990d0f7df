/*
 * Contract for the points and sign-in requests. Each method takes a parameter map and the
 * DataService as homeService, returns a Disposable for cancelling, and reports through a callback
 * typed by its response.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface HomeIntegralInteractor {
    Disposable toSignData(Map<String, String> map, DataService homeService, RequestCallBack<SignBean> requestCallBack);

    Disposable toTakeFirstTask(Map<String, String> map, DataService homeService, RequestCallBack<TakeFirstBean> requestCallBack);

    Disposable toMarqueeData(Map<String, String> map, DataService homeService, RequestCallBack<MarqueeBean> requestCallBack);

    Disposable toHomeIntegralData(Map<String, String> map, DataService homeService, RequestCallBack<IntegralBean> requestCallBack);

    Disposable toSignInTimeData(Map<String, String> map, DataService homeService, RequestCallBack<IntegralSignBean> requestCallBack);

    /**
     * This is the only method here whose callback gets a raw ResponseBody. The others receive
     * entity types such as SignBean or IntegralBean, so this caller must read the body itself.
     */
    Disposable toAcceptTaskData(Map<String, String> map, DataService homeService, RequestCallBack<ResponseBody> requestCallBack);
}
