/*
 * Contract for loading notice data from a parameter map and a service.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface NoticePresenter {
    void toNoticeView(Map<String, String> map, DataService service);
}
