/*
 * Each call returns a new ObservableTransformer, for use with compose(). Subscribing and disposing
 * both happen on the io scheduler, and only the emissions move to the Android main thread, so
 * observers may touch views.
 */
package io.dcloud.jubatv.uitls;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching shared by the interactors: the request runs on the io scheduler and its result
 * arrives on the main thread.
 */
public class RxjavaHelperUtil {

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
