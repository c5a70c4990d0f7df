/*
 * Single call that starts loading the follow data with the given params and DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeFollowPresenter {

    void toHomeFollowData(Map<String, String> params, DataService dataService);
}
