/*
 * Declares how the area-code list is fetched: a call takes parameters, a DataService and a
 * callback for an ArrayList of BPAreaModelBean, and returns a Disposable for cancellation.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 作用:获取区号列表接口
 */

public interface AreaCodeInteractor {
    Disposable getAreaCodeData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<BPAreaModelBean>> listener);
}
