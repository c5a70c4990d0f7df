/*
 * Declares the star details request, given a parameter map and the DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface StarPresenter {
    public void toStarDetailsData(Map<String, String> map, DataService dataService);
}
