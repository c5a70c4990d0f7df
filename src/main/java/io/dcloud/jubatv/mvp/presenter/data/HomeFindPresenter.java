/*
 * Single call that starts loading the find list with the given params and DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeFindPresenter {
    void toHomeFindData(Map<String ,String> params, DataService dataService);
}
