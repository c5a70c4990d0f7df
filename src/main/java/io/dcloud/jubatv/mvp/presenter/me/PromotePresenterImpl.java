/*
 * Fetches promotion home data through PromoteInteractorImpl, using the presenter itself as the
 * callback, and shows the PromoteHomeBean result through toPromoteHomeView. The request's
 * Disposable is kept in the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.PromoteInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.PromoteHomeView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class PromotePresenterImpl extends BasePresenter<PromoteHomeView, PromoteHomeBean> implements PromotePresenter {

    private PromoteInteractorImpl interactor;

    @Inject
    public PromotePresenterImpl(PromoteInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toPromoteHomeData(Map<String, String> paramsMap, DataService dataService) {
        // Because this is the callback, success lands in onSuccess below and failure in the base
        // class's onError.
        Disposable disposable = interactor.toPromoteHomeData(paramsMap, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        // onStart, onCompleted and onError only delegate to the base class.
        super.onStart();
    }

    @Override
    public void onSuccess(PromoteHomeBean value) {
        getView().toPromoteHomeView(value);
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
