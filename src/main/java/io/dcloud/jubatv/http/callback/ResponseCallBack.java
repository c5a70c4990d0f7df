/*
 * Callback contract reporting start, completion, a Throwable on failure, and a typed result.
 */
package io.dcloud.jubatv.http.callback;

public interface ResponseCallBack<T> {
    void onStart();
    void onCompleted();
    void onError(Throwable e);
    void onSuccee(T t);
}
