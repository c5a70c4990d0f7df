/*
 * Sends the star details request to StarInteractorImpl with the presenter itself as the callback,
 * adds the Disposable to mDisposable and forwards the StarDetailsBean reply to StarView; start,
 * completion and errors are left to BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.StarInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.StarView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class StarPresenterImpl extends BasePresenter<StarView, StarDetailsBean> implements StarPresenter {

    private StarInteractorImpl interactor;

    @Inject
    public StarPresenterImpl(StarInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toStarDetailsData(Map<String, String> map, DataService dataService) {
        // Passing this routes the reply to onSuccess below.
        Disposable disposable = interactor.toStarDetailsData(map, dataService, this);
        mDisposable.add(disposable);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onSuccess(StarDetailsBean StarDetailsBean) {
        // The view is looked up when the reply arrives.
        getView().toStarDetailsData(StarDetailsBean);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
