/*
 * Contract for retail promotion data and for two account requests: a typed data fetch, plus two
 * calls that return the raw ResponseBody, one for the account data and one for an SMS request.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface PromoteRetailInteractor {

    Disposable toPromoteRetailData(Map<String, String> data, DataService service, RequestCallBack<PromoteRetailBean> callBack);

    Disposable toAddAlipayData(Map<String, String> data, DataService service, RequestCallBack<ResponseBody> callBack);

    Disposable toAddAlipaySMS(Map<String, String> data, DataService service, RequestCallBack<ResponseBody> callBack);

}
