/*
 * Contract for login-screen requests: the login call and two SMS-code calls. Each takes a
 * parameter map and a DataService, reports raw ResponseBody results through the callback, and
 * returns a Disposable the caller can keep to cancel.
 */
package io.dcloud.jubatv.mvp.module.login.interactor;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface LoginInteractor {

    Disposable toLoginData(Map<String, String> map, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);

    Disposable getSMSCode(Map<String, String> map, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);

    Disposable getSMSCodeLogin(Map<String, String> map, DataService dataService, RequestCallBack<ResponseBody> requestCallBack);
}
