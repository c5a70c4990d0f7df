/*
 * Eleven home screen requests, from recommendations and slides to hot lists and categories, each
 * taking query parameters and the DataService that sends them.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeAllPresenter {

    void getRecommendData(Map<String, String> map, DataService dataService);

    void getDateData(Map<String, String> map, DataService dataService);

    void getSlideData(Map<String, String> map, DataService dataService);

    void getNewPlaysData(Map<String, String> map, DataService dataService);

    void getMvData(Map<String, String> map, DataService dataService);

    void getCdData(Map<String, String> map, DataService dataService);

    void getMoreData(Map<String, String> map, DataService dataService);

    void getSpecialData1(Map<String, String> map, DataService dataService);

    void getHotData(Map<String, String> map, DataService dataService);

    void getTimeHotData(Map<String, String> map, DataService dataService);

    /**
     * Same name and signature as the FilmLibraryPresenter method, but the two interfaces are
     * separate.
     */
    void toCategoryListData(Map<String, String> map, DataService dataService);
}
