/*
 * Declares one short-video fetch that takes parameters and a DataService, delivers results through
 * the callback and returns a Disposable that cancels it.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface HomeFindInteractor {
    Disposable getHomeFindData(Map<String, String> map,DataService api, RequestCallBack<ShortVideoBean> callBack);
}
