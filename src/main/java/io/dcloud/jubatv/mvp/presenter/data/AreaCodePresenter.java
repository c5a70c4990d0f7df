/*
 * Contract for requesting area-code data with a parameter map through a DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface AreaCodePresenter {
    void toAreaCodeData(Map<String, String> map, DataService dataService);
}
