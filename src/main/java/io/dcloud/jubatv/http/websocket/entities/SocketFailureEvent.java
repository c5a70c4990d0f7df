/*
 * Wraps a socket failure as a FAILURE event, holding the error and the Response passed in.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

import okhttp3.Response;

public class SocketFailureEvent extends SocketEvent {
    private final Throwable throwable;
    private final Response response;

    /**
     * Neither argument is checked, so either getter returns null if null was passed.
     */
    public SocketFailureEvent(Throwable throwable, Response response) {
        super(SocketEventTypeEnum.FAILURE);
        this.throwable = throwable;
        this.response = response;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public Response getResponse() {
        return response;
    }
}
