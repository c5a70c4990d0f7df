/*
 * Contract for binding a phone number and requesting its SMS code through the caller's
 * DataService.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface BindPhonePresenter {
    void toBindData(Map<String, String> map, DataService dataService);

    void toGetCodeData(Map<String, String> map, DataService dataService);
}
