/*
 * Contract for loading short-video details: the implementation starts the request, reports through
 * the callback, and returns the Disposable that cancels it.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ShortVideoInteractor {
    Disposable getShortVideoDetails(Map<String, String> map, DataService service, final RequestCallBack<ShortVideoListBean> callback);

}
