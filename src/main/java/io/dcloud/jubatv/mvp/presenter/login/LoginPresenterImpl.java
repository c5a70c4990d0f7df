/*
 * Sends login and SMS-code requests through LoginInteractorImpl and routes the replies to
 * LoginView. The login request uses the presenter itself as its callback, so a reply reaches
 * toLoginDataView and a failure goes through the inherited onError. The two code requests each
 * build their own callback and differ only in the interactor method they call, getSMSCode or
 * getSMSCodeLogin. Both report to toGetCodeView or showErrorMsg. Every subscription is added to
 * the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.login.interactor.LoginInteractorImpl;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.login.view.LoginView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 控制器实现
 */
public class LoginPresenterImpl extends BasePresenter<LoginView, ResponseBody> implements LoginPresenter {

    private LoginInteractorImpl loginInteractor;

    @Inject
    public LoginPresenterImpl(LoginInteractorImpl loginInteractor) {
        this.loginInteractor = loginInteractor;
    }


    @Override
    public void toLoginData(Map<String, String> map, DataService dataService) {
        // Passing this makes the onSuccess and onError overrides below the callbacks for the login
        // request.
        Disposable disposable = loginInteractor.toLoginData(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toGetCodeData(Map<String, String> map, DataService dataService) {
        // Start and completion do nothing here, so the presenter's own onStart and onCompleted are
        // skipped for code requests.
        RequestCallBack requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody resp) {
                getView().toGetCodeView(resp);
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };

        Disposable disposable = loginInteractor.getSMSCode(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toGetCodeLoingData(Map<String, String> map, DataService dataService) {
        // Handled the same way as toGetCodeData, so the view gets both kinds of code reply through
        // the same toGetCodeView method.
        RequestCallBack requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody resp) {
                getView().toGetCodeView(resp);
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };

        Disposable disposable = loginInteractor.getSMSCodeLogin(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only login replies arrive here, since code replies use their own callbacks.
     */
    @Override
    public void onSuccess(ResponseBody resp) {
        getView().toLoginDataView(resp);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String error) {
        // Login failures are handled by BasePresenter, while code-request failures go straight to
        // showErrorMsg.
        super.onError(error);
    }

}
