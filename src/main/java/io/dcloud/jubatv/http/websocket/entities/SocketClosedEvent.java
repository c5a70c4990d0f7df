/*
 * Carries the close code and reason of a socket as an event tagged CLOSED, so subscribers can tell
 * it apart through getType.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

public class SocketClosedEvent extends SocketEvent {
    /**
     * Both fields are set once in the constructor and never changed.
     */
    private final int code;
    private final String reason;

    public SocketClosedEvent(int code, String reason) {
        super(SocketEventTypeEnum.CLOSED);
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
