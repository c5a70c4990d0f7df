/*
 * Declares the film-library calls: a filtered show list as a HomeAllBean, and category and tag
 * lists as an ArrayList of LibraryBean. Each call takes params, a DataService and a callback, and
 * returns a Disposable that cancels it.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public interface FilmLibraryInteractor {
    Disposable toListData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeAllBean> listener);

    Disposable toCategoryListData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<LibraryBean>> listener);

    Disposable toTagsListData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<LibraryBean>> listener);
}
