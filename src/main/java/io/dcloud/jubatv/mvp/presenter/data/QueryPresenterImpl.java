/*
 * Presenter for search screens that passes each request to QueryInteractorImpl and routes the
 * replies to QueryView. The video list request uses the presenter itself as the callback, so its
 * reply arrives in the overridden onSuccess below. The short video, recommend and tips requests
 * each build an inline RequestCallBack that sends data to the matching view method and error text
 * to showErrorMsg. Every returned Disposable is added to the inherited mDisposable container, so
 * all of this presenter's requests are collected in one place.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.QueryInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.QueryView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The QueryVideoBean type argument fixes the data type of the presenter's own onSuccess, which is
 * why only toVideoListData can pass this as its callback.
 */
public class QueryPresenterImpl extends BasePresenter<QueryView, QueryVideoBean> implements QueryPresenter {

    private QueryInteractorImpl interactor;

    @Inject
    public QueryPresenterImpl(QueryInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toVideoListData(Map<String, String> map, DataService dataService) {
        // Passing this routes the video list reply to onStart, onSuccess, onCompleted and onError
        // of this class.
        Disposable disposable = interactor.toVideoListData(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toVideoShortListData(Map<String, String> map, DataService dataService) {
        // An inline callback is needed because QueryShortVideoBean differs from the presenter's
        // own data type; its onStart and onCompleted do nothing.
        RequestCallBack<QueryShortVideoBean> requestCallBack = new RequestCallBack<QueryShortVideoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                // The view is looked up when the reply arrives, not when the request is made.
                getView().showErrorMsg(msg);
            }

            @Override
            public void onSuccess(QueryShortVideoBean requestBean) {
                getView().toVideoShortListData(requestBean);
            }
        };
        Disposable disposable = interactor.toVideoShortListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toQueryRecommendData(Map<String, String> map, DataService dataService) {
        // Same pattern as the short video request, typed for QueryRecommendBean and sending data
        // to toQueryRecommendData.
        RequestCallBack<QueryRecommendBean> requestCallBack = new RequestCallBack<QueryRecommendBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }

            @Override
            public void onSuccess(QueryRecommendBean requestBean) {
                getView().toQueryRecommendData(requestBean);
            }
        };
        Disposable disposable = interactor.toQueryRecommendData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toQueryTipsData(Map<String, String> map, DataService dataService) {
        // Same pattern again, typed for QueryTipsBean and sending data to toQueryTipsData.
        RequestCallBack<QueryTipsBean> requestCallBack = new RequestCallBack<QueryTipsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }

            @Override
            public void onSuccess(QueryTipsBean requestBean) {
                getView().toQueryTipsData(requestBean);
            }
        };
        Disposable disposable = interactor.toQueryTipsData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Reached only by replies to toVideoListData, the one request that uses this presenter as its
     * callback.
     */
    @Override
    public void onSuccess(QueryVideoBean QueryVideoBean) {
        getView().toVideoListData(QueryVideoBean);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

    }

    /**
     * Video list errors go only to the BasePresenter handler; this class does not call
     * showErrorMsg for them, unlike the inline callbacks.
     */
    @Override
    public void onError(String msg) {
        super.onError(msg);

    }
}
