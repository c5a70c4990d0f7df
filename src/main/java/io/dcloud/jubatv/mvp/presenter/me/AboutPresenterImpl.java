/*
 * Presenter that fetches app update data through the injected interactor and passes the result to
 * its attached AboutView. It hands itself to the interactor as the callback, so the overridden
 * onSuccess receives the UpdateAppBean and forwards it to toUpdateAppDataView. Start, completion
 * and error fall through to BasePresenter's handling.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.AboutInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.UpdateAppBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.AboutView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class AboutPresenterImpl extends BasePresenter<AboutView, UpdateAppBean> implements AboutPresenter {
    private AboutInteractorImpl interactor;

    @Inject
    public AboutPresenterImpl(AboutInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toUpdateAppData(Map<String, String> map, DataService service) {
        Disposable disposable = interactor.toUpdateAppData(map, service, this);
        // Keeping the Disposable in the inherited mDisposable ties this request to the presenter's
        // other subscriptions.
        mDisposable.add(disposable);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(UpdateAppBean model) {
        getView().toUpdateAppDataView(model);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }
}
