/*
 * Contract for login and for two kinds of SMS-code request, all sent through the caller's
 * DataService.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

/**
 * 控制器接口
 */
public interface LoginPresenter {
    void toLoginData(Map<String, String> map, DataService dataService);

    void toGetCodeData(Map<String, String> map, DataService dataService);

    void toGetCodeLoingData(Map<String, String> map, DataService dataService);
}
