/*
 * Declares the four promotion-detail requests a presenter must start, each taking request
 * parameters and the DataService that sends them.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface PromoteDetailedPresenter {

    void toPromoteExtensionData(Map<String, String> paramsMap, DataService dataService);//推广资料

    void toPromoteBillData(Map<String, String> paramsMap, DataService dataService);//佣金账单

    void toInviteUsersData(Map<String, String> paramsMap, DataService dataService);//推广用户

    void toInviteUsersData2(Map<String, String> paramsMap, DataService dataService);//推广用户列表
}
