/*
 * Contract for requesting activity-centre data with a parameter map through a DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface ActivityCentrePresenter {
    void getActivityCentreData(Map<String, String> map, DataService service);
}
