/*
 * Contract for the profile screen's requests: raw user data, followed subscriptions, unread
 * messages, typed user info and integral details. Each call starts a request, reports through the
 * supplied RequestCallBack and returns a Disposable for cancelling.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface HomeMeInteractor {

	/**
	 * Hands back the raw ResponseBody, so the callback has to read the body itself.
	 */
	Disposable toHomeMeData(Map<String, String> baseParam, DataService mDataService,
	                        RequestCallBack<ResponseBody> callBack);

	Disposable getHomeFollowData(Map<String, String> baseParam, DataService mDataService,
	                             RequestCallBack<HomeFollowBean> callBack);

	/**
	 * Unlike HomeInitInteractor.toCustomerUnRead, the reply stays an unparsed ResponseBody.
	 */
	Disposable toCustomerUnRead(Map<String, String> params, DataService dataService,
	                            RequestCallBack<ResponseBody> callBack);

	Disposable getUserInfoData(Map<String, String> baseParam, DataService mDataService, RequestCallBack<UserInfo>callBack);

	Disposable toUserIntegralData(Map<String, String> baseParam, DataService mDataService,
	                              RequestCallBack<IntegralInfoBean> callBack);
}
