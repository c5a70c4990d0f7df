/*
 * Presenter for the customer-service chat screen that turns view actions into background work and
 * routes results back to CustomerServiceInfoView. Image compression runs as a local RxJava chain.
 * The token, message, auto-reply and upload requests go through the injected interactor. Each
 * request has its own anonymous RequestCallBack that sends the success payload to a matching view
 * method and the error message to showErrorMsg. Every returned Disposable is added to the
 * inherited mDisposable. None of the requests pass this as the callback.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import android.text.TextUtils;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.CustomerServiceInteractorImpl;
import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.CustomerServiceInfoView;
import io.dcloud.jubatv.uitls.ImageUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CustomerServicePresenterImpl extends BasePresenter<CustomerServiceInfoView,
        ResponseBody> implements CustomerServicePresenter {
    private CustomerServiceInteractorImpl interactor;

    @Inject
    public CustomerServicePresenterImpl(CustomerServiceInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void compressIMG(String path) {
        // A null or empty path returns before any File or subscription is created, so the view
        // gets no callback at all.
        if (TextUtils.isEmpty(path)) return;
        // Wrapping the single file in Observable.just lets the compression step be moved off the
        // calling thread by the schedulers below.
        Disposable disposable = Observable.just(new File(path))
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        // Runs on an io thread because of subscribeOn, and the File returned here
                        // is exactly what onNext receives.
                        return ImageUtil.compressIMG(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File value) {
                        // The view may have detached while compression ran, so in that case the
                        // compressed path is simply not delivered.
                        if (isViewAttached()) {
                            getView().compressIMG(value.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void toCustomerToken(Map<String, String> map, DataService service) {
        // Each request builds its own callback so the ResponseBody reaches a method specific to
        // that request instead of the class-level onSuccess.
        RequestCallBack<ResponseBody> callBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseBody model) {
               // The raw body is passed to the view unparsed; the presenter never reads it.
               getView().toCustomerTokenView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toCustomerToken(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toCustomerMessageData(Map<String, String> map, DataService service) {
        // Same shape as the token callback, but a success goes to toCustomerListDataView.
        RequestCallBack<ResponseBody> callBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseBody model) {
                getView().toCustomerListDataView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toCustomerMessageData(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toAutoreplyData(Map<String, String> map, DataService service) {
        // This callback is typed to AutoReplyBean, so the interactor hands over a parsed object
        // instead of a raw ResponseBody as the other requests here do.
        RequestCallBack<AutoReplyBean> callBack = new RequestCallBack<AutoReplyBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AutoReplyBean model) {
                getView().toAutoreplyData(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        Disposable disposable = interactor.toAutoreplyData(map, service, callBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onSuccess(ResponseBody model) {
        super.onSuccess(model);
        if (isViewAttached()) {
            if (model == null) {
            }
        }
    }



    /**
     * The file is sent as given, and no compression happens in this method, so a caller wanting a
     * smaller upload runs compressIMG first and passes its result.
     */
    @Override
    public void toloadCustomerImageData(Map<String, String> map, File file, DataService service) {
        // The server's raw response goes to toloadImageView, and a failure message goes to
        // showErrorMsg.
        RequestCallBack<ResponseBody> callBack = new RequestCallBack<ResponseBody>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseBody model) {
                getView().toloadImageView(model);
            }

            @Override
            public void onError(String message) {
                getView().showErrorMsg(message);
            }

            @Override
            public void onCompleted() {

            }
        };
        // The returned value is added to mDisposable, so this upload is cancelled along with the
        // other requests.
        Disposable disposable = interactor.toloadCustomerImageData(map, file, service, callBack);
        mDisposable.add(disposable);
    }
}
