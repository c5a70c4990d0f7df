/*
 * One Disposable in a static field is shared by every caller: interval1 disposes whatever timer is
 * stored there before it subscribes a new one, and cancel disposes it, so at most one timer runs
 * in the whole app.
 */
package io.dcloud.jubatv.uitls;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * One shared repeating timer. Starting it again replaces the running one; cancel stops it.
 */
public class RxTimerUtil {
    private static Disposable mDisposable;

    /**
     * Calls next on the main thread every `seconds` seconds, first after one period, with the
     * tick count (0, 1, ...).
     */
    public static void interval1(long seconds, final IRxNext next) {
        // Without this cancel, a second start would leave the first timer ticking with no handle
        // left to stop it.
        cancel();
        mDisposable = Observable.interval(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        // With a null callback the timer still runs, and its ticks are ignored.
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
