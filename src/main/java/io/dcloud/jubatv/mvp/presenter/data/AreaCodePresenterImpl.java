/*
 * Loads a list of BPAreaModelBean. toAreaCodeData passes the map, the service and this presenter
 * as callback to the interactor, and tracks the returned Disposable. onSuccess hands the list to
 * the view's toAreaCodeView. Errors go to BasePresenter, which hides progress and shows the
 * message while a view is attached.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.AreaCodeInteractorImpl;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.login.view.AreaCodeView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class AreaCodePresenterImpl extends BasePresenter<AreaCodeView, ArrayList<BPAreaModelBean>> implements AreaCodePresenter {
    private AreaCodeInteractorImpl interactor;
    @Inject
    public AreaCodePresenterImpl(AreaCodeInteractorImpl interactor) {
        this.interactor=interactor;
    }

    @Override
    public void toAreaCodeData(Map<String, String> map, DataService dataService) {
        Disposable disposable=interactor.getAreaCodeData(map,dataService,this);
        // This needs onBindView to have run first, since mDisposable is created there and nulled
        // by onDestroy.
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(ArrayList<BPAreaModelBean> areaModelBeans) {
        // getView() is used without an attachment check, so the list must arrive while a view is
        // bound.
        getView().toAreaCodeView(areaModelBeans);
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
