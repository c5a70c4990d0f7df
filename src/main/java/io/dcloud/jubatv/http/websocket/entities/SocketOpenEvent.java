/*
 * Marks an opened connection as an OPEN event and hands the WebSocket and the Response to
 * subscribers.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

import okhttp3.Response;
import okhttp3.WebSocket;

public class SocketOpenEvent extends SocketEvent {
    /**
     * This is the socket handle a subscriber gets from the event, so it can send on it or close
     * it.
     */
    private final WebSocket webSocket;
    private final Response response;

    public SocketOpenEvent(WebSocket webSocket, Response response) {
        super(SocketEventTypeEnum.OPEN);
        this.webSocket = webSocket;
        this.response = response;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public Response getResponse() {
        return response;
    }
}
