/*
 * Contract for the main page's five requests: user info, categories, search hot words, video ads
 * and the download page. Each method starts one request immediately, reports through the given
 * RequestCallBack and returns its Disposable for cancelling. HomeInteractorImpl is the
 * implementation shown.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.DownloadIndex;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 主页Interactor
 */
public interface HomeInteractor {

    Disposable getUserInfoData(Map<String, String> baseParam, DataService mDataService,
                               RequestCallBack<UserInfo> callBack);

    /**
     * The callback receives the whole category list in one onSuccess call as an ArrayList, not one
     * item per call.
     */
    Disposable toCategoryListData(Map<String, String> baseParam, DataService mDataService,
                                  RequestCallBack<ArrayList<CategoryBean>> callBack);

    Disposable toQueryRecommendData(Map<String, String> baseParam, DataService mDataService,
                                  RequestCallBack<QueryRecommendBean> callBack);

    /**
     * Same signature as HomeInitInteractor.toAdListData, so both screens can load ads with the
     * same callback type.
     */
    Disposable toAdListData(Map<String, String> baseParam, DataService mDataService, RequestCallBack<AdVideoAllBean> callBack);

    Disposable toDownloadIndexData(Map<String, String> baseParam, DataService mDataService,
                                   RequestCallBack<DownloadIndex> callBack);
}
