/*
 * Contract for one rank-list request: parameters, DataService and a RankBean callback go in, and a
 * Disposable that cancels it comes back.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface HomeRankInteractor {

    Disposable toRankListData(Map<String, String> baseParam, DataService mDataService,
                              RequestCallBack<RankBean> callBack);
}
