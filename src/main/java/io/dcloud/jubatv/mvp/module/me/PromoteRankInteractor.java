/*
 * Contract for the four ranking and user-list requests; each takes the request parameters and a
 * DataService, reports through a typed RequestCallBack, and returns a Disposable that cancels the
 * request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PromoteRankInteractor {

    /**
     * The rank summary and the rank list are separate calls with separate result types, so showing
     * both takes two requests.
     */
    Disposable toPromoteRankData(Map<String, String> data, DataService service
            , RequestCallBack<PromoteRankBean> callBack);

    Disposable toPromoteRankListData(Map<String, String> data, DataService service
            , RequestCallBack<PromoteRankListBean> callBack);

    Disposable toPromoteUserData(Map<String, String> data, DataService service
            , RequestCallBack<PromoteUserBean> callBack);

    Disposable toPromoteUserListData(Map<String, String> data, DataService service
            , RequestCallBack<PromoteUserListBean> callBack);

}
