/*
 * Three film library requests, each taking query parameters and the DataService that sends them;
 * FilmLibraryPresenterImpl implements them.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface FilmLibraryPresenter {

    void toListDataView(Map<String, String> map, DataService dataService);

    void toCategoryListData(Map<String, String> map, DataService dataService);

    void toTagsData(Map<String, String> map, DataService dataService);

}
