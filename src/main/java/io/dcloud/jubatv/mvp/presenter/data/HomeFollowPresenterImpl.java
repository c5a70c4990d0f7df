/*
 * Presenter for the follow list. toHomeFollowData hands the presenter itself to the interactor as
 * callback and stores the returned Disposable in mDisposable. A successful HomeFollowBean is
 * passed to the view's toHomeFollowData, and start, completion and error are delegated to
 * BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeFollowInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeFollowView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

/**
 *      我的关注
 */
public class HomeFollowPresenterImpl extends BasePresenter<HomeFollowView, HomeFollowBean> implements HomeFollowPresenter {

    private HomeFollowInteractorImpl interactor;

    @Inject
    public HomeFollowPresenterImpl(HomeFollowInteractorImpl interactor) {
        this.interactor = interactor;
    }


    @Override
    public void toHomeFollowData(Map<String, String> params, DataService dataService) {
        // Because this is the callback, the response lands in the onSuccess override below rather
        // than in an anonymous handler.
        Disposable disposable = interactor.getHomeFollowData(params, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(HomeFollowBean content) {
        getView().toHomeFollowData(content);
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
