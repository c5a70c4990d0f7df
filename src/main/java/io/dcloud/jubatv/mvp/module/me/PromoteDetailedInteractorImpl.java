/*
 * Implements the promotion queries by calling DataService with a fixed path per method and passing
 * the result through RxjavaHelperUtil.schedulersTransformer. Subscription, each item, error and
 * completion are mapped onto the RequestCallBack. No fields are kept, so calls do not interfere
 * with each other, and each returned Disposable cancels only its own request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class PromoteDetailedInteractorImpl implements PromoteDetailedInteractor {
	@Inject
	public PromoteDetailedInteractorImpl() {
	}

	/**
	 * Loads the extension data. The callback gets onStart first, then onSuccess for each item,
	 * then one terminal call, either onError or onCompleted.
	 */
	@Override
	public Disposable toPromoteExtensionData(Map<String, String> params, DataService service, final RequestCallBack<PromoteExtensionBean> callBack) {
		return service.toPromoteExtensionData("/app/integral/seo", params)
				.compose(RxjavaHelperUtil.<PromoteExtensionBean>schedulersTransformer())
				.subscribe(new Consumer<PromoteExtensionBean>() {
					@Override
					public void accept(PromoteExtensionBean promoteExtensionBean) throws Exception {
						// RxJava routes an exception thrown by onSuccess to the error handler, so
						// the callback then also sees onError.
						callBack.onSuccess(promoteExtensionBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Forwards only getMessage(), which is null for exceptions created without
						// a message.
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
	public Disposable toPromoteBillData(Map<String, String> params, DataService service, final RequestCallBack<PromoteBillBean> callBack) {
		// Same pattern against the integral detail path, with the reply decoded as
		// PromoteBillBean.
		return service.toPromoteBillData("/app/integral/detail", params)
				.compose(RxjavaHelperUtil.<PromoteBillBean>schedulersTransformer())
				.subscribe(new Consumer<PromoteBillBean>() {
					@Override
					public void accept(PromoteBillBean promoteBillBean) throws Exception {
						callBack.onSuccess(promoteBillBean);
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
	public Disposable toInviteUsersData(Map<String, String> params, DataService service, final RequestCallBack<PromoteInviteUser> callBack) {
		// Queries the user level path; nothing is added to params here, so the caller's map alone
		// shapes the request.
		return service.toInviteUsersData("/app/user/level", params)
				.compose(RxjavaHelperUtil.<PromoteInviteUser>schedulersTransformer())
				.subscribe(new Consumer<PromoteInviteUser>() {
					@Override
					public void accept(PromoteInviteUser promoteInviteUser) throws Exception {
						callBack.onSuccess(promoteInviteUser);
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
	public Disposable toInviteUsersDataLv2(Map<String, String> params, DataService service, final RequestCallBack<PromoteInviteUser> callBack) {
		// Makes exactly the same DataService call on the same path as toInviteUsersData, so the
		// two differ only through the params the caller passes in.
		return service.toInviteUsersData("/app/user/level", params)
				.compose(RxjavaHelperUtil.<PromoteInviteUser>schedulersTransformer())
				.subscribe(new Consumer<PromoteInviteUser>() {
					@Override
					public void accept(PromoteInviteUser promoteInviteUser) throws Exception {
						callBack.onSuccess(promoteInviteUser);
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
						// onStart fires at subscription, before the request yields anything, and
						// without checking whether the subscription was already disposed.
						callBack.onStart();
					}
				});
	}

}
