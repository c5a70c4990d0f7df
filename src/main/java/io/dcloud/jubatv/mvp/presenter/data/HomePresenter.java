/*
 * Contract for the home presenter: five requests for categories, user info, recommendations, ads
 * and the download index. Each takes its parameters as a string map plus the DataService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomePresenter {
    void toCategoryListData(Map<String, String> map, DataService service);
    void toUserInfoData(Map<String, String> map, DataService service);
    void toQueryRecommendData(Map<String, String> map, DataService service);
    void toAdListData(Map<String, String> map, DataService service);
    void toDownloadIndexData(Map<String, String> map, DataService service);
}
