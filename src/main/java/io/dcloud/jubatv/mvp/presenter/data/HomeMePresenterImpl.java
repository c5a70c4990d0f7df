/*
 * Turns each HomeMePresenter call into a request through HomeMeInteractorImpl and routes the
 * outcome to the attached HomeMeView. The home-me request uses the presenter itself as its
 * callback, so the overridden onSuccess and the inherited start, completion and error hooks handle
 * it. The other four build their own RequestCallBack, which forwards success to a matching view
 * method and errors to showErrorMsg. Each returned Disposable is added to the inherited
 * mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeMeInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeMeView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomeMePresenterImpl extends BasePresenter<HomeMeView,ResponseBody> implements HomeMePresenter {

    private HomeMeInteractorImpl interactor;

    /**
     * Dagger builds this through HomeMePresenterImpl_Factory, which also runs member injection
     * after the constructor returns.
     */
    @Inject
    public HomeMePresenterImpl(HomeMeInteractorImpl homeInteractor) {
        this.interactor = homeInteractor;
    }

    @Override
    public void toHomeMeData(Map<String, String> map, DataService service) {
        // Passing this makes the presenter the callback, so the response body arrives in the
        // onSuccess override below rather than in an anonymous callback.
        Disposable disposable = interactor.toHomeMeData(map, service, this);
        // Every request method adds its handle to the inherited mDisposable, the one place this
        // class keeps them.
        mDisposable.add(disposable);
    }

    @Override
    public void toHomeFollowData(Map<String, String> map, DataService service) {
        // Start and completion are ignored here, and the base class hooks are not invoked; only
        // the result or the error message reaches the view.
        RequestCallBack<HomeFollowBean> requestCallBack = new RequestCallBack<HomeFollowBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(HomeFollowBean result) {
                getView().toHomeFollowData(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.getHomeFollowData(map, service, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toCustomerUnRead(Map<String, String> map, DataService service) {
        // The body reaches the view unparsed, as with toHomeMeData, but errors go straight to
        // showErrorMsg instead of through super.onError.
        RequestCallBack<ResponseBody> requestCallBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody result) {
                getView().toCustomerUnRead(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.toCustomerUnRead(map, service, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toUserInfoData(Map<String, String> map, DataService service) {
        RequestCallBack<UserInfo> requestCallBack = new RequestCallBack<UserInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(UserInfo result) {
                getView().toUserInfoData(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.getUserInfoData(map, service, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toUserIntegralData(Map<String, String> map, DataService service) {
        // Same pattern as the callbacks above; the IntegralInfoBean result goes to the view's
        // toUserIntegralInfoData.
        RequestCallBack<IntegralInfoBean> requestCallBack = new RequestCallBack<IntegralInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(IntegralInfoBean result) {
                getView().toUserIntegralInfoData(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.toUserIntegralData(map, service, requestCallBack);
        mDisposable.add(disposable);
    }


    /**
     * These four overrides serve only the toHomeMeData request, because that is the only call that
     * passes this as its callback.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(ResponseBody result) {
        getView().toHomeMeData(result);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Errors from toHomeMeData are not sent to showErrorMsg here; they go to BasePresenter's
     * onError.
     */
    @Override
    public void onError(String errormsg) {
        super.onError(errormsg);
    }
}
