/*
 * Contract for a presenter that starts five requests; each takes the request parameters as a
 * string map and the DataService that performs the call.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeMePresenter {
    void toHomeMeData(Map<String, String> map , DataService service);
    void toHomeFollowData(Map<String, String> map , DataService service);
    void toCustomerUnRead(Map<String, String> map , DataService service);
    void toUserInfoData(Map<String, String> map , DataService service);
    void toUserIntegralData(Map<String, String> map , DataService service);
}
