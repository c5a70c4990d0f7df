/*
 * Contract for a presenter with eleven requests, each taking its parameters as a string map and
 * the DataService that carries out the call.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeRecommendPresenter {
    /**
     * Same name and signature as the HomePresenter method, but the two interfaces are unrelated
     * types.
     */
    void toCategoryListData(Map<String, String> map, DataService service);

    void getMvData(Map<String, String> map, DataService service);

    void getRecommendData(Map<String, String> map, DataService service);

    void getHzData(Map<String, String> map, DataService service);

    void getNewData(Map<String, String> map, DataService service);

    void getAdFlexibleData(Map<String, String> map, DataService service);

    void getHjData(Map<String, String> map, DataService service);

    void getSpecialData1(Map<String, String> map, DataService service);

    void getSlideData(Map<String, String> map, DataService service);

    void getShortVideoData(Map<String, String> map, DataService service);

    void getHyData(Map<String, String> map, DataService service);
}
