/*
 * Declares four fetch operations that HomeSpecialPresenterImpl implements; none returns a value,
 * so results reach callers only through the presenter's view.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;

import java.util.Map;

public interface HomeSpecialPresenter {
    void toSpecialListData(Map<String, String> remarks, DataService myService);

    void toSpecialDetailsData(Map<String, String> remarks, DataService myService);

    void toSpecialDetailsData2(Map<String, String> remarks, DataService myService);

    void toTimeData(Map<String, String> remarks, DataService myService);
}
