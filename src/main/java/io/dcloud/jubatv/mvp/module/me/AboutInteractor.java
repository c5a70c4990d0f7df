/*
 * Contract for the app-update check. It delivers a parsed UpdateAppBean instead of a raw body and
 * returns a cancellable Disposable.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface AboutInteractor {
    Disposable toUpdateAppData(Map<String, String> map, DataService dataService, RequestCallBack<UpdateAppBean> requestCallBack);
}
