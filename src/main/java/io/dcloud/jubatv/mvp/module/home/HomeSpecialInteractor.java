/*
 * Declares the topic and schedule requests implemented by HomeSpecialnteractorImpl. Each takes
 * params, a DataService and a typed RequestCallBack, and returns the Disposable of the request it
 * starts.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * The two detail methods differ in result type, SpecialAllItemBean versus SpecialDetails, not only
 * in name.
 */
public interface HomeSpecialInteractor {

    //获取专题列表数据
    Disposable toSpecialListData(Map<String, String> params, DataService dataService, RequestCallBack<HomeSpecialBean> callBack);

    //获取专题详情数据
    Disposable toSpecialDetailsData(Map<String, String> params, DataService dataService, RequestCallBack<SpecialAllItemBean> callBack);

    //获取专题详情数据
    Disposable toSpecialDetailsData2(Map<String, String> params, DataService dataService, RequestCallBack<SpecialDetails> callBack);

    //获取时间表数据
    Disposable toTimeData(Map<String, String> params, DataService dataService, RequestCallBack<HomeTimeBean> callBack);

}
