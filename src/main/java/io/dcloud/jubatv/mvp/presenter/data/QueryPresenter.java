/*
 * Declares the four search requests a query presenter issues, each taking the request parameter
 * map and the DataService used to send it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface QueryPresenter {
    public void toVideoListData(Map<String, String> map, DataService dataService);
    public void toVideoShortListData(Map<String, String> map,DataService dataService);
    public void toQueryRecommendData(Map<String, String> map,DataService dataService);
    public void toQueryTipsData(Map<String, String> map,DataService dataService);
}
