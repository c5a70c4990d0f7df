/*
 * Declares the single request for promotion home data, sent through the given DataService.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface PromotePresenter {

    void toPromoteHomeData(Map<String, String> paramsMap, DataService dataService);//推广首页

}
