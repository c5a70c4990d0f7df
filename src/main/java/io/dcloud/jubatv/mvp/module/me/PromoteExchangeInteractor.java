/*
 * Contract for the promotion exchange data. Two methods deliver the raw OkHttp ResponseBody and
 * leave parsing to the callback, and two deliver decoded PromoteExchangeCache or
 * PromoteExchangeMoney objects. Each method returns a Disposable the caller uses to cancel the
 * request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface PromoteExchangeInteractor {

	Disposable toPromoteExchangeCache(Map<String, String> params, DataService service, RequestCallBack<ResponseBody> callBack);

	Disposable toPromoteExchangeCacheList(Map<String, String> params, DataService service, RequestCallBack<PromoteExchangeCache> callBack);

	Disposable toPromoteExchangeMoney(Map<String, String> params, DataService service, RequestCallBack<ResponseBody> callBack);

	Disposable toPromoteExchangeMoneyHome(Map<String, String> params, DataService service, RequestCallBack<PromoteExchangeMoney> callBack);
}
