/*
 * Declares the retail-store list request and two requests for store payment details, each taking
 * parameters and a DataService.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface PromoteRetailPresenter {

    void toPromoteRetailData(Map<String, String> paramsMap, DataService dataService);//微商管理列表（零售店管理）

    void toAddAlipayData(Map<String, String> paramsMap, DataService dataService);//完善零售店支付信息

    void toAddAlipaySMS(Map<String, String> paramsMap, DataService dataService);//完善零售店支付信息
}
