/*
 * Each home start-up request becomes one RxJava subscription. A method calls the given DataService
 * method with a fixed server path and the caller's parameter map, then passes the stream through
 * RxjavaHelperUtil.schedulersTransformer(). It maps the four subscriber hooks onto RequestCallBack
 * as onStart, onSuccess, onError and onCompleted. The class keeps no state, because the
 * DataService and callback arrive with every call, so one instance can serve overlapping requests.
 * Each method returns the subscription's Disposable, and disposing it stops all later callbacks.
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
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomeInitInteractorImpl implements HomeInitInteractor {

	@Inject
	public HomeInitInteractorImpl() {
	}

	@Override
	public Disposable getUserConfigData(Map<String, String> params, DataService dataService,
	                                    final RequestCallBack<UserConfig> callBack) {
		// Requests /app/system/config. RxJava ends a stream with an error or a completion, never
		// both, so the callback sees onStart, then onSuccess for each item, then exactly one of
		// onError or onCompleted.
		return dataService.toUserConfigData("/app/system/config", params)
				.compose(RxjavaHelperUtil.<UserConfig>schedulersTransformer())
				.subscribe(new Consumer<UserConfig>() {
					@Override
					public void accept(UserConfig userConfig) throws Exception {
						// An exception thrown by onSuccess makes RxJava dispose the subscription
						// and route that exception to the error consumer, so onError can follow an
						// onSuccess for the same request.
						callBack.onSuccess(userConfig);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// getMessage() may be null, for instance for an exception built without a
						// message, so onError implementations must accept null.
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
						// Runs when subscribe() hands over the Disposable, before any result can
						// arrive, which makes it the place to show a loading state.
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable toTakeFirstTask(Map<String, String> params, DataService dataService,
	                                  final RequestCallBack<TakeFirstBean> callBack) {
		// Requests /app/userTask/takeFirstTask and delivers a TakeFirstBean with the same hook
		// order as getUserConfigData.
		return dataService.toTakeFirstTask("/app/userTask/takeFirstTask", params)
				.compose(RxjavaHelperUtil.<TakeFirstBean>schedulersTransformer())
				.subscribe(new Consumer<TakeFirstBean>() {
					@Override
					public void accept(TakeFirstBean takeFirstBean) throws Exception {
						callBack.onSuccess(takeFirstBean);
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

	/**
	 * Targets /app/userTask/signIn.
	 */
	@Override
	public Disposable toSignData(Map<String, String> params, DataService dataService,
	                             final RequestCallBack<SignBean> callBack) {
		// Unlike the other methods, a failed sign-in never reaches callBack. The caller sees
		// neither onError nor onCompleted, so its UI must not wait on either.
		return dataService.toSignData("/app/userTask/signIn", params)
				.compose(RxjavaHelperUtil.<SignBean>schedulersTransformer())
				.subscribe(new Consumer<SignBean>() {
					@Override
					public void accept(SignBean signBean) throws Exception {
						callBack.onSuccess(signBean);
					}
				}, new Consumer<Throwable>() {
					// Because an error consumer is supplied, even an empty one, a failure is not
					// passed on to RxJavaPlugins' global error handler. An exception thrown by
					// onSuccess also ends up here and disappears.
					@Override
					public void accept(Throwable throwable) throws Exception {
						// sign-in errors are ignored
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						// Completion fires only after a normal end, so onCompleted here also means
						// the sign-in request did not fail.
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
	public Disposable toHomeIntegralData(Map<String, String> params, DataService dataService,
	                                     final RequestCallBack<IntegralBean> callBack) {
		// The integral task list uses the same ordering: onSuccess, then onCompleted on completion.
		return dataService.toHomeIntegralData("/app/userTask/task", params)
				.compose(RxjavaHelperUtil.<IntegralBean>schedulersTransformer())
				.subscribe(new Consumer<IntegralBean>() {
					@Override
					public void accept(IntegralBean integralBean) throws Exception {
						callBack.onSuccess(integralBean);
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
	                                   final RequestCallBack<UnreadBean> callBack) {
		// Asks /app/customer/unread and types the reply as UnreadBean. HomeMeInteractorImpl calls
		// the same path but keeps the raw ResponseBody.
		return dataService.toCustomerUnReadBean("/app/customer/unread", params)
				.compose(RxjavaHelperUtil.<UnreadBean>schedulersTransformer())
				.subscribe(new Consumer<UnreadBean>() {
					@Override
					public void accept(UnreadBean unreadBean) throws Exception {
						callBack.onSuccess(unreadBean);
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
    public Disposable toActivityData(Map<String, String> params, DataService dataService, final RequestCallBack<ResponseBody> callBack) {
        // Requests /app/activity/alert and passes the okhttp ResponseBody to onSuccess without
        // reading or closing it, so both are left to the callback.
        return dataService.toActivityData("/app/activity/alert", params)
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
	public Disposable toAdListData(Map<String, String> params, DataService dataService,
	                               final RequestCallBack<AdVideoAllBean> callBack) {
		// Fetches video ads from /app/gg/getVideo; HomeInteractorImpl.toAdListData makes the
		// identical call with the identical hook mapping.
		return dataService.getAdListData("/app/gg/getVideo", params)
				.compose(RxjavaHelperUtil.<AdVideoAllBean>schedulersTransformer())
				.subscribe(new Consumer<AdVideoAllBean>() {
					@Override
					public void accept(AdVideoAllBean adVideoAllBean) throws Exception {
						callBack.onSuccess(adVideoAllBean);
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
}
