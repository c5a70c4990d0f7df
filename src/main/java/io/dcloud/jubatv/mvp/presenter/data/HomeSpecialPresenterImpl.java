/*
 * Requests special list, detail and time data through HomeSpecialnteractorImpl and forwards each
 * result to a HomeSpecialView method. toSpecialListData passes the presenter itself as the
 * callback, so its result arrives at the presenter's onSuccess and its errors at the inherited
 * onError. The other three methods each build an inline RequestCallBack that forwards a success to
 * the view and an error to showErrorMsg. Every Disposable the interactor returns is added to the
 * inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeSpecialnteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeSpecialView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class HomeSpecialPresenterImpl extends BasePresenter<HomeSpecialView, HomeSpecialBean> implements HomeSpecialPresenter {

    /**
     * Set once by the injected constructor and used by all four fetch methods.
     */
    private HomeSpecialnteractorImpl interactor;

    @Inject
    public HomeSpecialPresenterImpl(HomeSpecialnteractorImpl interactorImpl) {
        this.interactor = interactorImpl;
    }

    @Override
    public void toSpecialListData(Map<String, String> remarks, DataService myService) {
        // this serves as the callback here, which is why the class's second type argument is
        // HomeSpecialBean.
        Disposable disposable = interactor.toSpecialListData(remarks, myService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Delivers the toSpecialListData result; that is the one request in this class that uses the
     * presenter as its callback.
     */
    @Override
    public void onSuccess(HomeSpecialBean t) {
        getView().toSpecialListData(t);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Errors for the list request go to BasePresenter's onError, not straight to showErrorMsg as
     * in the inline callbacks below.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void toSpecialDetailsData(Map<String, String> remarks, DataService myService) {
        // onStart and onCompleted do nothing; only the SpecialAllItemBean on success or the error
        // message reaches the view.
        RequestCallBack<SpecialAllItemBean> callback = new RequestCallBack<SpecialAllItemBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SpecialAllItemBean specialAllItemBean) {
                getView().toSpecialDetailsData(specialAllItemBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.toSpecialDetailsData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void toSpecialDetailsData2(Map<String, String> remarks, DataService myService) {
        // Same flow as toSpecialDetailsData, but it yields a SpecialDetails bean and reports it to
        // toSpecialDetailsData2.
        RequestCallBack<SpecialDetails> callback = new RequestCallBack<SpecialDetails>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SpecialDetails specialDetails) {
                getView().toSpecialDetailsData2(specialDetails);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.toSpecialDetailsData2(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void toTimeData(Map<String, String> remarks, DataService myService) {
        // The time data comes back as a HomeTimeBean and is passed unchanged to the view's
        // toTimeData.
        RequestCallBack<HomeTimeBean> callback = new RequestCallBack<HomeTimeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeTimeBean homeTimeBean) {
                getView().toTimeData(homeTimeBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.toTimeData(remarks, myService, callback);
        mDisposable.add(disposable);
    }
}
