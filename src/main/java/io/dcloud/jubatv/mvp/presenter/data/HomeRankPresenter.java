/*
 * Contract for a single request that loads the rank list.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeRankPresenter {
    void toRankListData(Map<String, String> map, DataService service);
}
