/*
 * Contract for loading app update data from a parameter map and a data service.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface AboutPresenter {
    void toUpdateAppData(Map<String, String> map, DataService service);
}
