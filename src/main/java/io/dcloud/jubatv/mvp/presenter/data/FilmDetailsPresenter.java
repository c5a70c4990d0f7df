/*
 * Contract for the film details screen: video list, year data, program details, star list,
 * comments, liked videos and adding a video record. Each method takes a parameter map and a
 * DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface FilmDetailsPresenter {

    void toVideoListData(Map<String, String> map, DataService dataService);

    void getVideoYearData(Map<String, String> map, DataService dataService);

    void toProgramDetailsData(Map<String, String> map, DataService dataService);

    void toStarListData(Map<String, String> map, DataService dataService);

    void toCommentListData(Map<String, String> map, DataService dataService);

    void getLikeVideoData(Map<String, String> map, DataService dataService);

    void addVideoRecord(Map<String, String> map, DataService dataService);

}
