/*
 * Base for presenters that own one view and the RxJava subscriptions started for it. onBindView
 * stores the view and creates a CompositeDisposable, subclasses add their request Disposables to
 * it, and onDestroy drops the view and disposes pending requests. As the RequestCallBack for its
 * requests, it hides progress on success, and on error it hides progress and shows the message,
 * each only while a view is attached.
 */
package io.dcloud.jubatv.mvp.presenter.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V extends BaseView,T> implements PresenterLife, RequestCallBack<T> {

    protected V mView;

    protected CompositeDisposable mDisposable;

    @Override
    public void onCreate() {

    }

    @Override
    public void onBindView(@NonNull BaseView viewRef) {
        // The cast to V is unchecked, so a view of the wrong type fails only later, at the point
        // where a V member is used.
        mView = (V) viewRef;
        mDisposable = new CompositeDisposable();
    }

    @Nullable
    public V getView() {
        return mView;
    }


    /**
     * 判断当前view是否被释放
     *
     * @return boolean
     */
    public boolean isViewAttached() {
        // Returns true exactly when mView is non-null, meaning between onBindView and onDestroy.
        return mView == null || mView == null ? false : true;
    }


    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        if (mDisposable != null) {
            // Disposing cancels every request a subclass added; the field is then nulled, so
            // isDisposable reads false and getDisposable returns null afterwards.
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(T result) {
        if (isViewAttached()) {
            mView.hideProgress();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(String msg) {
        if (isViewAttached()) {
            mView.hideProgress();
            mView.showErrorMsg(msg);
        }
    }


    public boolean isDisposable() {
        if (mDisposable != null) {
            return mDisposable.isDisposed();
        }
        return false;
    }

    public CompositeDisposable getDisposable() {
        if (mDisposable != null) {
            return mDisposable;
        }
        return null;
    }
}
