/*
 * Contract for fetching the user's notices, reporting through a RequestCallBack and returning a
 * Disposable that cancels the request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface NoticeInteractor {

	Disposable toNoticeView(Map<String, String> params, DataService service, RequestCallBack<NoticeBean> callBack);
}
