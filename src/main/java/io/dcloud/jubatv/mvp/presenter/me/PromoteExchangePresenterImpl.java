/*
 * Starts exchange requests through PromoteExchangeInteractorImpl and forwards their results to
 * PromoteExchangeView. toPromoteExchangeMoneyHome passes the presenter itself as its callback, so
 * its PromoteExchangeMoney result arrives in this class's onSuccess. The other three requests
 * build anonymous RequestCallBack objects that send success to their own view method and errors to
 * showErrorMsg. Each Disposable goes into the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteExchangeInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeCache;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExchangeMoney;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.PromoteExchangeView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PromoteExchangePresenterImpl extends BasePresenter<PromoteExchangeView, PromoteExchangeMoney> implements
        PromoteExchangePresenter {

    private PromoteExchangeInteractorImpl interactor;

    @Inject
    public PromoteExchangePresenterImpl(PromoteExchangeInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toPromoteExchangeMoneyHome(Map<String, String> paramsMap, DataService dataService) {
        // Using this as the callback ties the response type to the PromoteExchangeMoney type
        // argument of the base class.
        Disposable disposable = interactor.toPromoteExchangeMoneyHome(paramsMap, dataService, this);
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteExchangeMoney(Map<String, String> paramsMap, DataService dataService) {
        // This response is passed on as a raw ResponseBody, so the view, not this presenter, has
        // to read and interpret the body.
        RequestCallBack<ResponseBody> requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toPromoteExchangeMoneyView(value);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String errMsg) {
                getView().showErrorMsg(errMsg);
            }

            @Override
            public void onStart() {

            }
        };
        Disposable disposable = interactor.toPromoteExchangeMoney(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteExchangeCache(Map<String, String> paramsMap, DataService dataService) {
        // This one is also typed as ResponseBody. As in the call above, onStart and onCompleted
        // are empty, so only success and error are acted on.
        RequestCallBack<ResponseBody> requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toPromoteExchangeCacheView(value);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String errMsg) {
                getView().showErrorMsg(errMsg);
            }

            @Override
            public void onStart() {

            }
        };
        Disposable disposable = interactor.toPromoteExchangeCache(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteExchangeCacheList(Map<String, String> paramsMap, DataService dataService) {
        // The record list is the only anonymous callback here that receives a parsed entity,
        // PromoteExchangeCache, rather than a raw body.
        RequestCallBack<PromoteExchangeCache> requestCallBack = new RequestCallBack<PromoteExchangeCache>() {
            @Override
            public void onSuccess(PromoteExchangeCache value) {
                getView().toPromoteExchangeCacheListView(value);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String errMsg) {
                getView().showErrorMsg(errMsg);
            }

            @Override
            public void onStart() {

            }
        };
        Disposable disposable = interactor.toPromoteExchangeCacheList(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(PromoteExchangeMoney value) {
        // Receives the home request's result, which it passes to toPromoteExchangeMoneyListView.
        getView().toPromoteExchangeMoneyListView(value);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errorMsg) {
        // Errors from the home request go to the base class's handling, while the anonymous
        // callbacks call showErrorMsg directly.
        super.onError(errorMsg);
    }

}
