/*
 * Forwards user edit, avatar upload and login requests to the injected interactor. Each request
 * gets an anonymous BodyCallBack that passes the raw body to one view method and errors to
 * showErrorMsg. compressIMG runs on its own through RxJava: it builds a File from the path,
 * compresses it on an io thread and reports the new path on the main thread. Every Disposable, the
 * compression one included, goes into the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import android.text.TextUtils;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.UserInteractorImpl;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.me.view.UserInfoView;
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

/**
 * Presenter of the user's own data: edit, avatar upload (compressed first) and login. Every reply
 * reaches the view as a raw body.
 */
public class UserPresenterImpl extends BasePresenter<UserInfoView, ResponseBody> {

    private UserInteractorImpl interactor;

    @Inject
    public UserPresenterImpl(UserInteractorImpl interactor) {
        this.interactor = interactor;
    }

    public void toUpdateUserData(Map<String, String> paramsMap, DataService dataService) {
        // A new callback is made per call, so overlapping calls each report their own body to
        // toUpdateUserView.
        Disposable disposable = interactor.toUpdateUserData(paramsMap, dataService, new BodyCallBack() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toUpdateUserView(value);
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * The upload's subscription is added like the others, so it is cancelled with them.
     */
    public void toloadImageData(Map<String, String> paramsMap, File file, DataService dataService) {
        Disposable disposable = interactor.toloadImageData(paramsMap, file, dataService, new BodyCallBack() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toloadImageView(value);
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Same shape as the edit request; only the view method, toLoginView, differs.
     */
    public void toLoginData(Map<String, String> paramsMap, DataService dataService) {
        Disposable disposable = interactor.toLoginData(paramsMap, dataService, new BodyCallBack() {
            @Override
            public void onSuccess(ResponseBody value) {
                getView().toLoginView(value);
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Compresses on the io threads and gives the view the compressed file's path.
     */
    public void compressIMG(String path) {
        // A null or empty path returns at once, so nothing is compressed and the view is never
        // called.
        if (TextUtils.isEmpty(path)) return;
        // Observable.just emits the one File and then completes, so onNext runs at most once per
        // call.
        Disposable disposable = Observable.just(new File(path))
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        // Runs on a Schedulers.io() thread because subscribeOn applies upstream,
                        // which keeps compression off the main thread.
                        return ImageUtil.compressIMG(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File value) {
                        // observeOn delivers this on the main thread, and the attachment check
                        // skips the view call if the view has gone during compression.
                        if (isViewAttached()) {
                            getView().compressIMG(value.getAbsolutePath());
                        }
                    }

                    // An exception thrown by compression ends the stream here without any call to
                    // the view.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * onStart and onCompleted are empty, and each subclass adds only onSuccess.
     */
    private abstract class BodyCallBack implements RequestCallBack<ResponseBody> {
        @Override
        public void onStart() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(String errMsg) {
            getView().showErrorMsg(errMsg);
        }
    }
}
