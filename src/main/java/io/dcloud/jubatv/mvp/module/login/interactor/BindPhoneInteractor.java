/*
 * Contract for the bind-phone network calls. Each method sends the parameter map through the given
 * DataService, reports through a raw ResponseBody callback and returns a Disposable for
 * cancelling.
 */
package io.dcloud.jubatv.mvp.module.login.interactor;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface BindPhoneInteractor {

    Disposable toBindData(Map<String, String> map, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);

    Disposable getSMSCodeLogin(Map<String, String> map, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);
}
