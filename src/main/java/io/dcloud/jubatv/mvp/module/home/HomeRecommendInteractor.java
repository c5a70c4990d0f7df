/*
 * Declares the home-page requests that HomeRecommendInteractorImpl serves. Each method takes
 * request params, the DataService to call and a typed RequestCallBack, starts the request, and
 * returns the Disposable that cancels it. Result types differ per call: HomeAllBean for the
 * recommend-style feeds, and otherwise AdvertBean, HomeSpecialBean, a CategoryBean list,
 * ShortVideoBean or Adflexible.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callers pass the DataService on every call rather than the interactor holding one, so the
 * implementation shown here keeps no fields.
 */
public interface HomeRecommendInteractor {

    //获取首页推荐数据
    Disposable getRecommendData(Map<String, String> params, DataService dataService, RequestCallBack<HomeAllBean> callBack);

    //获取首页海外数据
    Disposable getHyData(Map<String, String> params, DataService dataService, RequestCallBack<HomeAllBean> callBack);

    //获取首页韩剧数据
    Disposable getHjData(Map<String, String> params, DataService dataService, RequestCallBack<HomeAllBean> callBack);

    //获取首页华政数据
    Disposable getHzData(Map<String, String> params, DataService dataService, RequestCallBack<HomeAllBean> callBack);

    //获取首页轮播数据
    Disposable getSlideData(Map<String, String> params, DataService dataService, RequestCallBack<AdvertBean> callBack);

    //获取首页专题数据
    Disposable getSpecialData1(Map<String, String> params, DataService dataService, RequestCallBack<HomeSpecialBean> callBack);


    //获取分类数据
    Disposable toCategoryListData(Map<String, String> params, DataService dataService, RequestCallBack<ArrayList<CategoryBean>> callBack);

    //获取首页发现数据
    Disposable getShortVideoData(Map<String, String> params, DataService dataService, RequestCallBack<ShortVideoBean> callBack);

    //获取广告id
    Disposable getAdFlexibleData(Map<String, String> params, DataService dataService, RequestCallBack<Adflexible> callBack);
}
