/*
 * Declares a single fetch that delivers a HomeFollowBean through the callback and returns a
 * Disposable so the caller can cancel it.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface HomeFollowInteractor {
    Disposable getHomeFollowData(Map<String, String> map, DataService api, RequestCallBack<HomeFollowBean> callBack);
}
