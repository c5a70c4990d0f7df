/*
 * Declares the search requests: program queries for full videos and for short videos, popularity
 * hints and query recommendations. Each has its own result bean and returns a Disposable for the
 * request it starts.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Same shape as the other interactors: params and a DataService on each call, with results
 * delivered through the RequestCallBack.
 */
public interface QueryInteractor {

    //视频  查询节目数据
    Disposable toVideoListData(Map<String, String> params, DataService dataService, RequestCallBack<QueryVideoBean> callBack);

    //短视频  查询节目数据
    Disposable toVideoShortListData(Map<String, String> params, DataService dataService, RequestCallBack<QueryShortVideoBean> callBack);

    //热度提示信息
    Disposable toQueryTipsData(Map<String, String> params, DataService dataService, RequestCallBack<QueryTipsBean> callBack);

    //查询推荐数据
    Disposable toQueryRecommendData(Map<String, String> params, DataService dataService, RequestCallBack<QueryRecommendBean> callBack);

}
