/*
 * Declares how activity-centre data is loaded: callers pass request parameters, a DataService and
 * a RequestCallBack, and get back a Disposable that cancels the request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ActivityCentreInteractor {
    Disposable getActivityCentreData(Map<String, String> params, DataService dataService, final RequestCallBack<ActivityCentreBean> listener);
}
