/*
 * Implements MessageInteractor by subscribing to two DataService calls, one for the message list
 * and one for a short video's details. Each call uses a fixed path, passes through
 * RxjavaHelperUtil.schedulersTransformer and is wired to the RequestCallBack. The class keeps no
 * state, and the returned Disposable is the caller's handle for cancelling.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class MessageInteractorImpl implements MessageInteractor {
	@Inject
	public MessageInteractorImpl() {

	}


	@Override
	public Disposable toMessageView(Map<String, String> params, DataService service, final RequestCallBack<MessageBean> callBack) {
		return service.getMessageData("/app/user/message", params)
				.compose(RxjavaHelperUtil.<MessageBean>schedulersTransformer())
				.subscribe(new Consumer<MessageBean>() {
					@Override
					public void accept(MessageBean messageBean) throws Exception {
						callBack.onSuccess(messageBean);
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
						// onStart is skipped if the subscription is already disposed when this
						// hook runs, so a request cancelled at once produces no start callback.
						if (!disposable.isDisposed())
							callBack.onStart();
					}
				});
	}


	@Override
	public Disposable getShortVideoDetails(Map<String, String> params, DataService service, final RequestCallBack<ShortVideoListBean>
			callBack) {

		// Fetches short video details from the svideo detail path; unlike toMessageView, onStart
		// here fires without a disposal check.
		return service.getShortVideoDetails("/app/svideo/detail", params)
				.compose(RxjavaHelperUtil.<ShortVideoListBean>schedulersTransformer())
				.subscribe(new Consumer<ShortVideoListBean>() {
					@Override
					public void accept(ShortVideoListBean shortVideoListBean) throws Exception {
						callBack.onSuccess(shortVideoListBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Only the message is forwarded, and it can be null.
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
