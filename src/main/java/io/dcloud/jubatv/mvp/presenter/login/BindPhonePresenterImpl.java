/*
 * Passes phone-binding and SMS-code requests to BindPhoneInteractorImpl and routes the replies to
 * BindPhoneView. The bind request uses the presenter itself as its callback, so a reply reaches
 * the view's toBindData. Code requests use a separate callback that reports to toGetCodeData or
 * showErrorMsg. Every subscription goes into the inherited mDisposable, whose owner decides when
 * the requests are released.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.interactor.BindPhoneInteractorImpl;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.login.view.BindPhoneView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class BindPhonePresenterImpl extends BasePresenter<BindPhoneView, ResponseBody> implements BindPhonePresenter {

    private BindPhoneInteractorImpl interactor;

    @Inject
    public BindPhonePresenterImpl(BindPhoneInteractorImpl interactor) {
        this.interactor = interactor;
    }


    @Override
    public void toBindData(Map<String, String> map, DataService dataService) {
        // Passing this makes the onSuccess and onError overrides below the callbacks for the bind
        // request.
        Disposable disposable = interactor.toBindData(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toGetCodeData(Map<String, String> map, DataService dataService) {
        // onStart and onCompleted do nothing here, so the presenter's own hooks are skipped for
        // code requests.
        RequestCallBack requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody resp) {
                getView().toGetCodeData(resp);
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };

        Disposable disposable = interactor.getSMSCodeLogin(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only bind replies arrive here, since code replies use the anonymous callback.
     */
    @Override
    public void onSuccess(ResponseBody resp) {
        getView().toBindData(resp);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String error) {
        // Bind failures go through BasePresenter's onError, while code-request failures go
        // straight to showErrorMsg.
        super.onError(error);
    }


}
