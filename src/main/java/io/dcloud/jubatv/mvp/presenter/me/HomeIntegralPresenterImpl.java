/*
 * Presenter for the points screen that issues each request through the injected interactor and
 * forwards results to HomeIntegralView. The main points request passes the presenter itself as the
 * callback, so its IntegralBean arrives in the overridden onSuccess. Every other request builds an
 * anonymous RequestCallBack typed to its own response. The accept-task, sign-in-time and marquee
 * requests send failures to showErrorMsg, while the first-task request reports through
 * toTakeFirstError. All Disposables are collected in the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.me.HomeIntegralInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.HomeIntegralView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomeIntegralPresenterImpl extends BasePresenter<HomeIntegralView, IntegralBean> implements HomeIntegralPresenter {
    private HomeIntegralInteractorImpl interactor;

    @Inject
    public HomeIntegralPresenterImpl(HomeIntegralInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toHomeIntegralData(Map<String, String> map, DataService service) {
        // Passing this makes the class-level onSuccess below the handler for the IntegralBean
        // result.
        Disposable disposable = interactor.toHomeIntegralData(map, service, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toAcceptTaskData(Map<String, String> map, DataService service, final int position) {
        RequestCallBack<ResponseBody> callBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseBody model) {
                // Echoing the position back lets the view match the response to its list item: a
                // call made with position 2 reports 2 even if other requests finish first.
                getView().toAcceptTaskView(model, position);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toAcceptTaskData(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toSignInTimeData(Map<String, String> map, DataService service) {
        // A typed callback, so the interactor delivers an already parsed IntegralSignBean to
        // toSignInTimeView.
        RequestCallBack<IntegralSignBean> callBack = new RequestCallBack<IntegralSignBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(IntegralSignBean model) {
                getView().toSignInTimeView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toSignInTimeData(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toMarqueeData(Map<String, String> map, DataService service) {
        // The marquee result arrives as a MarqueeBean and is handed straight to the view's
        // toMarqueeData.
        RequestCallBack<MarqueeBean> callBack = new RequestCallBack<MarqueeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MarqueeBean model) {
                getView().toMarqueeData(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toMarqueeData(map, service, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void toTakeFirstTask(Map<String, String> map, DataService service) {
        RequestCallBack<TakeFirstBean> callBack = new RequestCallBack<TakeFirstBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(TakeFirstBean model) {
                getView().toTakeFirstTask(model);
            }

            @Override
            public void onError(String message) {
                // Failures here go to a dedicated view method instead of showErrorMsg, so the view
                // can react to a failed first-task request on its own terms.
                getView().toTakeFirstError(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toTakeFirstTask(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toSignData(Map<String, String> map, DataService service) {
        // The sign result arrives parsed as a SignBean and is passed to toSignVIew.
        RequestCallBack<SignBean> callBack = new RequestCallBack<SignBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(SignBean model) {
                getView().toSignVIew(model);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toSignData(map, service, callBack);
        mDisposable.add(disposable);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives the IntegralBean from toHomeIntegralData, the only request in this class that uses
     * this as its callback.
     */
    @Override
    public void onSuccess(IntegralBean model) {
        getView().toHomeIntegralView(model);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Errors from toHomeIntegralData go to BasePresenter's handling rather than to showErrorMsg.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
    }
}
