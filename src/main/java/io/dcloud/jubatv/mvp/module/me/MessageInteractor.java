/*
 * Contract for loading the user's messages and a short video's details. Each method starts a
 * request with the given params and service, reports through the callback, and returns a
 * Disposable for cancelling it.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface MessageInteractor {

	Disposable toMessageView(Map<String, String> params, DataService service, RequestCallBack<MessageBean> callBack);

	Disposable getShortVideoDetails(Map<String, String> params, DataService service, RequestCallBack<ShortVideoListBean>
			callBack);
}
