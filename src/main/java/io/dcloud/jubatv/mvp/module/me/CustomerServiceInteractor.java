/*
 * Contract for customer-service requests. It is generic in the callback type T of the image-upload
 * and token calls, while the message-history call is fixed to ResponseBody and the auto-reply call
 * to AutoReplyBean. Each method returns a Disposable for cancelling.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

public interface CustomerServiceInteractor<T> {
    Disposable toloadCustomerImageData(Map<String, String> map, File file, DataService homeService, RequestCallBack<T> requestCallBack);

    Disposable toCustomerToken(Map<String, String> map, DataService homeService, RequestCallBack<T> requestCallBack);

    Disposable toCustomerMessageData(Map<String, String> map, DataService homeService, RequestCallBack<ResponseBody> requestCallBack);

    Disposable toAutoreplyData(Map<String, String> map, DataService homeService, RequestCallBack<AutoReplyBean> requestCallBack);
}
