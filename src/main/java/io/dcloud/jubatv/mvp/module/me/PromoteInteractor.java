/*
 * Contract for loading promotion home data: one request built from a parameter map and a
 * DataService, reported through the callback and cancellable through the returned Disposable.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PromoteInteractor {

    Disposable toPromoteHomeData(Map<String, String> data, DataService service, RequestCallBack<PromoteHomeBean> callBack);
}
