/*
 * Starts promotion-detail requests through PromoteDetailedInteractorImpl and hands each result to
 * PromoteDetailedView. The extension-data request passes the presenter itself as its callback, so
 * its result arrives in this class's onSuccess. The bill and invite-user requests each get an
 * anonymous RequestCallBack that sends success to its own view method and errors to showErrorMsg.
 * Every request's Disposable is added to the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteDetailedInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.PromoteDetailedView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class PromoteDetailedPresenterImpl extends BasePresenter<PromoteDetailedView, PromoteExtensionBean> implements PromoteDetailedPresenter {

    private PromoteDetailedInteractorImpl interactor;

    @Inject
    public PromoteDetailedPresenterImpl(PromoteDetailedInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toPromoteExtensionData(Map<String, String> paramsMap, DataService dataService) {
        // Passing this as the callback sends the response to onSuccess and onError below, not to
        // an anonymous callback.
        Disposable disposable = interactor.toPromoteExtensionData(paramsMap, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toPromoteBillData(Map<String, String> paramsMap, DataService dataService) {
        // onStart and onCompleted are empty, so only success and error reach the view, and a
        // successful bill goes to toPromoteBillView.
        RequestCallBack<PromoteBillBean> requestCallBack = new RequestCallBack<PromoteBillBean>() {
            @Override
            public void onSuccess(PromoteBillBean value) {
                getView().toPromoteBillView(value);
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
        Disposable disposable = interactor.toPromoteBillData(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toInviteUsersData(Map<String, String> paramsMap, DataService dataService) {
        // Builds the same kind of PromoteInviteUser callback as toInviteUsersData2, but calls the
        // interactor's toInviteUsersData and reports to toPromoteInviteView.
        RequestCallBack<PromoteInviteUser> requestCallBack = new RequestCallBack<PromoteInviteUser>() {
            @Override
            public void onSuccess(PromoteInviteUser value) {
                getView().toPromoteInviteView(value);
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
        Disposable disposable = interactor.toInviteUsersData(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);

    }

    @Override
    public void toInviteUsersData2(Map<String, String> paramsMap, DataService dataService) {
        RequestCallBack<PromoteInviteUser> requestCallBack = new RequestCallBack<PromoteInviteUser>() {
            @Override
            public void onSuccess(PromoteInviteUser value) {
                getView().toPromoteInviteView2(value);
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
        // The second invite-user request goes through the interactor's toInviteUsersDataLv2 and
        // reports to toPromoteInviteView2, so the view gets the two responses through separate
        // methods.
        Disposable disposable = interactor.toInviteUsersDataLv2(paramsMap, dataService, requestCallBack);
        mDisposable.add(disposable);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(PromoteExtensionBean value) {
        // Receives the result of toPromoteExtensionData, the only request in this class started
        // with this as the callback. Its PromoteExtensionBean type matches the second type
        // argument of BasePresenter.
        getView().toPromoteExtensionView(value);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errorMsg) {
        // An extension-data error goes to the base class's onError, while the anonymous callbacks
        // call showErrorMsg directly.
        super.onError(errorMsg);
    }

}
