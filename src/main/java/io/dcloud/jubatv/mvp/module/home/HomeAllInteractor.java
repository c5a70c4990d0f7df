/*
 * Declares the home screen's ten data fetches. Every method takes a parameter map, the DataService
 * to call and a typed RequestCallBack, and returns the Disposable that cancels the request. The
 * callback's type argument fixes which result the method delivers.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public interface HomeAllInteractor {


    /**
     * HomeAllInteractorImpl serves this method, getCdData, getHotData and getRecommendData from
     * the same endpoint, so callers tell them apart only through the map they pass.
     */
    Disposable getTimeHotData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable getCdData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable getHotData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable getDateData(Map<String, String> map, DataService api, RequestCallBack<HomeHotBean> callBack);

    Disposable getSlideData(Map<String, String> map, DataService api, RequestCallBack<AdvertBean> callBack);

    Disposable getSpecialData1(Map<String, String> map, DataService api, RequestCallBack<HomeSpecialBean> callBack);

    /**
     * Unlike the other methods, this one delivers a bare ArrayList of CategoryBean rather than a
     * wrapper bean.
     */
    Disposable toCategoryListData(Map<String, String> map, DataService api, RequestCallBack<ArrayList<CategoryBean>> callBack);

    Disposable getMoreData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable getRecommendData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable getNewPlaysData(Map<String, String> map, DataService api, RequestCallBack<HomeNewBean> callBack);
}
