/*
 * Passes the short video details request to ShortVideoInteractorImpl with the presenter itself as
 * the callback, adds the returned Disposable to mDisposable, and sends the ShortVideoListBean
 * reply to ShortVideoView. Start, completion and errors are left to BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.ShortVideoInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.ShortVideoView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class ShortVideoPresenterImpl extends BasePresenter<ShortVideoView, ShortVideoListBean> implements ShortVideoPresenter {

    private ShortVideoInteractorImpl interactor;

    @Inject
    public ShortVideoPresenterImpl(ShortVideoInteractorImpl interactor) {
        this.interactor = interactor;
    }


    @Override
    public void getShortVideoDetails(Map<String, String> map, DataService dataService) {
        // Passing this routes the reply to onSuccess and the other overrides below.
        Disposable disposable = interactor.getShortVideoDetails(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onSuccess(ShortVideoListBean shortVideoListBean) {
        // The view is looked up when the reply arrives, not when the request is sent.
        getView().toShortVideoData(shortVideoListBean);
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
