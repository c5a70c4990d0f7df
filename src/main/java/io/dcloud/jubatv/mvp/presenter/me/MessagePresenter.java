/*
 * Contract for loading the message list and the details of a short video.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface MessagePresenter {
    void toMessageView(Map<String, String> map, DataService service);
    void getShortVideoDetails(Map<String, String> map, DataService service);
}
