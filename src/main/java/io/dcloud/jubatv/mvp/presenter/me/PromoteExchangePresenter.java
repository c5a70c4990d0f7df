/*
 * Declares the four exchange requests a presenter must start, each taking request parameters and
 * the DataService that carries them.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface PromoteExchangePresenter {

    void toPromoteExchangeMoneyHome(Map<String, String> paramsMap, DataService dataService);//推广提现

    void toPromoteExchangeMoney(Map<String, String> paramsMap, DataService dataService);//提现

    void toPromoteExchangeCache(Map<String, String> paramsMap, DataService dataService);//转现

    void toPromoteExchangeCacheList(Map<String, String> paramsMap, DataService dataService);//转现记录
}
