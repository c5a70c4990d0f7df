/*
 * Base for download callbacks: it stores the subscription and each progress value and prints
 * errors, leaving onComplete to subclasses.
 */
package io.dcloud.jubatv.http.down;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a DownloadManager download. onNext keeps the latest progress in downloadInfo, so
 * onComplete can tell whether anything arrived; subclasses override onComplete.
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    /**
     * Set in onSubscribe; disposing it stops later events from reaching this observer.
     */
    protected Disposable disposable;
    /**
     * Null until the first onNext.
     */
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
