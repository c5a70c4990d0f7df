/*
 * Presenter for a film series screen that sends its three requests through
 * FilmSeriesInteractorImpl and keeps each Disposable in the inherited mDisposable. Recommendations
 * use the presenter itself as the callback, so onSuccess hands the HomeAllBean to
 * getRecommendView. Star and comment requests use anonymous callbacks that pass results to the
 * view's ...View methods and errors to showErrorMsg.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.FilmSeriesInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.FilmSeriesView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class FilmSeriesPresenterImpl extends BasePresenter<FilmSeriesView, HomeAllBean> implements FilmSeriesPresenter {

    private FilmSeriesInteractorImpl interactor;

    @Inject
    public FilmSeriesPresenterImpl(FilmSeriesInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getRecommendData(Map<String, String> map, DataService dataService) {
        // The interactor method is toRecommendData; its response returns through this class's
        // onSuccess below.
        Disposable disposable = interactor.toRecommendData(map, dataService, this);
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
                // The star list goes to toStarListDataView on this view, not to the toStarListData
                // name used on the details view.
                getView().toStarListDataView(bean);
            }
        };
        Disposable disposable = interactor.toStarListData(map, dataService, requestCallBack);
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
                // The CommentBean is forwarded unchanged to toCommentListDataView.
                getView().toCommentListDataView(bean);
            }
        };
        Disposable disposable = interactor.toCommentListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(HomeAllBean strings) {
        // Only the recommendation request reaches this method, since it is the one that passes
        // this as its callback.
        getView().getRecommendView(strings);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String string) {
        // Recommendation errors are left to BasePresenter.onError rather than sent to
        // showErrorMsg.
        super.onError(string);
    }


}
