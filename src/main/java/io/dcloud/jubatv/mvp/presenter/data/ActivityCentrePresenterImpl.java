/*
 * Loads activity-centre data. getActivityCentreData hands the query map and service to the
 * interactor, with this presenter as the callback, and keeps the returned Disposable in the shared
 * CompositeDisposable. onSuccess forwards the bean to the view's toActivityListData. Errors fall
 * through to BasePresenter, which hides progress and shows the message.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.ActivityCentreInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.ActivityView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class ActivityCentrePresenterImpl extends BasePresenter<ActivityView, ActivityCentreBean> implements ActivityCentrePresenter {
    private ActivityCentreInteractorImpl interactor;

    @Inject
    public ActivityCentrePresenterImpl(ActivityCentreInteractorImpl homeInteractor) {
        this.interactor = homeInteractor;
    }

    @Override
    public void getActivityCentreData(Map<String, String> map, DataService dataService) {
        Disposable beanDisposable = interactor.getActivityCentreData(map, dataService, this);
        // mDisposable is created in onBindView and nulled in onDestroy, so this call needs a
        // presenter that is bound and not yet destroyed. Tracking the Disposable lets onDestroy
        // cancel the request.
        mDisposable.add(beanDisposable);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSuccess(ActivityCentreBean activityCentreBean) {
        // getView() is dereferenced without an attachment check, so the result must arrive while a
        // view is bound.
        getView().toActivityListData(activityCentreBean);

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
