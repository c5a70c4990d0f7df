/*
 * Declares the calls for film details: program details, video lists, star lists, liked videos, a
 * user report, comments and video years. Each method takes request parameters, the DataService
 * that performs the call and a typed RequestCallBack. Each returns the Disposable that cancels its
 * request.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

public interface FilmDetailsInteractor {
    Disposable toProgramDetailsData(Map<String, String> params, DataService dataService, final RequestCallBack<ProgramDetailsBean> listener);

    Disposable toVideoListData(Map<String, String> params, DataService dataService, final RequestCallBack<VideoDetailsBean> listener);

    Disposable toStarListData(Map<String, String> params, DataService dataService, final RequestCallBack<StarListBean> listener);

    Disposable getLikeVideoData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeAllBean> listener);

    /**
     * Its callback receives the raw ResponseBody rather than a parsed bean.
     */
    Disposable toUserReport(Map<String, String> params, DataService dataService, final RequestCallBack<ResponseBody> listener);

    Disposable toCommentListData(Map<String, String> params, DataService dataService, final RequestCallBack<CommentBean> listener);

    /**
     * The one method here whose result is a list, an ArrayList of VideoYearBean.
     */
    Disposable getVideoYear(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<VideoYearBean>> listener);
}
