/*
 * Callback contract for a request: start, completion, an error message, and a typed success
 * result.
 */
package io.dcloud.jubatv.http.callback;

public interface RequestCallBack<T> {

    void onStart();

    void onCompleted();

    void onError(String msg);

    void onSuccess(T response);
}
