/*
 * Fetches notices from a fixed path through DataService and forwards the stream's events to a
 * RequestCallBack. The callback gets onStart on subscription, onSuccess for each NoticeBean, then
 * onError or onCompleted. The class holds no state.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class NoticeInteractorImpl implements NoticeInteractor {
	@Inject
	public NoticeInteractorImpl() {

	}

	@Override
	public Disposable toNoticeView(Map<String, String> params, DataService service, final RequestCallBack<NoticeBean> callBack) {
		return service.getNoticeData("/app/user/notice", params)
				.compose(RxjavaHelperUtil.<NoticeBean>schedulersTransformer())
				.subscribe(new Consumer<NoticeBean>() {
					@Override
					public void accept(NoticeBean noticeBean) throws Exception {
						callBack.onSuccess(noticeBean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Passes only the exception's message, which may be null.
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
						// Skips onStart when the subscription is already disposed by the time this
						// hook runs.
						if (!disposable.isDisposed())
							callBack.onStart();
					}
				});
	}
}
