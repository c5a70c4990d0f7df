/*
 * Contract for the home start-up requests: user config, take-first task, sign, home integral,
 * customer unread, activity and ad list. Each call takes the request params and the DataService
 * that sends them.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeInitPresenter {

    void toUserConfigData(Map<String, String> params, DataService dataService);

    void toTakeFirstTask(Map<String, String> params, DataService dataService);

    void toSignData(Map<String, String> params, DataService dataService);

    void toHomeIntegralData(Map<String, String> params, DataService dataService);

    void toCustomerUnRead(Map<String, String> params, DataService dataService);

    void toActivityData(Map<String, String> params, DataService dataService);

    void toAdListData(Map<String, String> params, DataService dataService);
}
