/*
 * Requests for a film series screen (recommendations, star list and comments), each given query
 * parameters and the DataService that sends them.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface FilmSeriesPresenter {

    void getRecommendData(Map<String, String> map, DataService dataService);

    void toStarListData(Map<String, String> map, DataService dataService);

    void toCommentListData(Map<String, String> map, DataService dataService);
}
