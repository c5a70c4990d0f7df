/*
 * Contract for loading a star's detail data; callers pass the request parameters and get back a
 * Disposable that cancels the pending request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface StarInteractor {

    Disposable toStarDetailsData(Map<String, String> map, DataService dataService, final RequestCallBack<StarDetailsBean> callback);
}
