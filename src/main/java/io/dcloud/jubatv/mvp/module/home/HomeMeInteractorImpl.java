/*
 * Serves the profile screen's requests. Each method sends the caller's parameter map to a fixed
 * path through DataService, applies RxjavaHelperUtil.schedulersTransformer() and subscribes,
 * mapping the hooks onto RequestCallBack. The class keeps no state. Two requests share
 * /app/userinfo, one returning the raw ResponseBody and one a parsed UserInfo, so callers choose
 * by whether they need the raw body or the typed bean. Every method returns the Disposable that
 * cancels its request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Uses the same callback mapping as the other home interactors: onError gets a possibly null
 * message and onCompleted fires on completion.
 */
public class HomeMeInteractorImpl implements HomeMeInteractor {

	/**
	 * HomeMeInteractorImpl_Factory calls this no-argument constructor each time Dagger needs an
	 * instance.
	 */
	@Inject
	public HomeMeInteractorImpl() {
	}

	@Override
	public Disposable toHomeMeData(Map<String, String> params, DataService dataService,
	                               final RequestCallBack<ResponseBody> callBack) {
		// Loads /app/userinfo as a ResponseBody that is neither read nor closed here, so the
		// callback owns it.
		return dataService.toHomeMeData("/app/userinfo", params)
				.compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
				.subscribe(new Consumer<ResponseBody>() {
					@Override
					public void accept(ResponseBody responseBody) throws Exception {
						callBack.onSuccess(responseBody);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						// Fires at subscribe time, before the request.
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable getHomeFollowData(Map<String, String> params, DataService dataService,
	                                    final RequestCallBack<HomeFollowBean> callBack) {
		// Loads /app/user/subscribe, parsed into a HomeFollowBean.
		return dataService.toHomeFollowData("/app/user/subscribe", params)
				.compose(RxjavaHelperUtil.<HomeFollowBean>schedulersTransformer())
				.subscribe(new Consumer<HomeFollowBean>() {
					@Override
					public void accept(HomeFollowBean homeFollowBean) throws Exception {
						callBack.onSuccess(homeFollowBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable toCustomerUnRead(Map<String, String> params, DataService dataService,
	                                   final RequestCallBack<ResponseBody> callBack) {
		// Same /app/customer/unread path as HomeInitInteractorImpl.toCustomerUnRead, but through
		// DataService.toCustomerUnRead and delivering the raw ResponseBody instead of an
		// UnreadBean.
		return dataService.toCustomerUnRead("/app/customer/unread", params)
				.compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
				.subscribe(new Consumer<ResponseBody>() {
					@Override
					public void accept(ResponseBody responseBody) throws Exception {
						callBack.onSuccess(responseBody);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable getUserInfoData(Map<String, String> params, DataService dataService,
	                                  final RequestCallBack<UserInfo> callBack) {
		// Same path, DataService method and hook order as HomeInteractorImpl.getUserInfoData.
		return dataService.toUserInfoData("/app/userinfo", params)
				.compose(RxjavaHelperUtil.<UserInfo>schedulersTransformer())
				.subscribe(new Consumer<UserInfo>() {
					@Override
					public void accept(UserInfo userInfo) throws Exception {
						callBack.onSuccess(userInfo);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable toUserIntegralData(Map<String, String> params, DataService dataService,
	                                     final RequestCallBack<IntegralInfoBean> callBack) {
		// Loads /app/integral/info, parsed into an IntegralInfoBean.
		return dataService.toUserIntegralData("/app/integral/info", params)
				.compose(RxjavaHelperUtil.<IntegralInfoBean>schedulersTransformer())
				.subscribe(new Consumer<IntegralInfoBean>() {
					@Override
					public void accept(IntegralInfoBean integralInfoBean) throws Exception {
						callBack.onSuccess(integralInfoBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// onError and onCompleted exclude each other, so exactly one of them ends
						// each request that is not disposed first.
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						callBack.onStart();
					}
				});
	}
}
