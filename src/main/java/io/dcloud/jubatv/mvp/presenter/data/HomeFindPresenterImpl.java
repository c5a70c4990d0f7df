/*
 * Presenter for the find list. toHomeFindData passes the presenter itself as callback to the
 * interactor and keeps the returned Disposable in mDisposable. On success it hands the
 * ShortVideoBean to FindView.toFindListData, while start, completion and error go to BasePresenter
 * unchanged.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeFindInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.FindView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

/**
 *      发现列表
 */
public class HomeFindPresenterImpl extends BasePresenter<FindView, ShortVideoBean> implements HomeFindPresenter {

    private HomeFindInteractorImpl interactor;

    @Inject
    public HomeFindPresenterImpl(HomeFindInteractorImpl interactor) {
        this.interactor = interactor;
    }


    @Override
    public void toHomeFindData(Map<String, String> params, DataService dataService) {
        // The presenter is its own callback here, so the onSuccess override below is where the
        // response arrives.
        Disposable disposable = interactor.getHomeFindData(params, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(ShortVideoBean content) {
        getView().toFindListData(content);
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
