/*
 * Sends three requests through the injected interactor and keeps each returned Disposable in the
 * inherited mDisposable. The retail data request passes the presenter itself as its callback, so
 * its reply reaches onSuccess below. The two Alipay requests use anonymous BodyCallBack objects,
 * whose onSuccess hands the raw body to the matching view method.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteRetailInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.PromoteRetailView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * The retail data uses this presenter as its callback; the Alipay add and its SMS step hand their
 * raw bodies to the view.
 */
public class PromoteRetailPresenterImpl extends BasePresenter<PromoteRetailView, PromoteRetailBean> implements
        PromoteRetailPresenter {

    private PromoteRetailInteractorImpl interactor;

    @Inject
    public PromoteRetailPresenterImpl(PromoteRetailInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toPromoteRetailData(Map<String, String> paramsMap, DataService dataService) {
        // this is the callback, so success runs the onSuccess override below; the other callback
        // methods come from BasePresenter.
        Disposable disposable = interactor.toPromoteRetailData(paramsMap, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toAddAlipayData(Map<String, String> paramsMap, DataService dataService) {
        Disposable disposable = interactor.toAddAlipayData(paramsMap, dataService, new BodyCallBack() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toAddAlipayView(value);
            }
        });
        // Adding the Disposable ties this request to the same mDisposable as the retail request,
        // so they share its lifetime.
        mDisposable.add(disposable);
    }

    @Override
    public void toAddAlipaySMS(Map<String, String> paramsMap, DataService dataService) {
        Disposable disposable = interactor.toAddAlipaySMS(paramsMap, dataService, new BodyCallBack() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toAddAlipaySMS(value);
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void onSuccess(PromoteRetailBean value) {
        // super.onSuccess runs first, so the base handling finishes before the view gets the bean.
        super.onSuccess(value);
        getView().toPromoteRetailView(value);
    }

    /**
     * Failures of the raw-body requests are shown on the view.
     */
    private abstract class BodyCallBack implements RequestCallBack<ResponseBody> {
        /**
         * onStart and onCompleted do nothing for these requests, so only results and errors reach
         * the view.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(String errMsg) {
            getView().showErrorMsg(errMsg);
        }
    }
}
