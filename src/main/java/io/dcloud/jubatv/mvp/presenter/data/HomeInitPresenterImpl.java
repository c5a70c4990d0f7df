/*
 * Presenter for the home start-up requests. The user-config request uses the presenter itself as
 * callback, so its result reaches toUserConfigData through onSuccess and its other events go to
 * BasePresenter. The other six requests each get an anonymous callback with empty onStart and
 * onCompleted that forwards the decoded result to one HomeInitView method. Every returned
 * Disposable is added to mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeInitInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserConfig;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeInitView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomeInitPresenterImpl extends BasePresenter<HomeInitView, UserConfig> implements HomeInitPresenter {

    /**
     * Interactor set once by the constructor; each method here forwards to it with params,
     * dataService and a callback.
     */
    private HomeInitInteractorImpl interactor;

    @Inject
    public HomeInitPresenterImpl(HomeInitInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toUserConfigData(Map<String, String> params, DataService dataService) {
        // Passing this binds the user-config response to the onSuccess override below; it is the
        // only request in this class handled by the presenter's own callback methods.
        Disposable disposable = interactor.getUserConfigData(params, dataService, this);
        mDisposable.add(disposable);

    }

    @Override
    public void toTakeFirstTask(Map<String, String> params, DataService dataService) {
        // Callback typed to TakeFirstBean, whose failure path differs from the other requests.
        RequestCallBack<TakeFirstBean> callBack = new RequestCallBack<TakeFirstBean>() {
            @Override
            public void onSuccess(TakeFirstBean content) {
                getView().toTakeFirstTask(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                // This failure reaches toTakeFirstError, not showErrorMsg as in the integral,
                // unread, activity and ad-list requests.
                getView().toTakeFirstError(msg);
            }
        };
        Disposable disposable = interactor.toTakeFirstTask(params, dataService, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toSignData(Map<String, String> params, DataService dataService) {
        // The sign result is a SignBean handed to the view's toSignVIew.
        RequestCallBack<SignBean> callBack = new RequestCallBack<SignBean>() {
            @Override
            public void onSuccess(SignBean content) {
                getView().toSignVIew(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {

            }
        };
        Disposable disposable = interactor.toSignData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void toHomeIntegralData(Map<String, String> params, DataService dataService) {
        // Integral data decodes to IntegralBean from the me module's entities and goes to
        // toHomeIntegralView.
        RequestCallBack<IntegralBean> callBack = new RequestCallBack<IntegralBean>() {
            @Override
            public void onSuccess(IntegralBean content) {
                getView().toHomeIntegralView(content);
            }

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
        };
        Disposable disposable = interactor.toHomeIntegralData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void toCustomerUnRead(Map<String, String> params, DataService dataService) {
        // The unread result is an UnreadBean passed to the view's toCustomerUnRead.
        RequestCallBack<UnreadBean> callBack = new RequestCallBack<UnreadBean>() {
            @Override
            public void onSuccess(UnreadBean content) {
                getView().toCustomerUnRead(content);
            }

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
        };
        Disposable disposable = interactor.toCustomerUnRead(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void toActivityData(Map<String, String> params, DataService dataService) {
        // Typed to the raw OkHttp ResponseBody, so nothing decodes this response here.
        RequestCallBack<ResponseBody> callBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody content) {
                // The body is passed on unread, so reading and closing it falls to the view's
                // toActivityData.
                getView().toActivityData(content);
            }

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
        };
        Disposable disposable = interactor.toActivityData(params, dataService, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toAdListData(Map<String, String> params, DataService dataService) {
        // The ad list arrives as AdVideoAllBean and is passed to toAdListDataView.
        RequestCallBack<AdVideoAllBean> callBack = new RequestCallBack<AdVideoAllBean>() {
            @Override
            public void onSuccess(AdVideoAllBean content) {
                getView().toAdListDataView(content);
            }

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
        };
        Disposable disposable = interactor.toAdListData(params, dataService, callBack);
        mDisposable.add(disposable);
    }

    /**
     * These overrides serve only the user-config request; start, completion and error are left to
     * BasePresenter unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives the result of the request started in toUserConfigData and hands it to the view's
     * method of the same name.
     */
    @Override
    public void onSuccess(UserConfig userConfig) {
        getView().toUserConfigData(userConfig);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }
}
