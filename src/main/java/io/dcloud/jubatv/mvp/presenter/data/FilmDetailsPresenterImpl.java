/*
 * Presenter for a film details screen. Each request method hands a query map and a DataService to
 * FilmDetailsInteractorImpl and keeps the returned Disposable in the inherited mDisposable. The
 * program-details request uses the presenter itself as its RequestCallBack, so its own onSuccess
 * delivers a ProgramDetailsBean to the view. The other requests build anonymous callbacks that
 * send a success result to a matching view method and an error message to showErrorMsg. The
 * recording request ignores both outcomes, and onStart, onCompleted and onError only defer to
 * BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.FilmDetailsInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.FilmDetailsView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FilmDetailsPresenterImpl extends BasePresenter<FilmDetailsView, ProgramDetailsBean> implements FilmDetailsPresenter {

    /**
     * Single interactor that performs every request of this presenter; the injected constructor
     * sets it once.
     */
    private FilmDetailsInteractorImpl interactor;

    /**
     * Dagger builds this, and FilmDetailsPresenterImpl_Factory supplies the interactor.
     */
    @Inject
    public FilmDetailsPresenterImpl(FilmDetailsInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toProgramDetailsData(Map<String, String> map, DataService dataService) {
        // Passing this as the callback routes the response into the onSuccess and onError
        // overrides at the end of the class, which is why onSuccess must stay typed to
        // ProgramDetailsBean.
        Disposable disposable = interactor.toProgramDetailsData(map, dataService, this);
        // The Disposable is kept in mDisposable with the presenter's other requests rather than
        // dropped here.
        mDisposable.add(disposable);
    }

    @Override
    public void toVideoListData(Map<String, String> map, DataService dataService) {
        // Only onSuccess and onError do work here; start and completion are ignored for the video
        // list.
        RequestCallBack<VideoDetailsBean> requestCallBack = new RequestCallBack<VideoDetailsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onSuccess(VideoDetailsBean bean) {
                // The VideoDetailsBean goes to the view's toVideoDetailsData, not to a list-named
                // method.
                getView().toVideoDetailsData(bean);
            }
        };
        Disposable disposable = interactor.toVideoListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toStarListData(Map<String, String> map, DataService dataService) {
        RequestCallBack<StarListBean> requestCallBack = new RequestCallBack<StarListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onSuccess(StarListBean bean) {
                getView().toStarListData(bean);
            }
        };
        Disposable disposable = interactor.toStarListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void addVideoRecord(Map<String, String> map, DataService dataService) {
        // Both outcomes are empty, so a recorded view shows nothing on screen and a failure is
        // silent.
        RequestCallBack<ResponseBody> requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
            }

            @Override
            public void onSuccess(ResponseBody bean) {
            }
        };
        // The record is sent through the interactor's toUserReport call with the caller's map, and
        // the raw ResponseBody is never read.
        Disposable disposable = interactor.toUserReport(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void getLikeVideoData(Map<String, String> map, DataService dataService) {
        RequestCallBack<HomeAllBean> requestCallBack = new RequestCallBack<HomeAllBean>() {

            @Override
            public void onSuccess(HomeAllBean bean) {
                // The result arrives as a HomeAllBean and is handed to toLikeVideoData unchanged.
                getView().toLikeVideoData(bean);
            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        };
        Disposable disposable = interactor.getLikeVideoData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toCommentListData(Map<String, String> map, DataService dataService) {
        RequestCallBack<CommentBean> requestCallBack = new RequestCallBack<CommentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onSuccess(CommentBean bean) {
                getView().toCommentListData(bean);
            }
        };
        Disposable disposable = interactor.toCommentListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void getVideoYearData(Map<String, String> map, DataService dataService) {
        RequestCallBack<ArrayList<VideoYearBean>> requestCallBack = new RequestCallBack<ArrayList<VideoYearBean>>() {
            @Override
            public void onSuccess(ArrayList<VideoYearBean> bean) {
                // The year list is passed to the view as received, without filtering or sorting.
                getView().toVideoYearListData(bean);
            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        };
        Disposable disposable = interactor.getVideoYear(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(ProgramDetailsBean strings) {
        // Only the program-details request reaches this method, because it is the only one that
        // passes this as its callback.
        getView().toProgramDetailsData(strings);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String string) {
        // Errors from the details request are left to BasePresenter.onError, while the other
        // requests call showErrorMsg directly in their own callbacks.
        super.onError(string);
    }


}
