/*
 * Loads the rank list through HomeRankInteractorImpl with the presenter itself as the callback.
 * The typed onSuccess hands the RankBean to HomeRankView, while start, completion and errors go to
 * BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeRankInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeRankView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class HomeRankPresenterImpl extends BasePresenter<HomeRankView, RankBean> implements HomeRankPresenter {

    private HomeRankInteractorImpl interactor;

    @Inject
    public HomeRankPresenterImpl(HomeRankInteractorImpl homeInteractor) {
        this.interactor = homeInteractor;
    }

    @Override
    public void toRankListData(Map<String, String> map, DataService service) {
        // The handle is kept in the inherited mDisposable, as in the other presenters.
        Disposable disposable = interactor.toRankListData(map, service, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(RankBean result) {
        getView().toHomeRankData(result);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Errors are not shown here; they go to BasePresenter's onError.
     */
    @Override
    public void onError(String errormsg) {
        super.onError(errormsg);
    }


}
