/*
 * Declares the requests the home screen makes at start-up: app config, first task, sign-in, task
 * list, unread messages, activity alert and video ads. Each method takes the request parameters,
 * the DataService to call and a typed RequestCallBack. It starts the request at once and returns
 * its Disposable, which the caller keeps in order to cancel.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserConfig;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface HomeInitInteractor {

	Disposable getUserConfigData(Map<String, String> baseParam, DataService mDataService,
	                             RequestCallBack<UserConfig> callBack);

	Disposable toTakeFirstTask(Map<String, String> params, DataService mDataService,
	                           RequestCallBack<TakeFirstBean> requestCallBack);

	/**
	 * In HomeInitInteractorImpl this is the one method whose failures never reach the callback's
	 * onError.
	 */
	Disposable toSignData(Map<String, String> params, DataService dataService, RequestCallBack<SignBean> requestCallBack);

	Disposable toHomeIntegralData(Map<String, String> mParams, DataService mDataService,
	                              RequestCallBack<IntegralBean> callBack);

	Disposable toCustomerUnRead(Map<String, String> params, DataService mDataService,
	                            RequestCallBack<UnreadBean> callBack);

    /**
     * Hands back the raw ResponseBody rather than a parsed bean.
     */
    Disposable toActivityData(Map<String, String> params, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);

	Disposable toAdListData(Map<String, String> baseParam, DataService mDataService, RequestCallBack<AdVideoAllBean> callBack);
}
