/*
 * Carries a numeric code next to the message, so a caller that catches the IOException can tell
 * why the request was refused.
 */
package io.dcloud.jubatv.http.exception;

import java.io.IOException;

/**
 * A request that fails before it is sent (e.g. 2008: no network). An IOException, so OkHttp hands
 * it to the call's error path like any other network failure.
 */
public class NetException extends IOException {
    private final int code;

    public NetException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
