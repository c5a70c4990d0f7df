/*
 * Presenter for the messages screen that loads the message list and short-video details through
 * the injected interactor. Each request passes its own anonymous RequestCallBack. That callback
 * forwards the parsed bean to MessageView on success and the error text to showErrorMsg on
 * failure. Neither request passes this as the callback, so the class-level onSuccess is not
 * reached by them. The lifecycle overrides defer to BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.me.MessageBean;
import io.dcloud.jubatv.mvp.module.me.MessageInteractorImpl;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.MessageView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class MessagePresenterImpl extends BasePresenter<MessageView, MessageBean> implements MessagePresenter {
    private MessageInteractorImpl interactor;

    @Inject
    public MessagePresenterImpl(MessageInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toMessageView(Map<String, String> map, DataService service) {
        // A dedicated callback, rather than this, routes the MessageBean to toMessageView.
        RequestCallBack<MessageBean> callBack = new RequestCallBack<MessageBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageBean model) {
                getView().toMessageView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toMessageView(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void getShortVideoDetails(Map<String, String> map, DataService service) {
        // Typed to ShortVideoListBean from the home module, so the details reach toShortVideoData
        // already parsed.
        RequestCallBack<ShortVideoListBean> callBack = new RequestCallBack<ShortVideoListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ShortVideoListBean model) {
                getView().toShortVideoData(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        // The Disposable joins mDisposable alongside the message-list request.
        Disposable disposable = interactor.getShortVideoDetails(map, service, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * No request in this class uses the presenter as its callback, so nothing from them arrives
     * here.
     */
    @Override
    public void onSuccess(MessageBean model) {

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
