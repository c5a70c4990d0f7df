/*
 * Holds the code and reason reported while the socket is closing, tagged CLOSING. Its fields match
 * SocketClosedEvent, and only the type tells the two apart.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

public class SocketClosingEvent extends SocketEvent {
    private final int code;
    private final String reason;

    public SocketClosingEvent(int code, String reason) {
        super(SocketEventTypeEnum.CLOSING);
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
