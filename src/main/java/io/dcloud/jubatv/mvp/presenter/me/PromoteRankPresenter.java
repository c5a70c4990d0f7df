/*
 * Declares the rank header, rank list, user summary and user summary list requests, each taking
 * request parameters and the DataService that sends them.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface PromoteRankPresenter {
    void toPromoteRankData(Map<String, String> paramsMap, DataService dataService);//推广排名头部

    void toPromoteRankListData(Map<String, String> paramsMap, DataService dataService);//推广排名数据

    void toPromoteUserData(Map<String, String> paramsMap, DataService dataService);//用户汇总

    void toPromoteUserListData(Map<String, String> paramsMap, DataService dataService);//用户汇总列表
}
