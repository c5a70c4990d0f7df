/*
 * Declares three asynchronous fetches for the film-series screen. Each takes request parameters,
 * the DataService to call and a typed callback, and returns the Disposable the caller uses to
 * cancel the request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface FilmSeriesInteractor {

    Disposable toRecommendData(Map<String, String> map, DataService api, RequestCallBack<HomeAllBean> callBack);

    Disposable toStarListData(Map<String, String> map, DataService api, RequestCallBack<StarListBean> callBack);

    Disposable toCommentListData(Map<String, String> map, DataService api, RequestCallBack<CommentBean> callBack);
}
