/*
 * Starts ranking and user-summary requests through PromoteRankInteractorImpl and shows their
 * results in PromoteRankView. The rank header request passes the presenter itself as callback, so
 * its PromoteRankBean arrives in this class's onSuccess. The rank list, user summary and user
 * summary list requests each use an anonymous RequestCallBack that sends success to its own view
 * method and errors to showErrorMsg. All four Disposables go into the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteRankInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.PromoteRankView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class PromoteRankPresenterImpl extends BasePresenter<PromoteRankView, PromoteRankBean> implements PromoteRankPresenter {

    private PromoteRankInteractorImpl interactor;

    @Inject
    public PromoteRankPresenterImpl(PromoteRankInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toPromoteRankData(Map<String, String> paramsMap, DataService dataService) {
        // Only this request uses the presenter as its callback, matching the PromoteRankBean type
        // argument.
        Disposable disposable = interactor.toPromoteRankData(paramsMap, dataService, this);
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteRankListData(Map<String, String> paramsMap, DataService dataService) {
        // onStart and onCompleted are empty, so only success and error are handled, and a
        // PromoteRankListBean goes to toPromoteRankListView.
        RequestCallBack<PromoteRankListBean> requestCallBack = new RequestCallBack<PromoteRankListBean>() {
            @Override
            public void onSuccess(PromoteRankListBean value) {
                getView().toPromoteRankListView(value);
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
        Disposable disposable = interactor.toPromoteRankListData(paramsMap, dataService, requestCallBack);
        // Added to mDisposable as soon as the interactor returns it, like every request in this
        // class.
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteUserData(Map<String, String> paramsMap, DataService dataService) {
        // User summary results go to toPromoteUserView, following the same pattern as the rank
        // list callback above.
        RequestCallBack<PromoteUserBean> requestCallBack = new RequestCallBack<PromoteUserBean>() {
            @Override
            public void onSuccess(PromoteUserBean value) {
                getView().toPromoteUserView(value);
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
        Disposable disposable = interactor.toPromoteUserData(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }


    @Override
    public void toPromoteUserListData(Map<String, String> paramsMap, DataService dataService) {
        // The summary list is requested separately from the summary itself, with its own entity
        // and view method.
        RequestCallBack<PromoteUserListBean> requestCallBack = new RequestCallBack<PromoteUserListBean>() {
            @Override
            public void onSuccess(PromoteUserListBean value) {
                getView().toPromoteUserListView(value);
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
        Disposable disposable = interactor.toPromoteUserListData(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(PromoteRankBean value) {
        // Called only for the rank header response, which toPromoteRankData started with this as
        // the callback.
        getView().toPromoteRankView(value);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errorMsg) {
        // Header errors take the base class's path, while the three anonymous callbacks report
        // errors straight through showErrorMsg.
        super.onError(errorMsg);
    }


}
