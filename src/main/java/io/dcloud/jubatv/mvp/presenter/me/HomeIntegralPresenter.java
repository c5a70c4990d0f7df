/*
 * Contract for the points screen: loading its data, accepting a task at a list position, sign-in
 * times, marquee text, the first task, and signing in.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeIntegralPresenter {
    void toHomeIntegralData(Map<String, String> map, DataService service);

    void toAcceptTaskData(Map<String, String> map, DataService service, int position);

    void toSignInTimeData(Map<String, String> map, DataService service);

    void toMarqueeData(Map<String, String> map, DataService service);

    void toTakeFirstTask(Map<String, String> map, DataService service);

    void toSignData(Map<String, String> map, DataService service);

}
