/*
 * Generic user contract whose type parameter is the callback's result type; it covers profile
 * update, image upload with a file plus parameters, and login, each returning a Disposable.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

public interface UserInteractor<T> {

    Disposable toUpdateUserData(Map<String, String> data, DataService service, RequestCallBack<T> callBack);

    Disposable toloadImageData(Map<String, String> data, File file, DataService service, RequestCallBack<T> callBack);

    Disposable toLoginData(Map<String, String> data, DataService service, RequestCallBack<T> callBack);
}
