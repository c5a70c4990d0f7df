/*
 * Presenter that loads notices through the injected interactor and shows them on NoticeView. The
 * request uses its own anonymous RequestCallBack, which passes the NoticeBean to toNoticeView or
 * the error text to showErrorMsg. The resulting Disposable is kept in the inherited mDisposable.
 * The class-level callbacks are not used by this request.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.NoticeBean;
import io.dcloud.jubatv.mvp.module.me.NoticeInteractorImpl;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.NoticeView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class NoticePresenterImpl extends BasePresenter<NoticeView, NoticeBean> implements NoticePresenter {
    private NoticeInteractorImpl interactor;

    @Inject
    public NoticePresenterImpl(NoticeInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toNoticeView(Map<String, String> map, DataService service) {
        // A dedicated callback routes the result to the view instead of the presenter's own
        // onSuccess.
        RequestCallBack<NoticeBean> callBack = new RequestCallBack<NoticeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NoticeBean model) {
                getView().toNoticeView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toNoticeView(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * toNoticeView passes its own callback, so its results never arrive in this method.
     */
    @Override
    public void onSuccess(NoticeBean model) {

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
