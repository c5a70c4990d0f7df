/*
 * Declares the two comment operations: fetching a comment list as a CommentBean, and adding a
 * comment, whose raw ResponseBody is returned. Each call can be cancelled through the Disposable
 * it returns.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface CommentInteractor {
    Disposable toCommentListData(Map<String, String> params, DataService dataService, final RequestCallBack<CommentBean> listener);

    Disposable addCommentData(Map<String, String> params, DataService dataService, final RequestCallBack<ResponseBody> listener);
}
