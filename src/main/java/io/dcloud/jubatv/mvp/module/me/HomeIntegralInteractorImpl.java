/*
 * Wraps six DataService requests about user tasks, sign-in and the cash roll in RxJava
 * subscriptions that report to a RequestCallBack. Each method calls the matching DataService
 * method with a fixed relative path and the caller's params. It then applies
 * RxjavaHelperUtil.schedulersTransformer and subscribes with four handlers mapped to onStart,
 * onSuccess, onError and onCompleted. The class holds no fields, so one instance can serve any
 * number of concurrent requests. The caller keeps the returned Disposable and disposes it to stop
 * further callbacks.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Every method works only from its arguments, so the DataService and the callback must be supplied
 * on each call rather than injected.
 */
public class HomeIntegralInteractorImpl implements HomeIntegralInteractor {
	@Inject
	public HomeIntegralInteractorImpl() {
	}

	/**
	 * Requests the task list. The callback first gets onStart once on subscription, then onSuccess
	 * for each emitted IntegralBean. It then gets exactly one of onError or onCompleted, because
	 * RxJava never signals both terminal events.
	 */
	@Override
	public Disposable toHomeIntegralData(Map<String, String> params, DataService service, final RequestCallBack<IntegralBean> callBack) {
		return service.toHomeIntegralData("/app/userTask/task", params)
				.compose(RxjavaHelperUtil.<IntegralBean>schedulersTransformer())
				.subscribe(new Consumer<IntegralBean>() {
					@Override
					public void accept(IntegralBean integralBean) throws Exception {
						// If onSuccess throws, RxJava's lambda observer disposes the subscription
						// and routes that exception to the error handler below, so
						// callBack.onError also fires and onCompleted does not.
						callBack.onSuccess(integralBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Only the message reaches the callback; the exception type and stack
						// trace are dropped, and getMessage() may be null for exceptions created
						// without a message.
						callBack.onError(throwable.getMessage());
					}
				}, new Action() {
					@Override
					public void run() throws Exception {
						// Not called after an error, so cleanup meant for both outcomes has to
						// live in onError and onCompleted alike.
						callBack.onCompleted();
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						// Runs as soon as the subscription is made, before any result arrives, so
						// the callback can show a loading state; the Disposable argument is not
						// used.
						callBack.onStart();
					}
				});
	}

	@Override
	public Disposable toSignInTimeData(Map<String, String> params, DataService service, final RequestCallBack<IntegralSignBean> callBack) {
		// Fetches the sign-in timeline from its own path, with the same callback order as
		// toHomeIntegralData.
		return service.toSignInTimeData("/app/userTask/signInTimeLine", params)
				.compose(RxjavaHelperUtil.<IntegralSignBean>schedulersTransformer())
				.subscribe(new Consumer<IntegralSignBean>() {
					@Override
					public void accept(IntegralSignBean integralSignBean) throws Exception {
						callBack.onSuccess(integralSignBean);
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
	public Disposable toMarqueeData(Map<String, String> params, DataService service, final RequestCallBack<MarqueeBean> callBack) {
		// Loads the cash-roll entries, decoded as a MarqueeBean, with the same callback order as
		// the other methods.
		return service.toMarqueeData("/app/integral/cashRoll", params)
				.compose(RxjavaHelperUtil.<MarqueeBean>schedulersTransformer())
				.subscribe(new Consumer<MarqueeBean>() {
					@Override
					public void accept(MarqueeBean marqueeBean) throws Exception {
						callBack.onSuccess(marqueeBean);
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
	public Disposable toAcceptTaskData(Map<String, String> params, DataService service, final RequestCallBack<ResponseBody> callBack) {
		// Delivers the raw OkHttp ResponseBody instead of a parsed bean, so the callback must read
		// the body itself; as with any ResponseBody, it should be consumed or closed once.
		return service.toAcceptTaskData("/app/userTask/takeTask", params)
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
	public Disposable toTakeFirstTask(Map<String, String> params, DataService service, final RequestCallBack<TakeFirstBean> callBack) {
		// Same request pattern against the takeFirstTask path, with the reply decoded as
		// TakeFirstBean.
		return service.toTakeFirstTask("/app/userTask/takeFirstTask", params)
				.compose(RxjavaHelperUtil.<TakeFirstBean>schedulersTransformer())
				.subscribe(new Consumer<TakeFirstBean>() {
					@Override
					public void accept(TakeFirstBean firstBean) throws Exception {
						callBack.onSuccess(firstBean);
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
	public Disposable toSignData(Map<String, String> params, DataService service, final RequestCallBack<SignBean> callBack) {
		// A second call made while the first is still running starts an independent request, since
		// nothing here tracks requests in flight.
		return service.toSignData("/app/userTask/signIn", params)
				.compose(RxjavaHelperUtil.<SignBean>schedulersTransformer())
				.subscribe(new Consumer<SignBean>() {
					@Override
					public void accept(SignBean signBean) throws Exception {
						callBack.onSuccess(signBean);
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
