/*
 * Adapts OkHttp's WebSocketListener callbacks into a Flowable: each callback wraps its arguments
 * in a SocketEvent subtype and pushes it to the emitter given at construction. Closing, closed and
 * failure arrive as ordinary onNext items, so subscribers see them as data rather than as stream
 * completion or error.
 */
package io.dcloud.jubatv.http.websocket;

import io.dcloud.jubatv.http.websocket.entities.SocketClosedEvent;
import io.dcloud.jubatv.http.websocket.entities.SocketClosingEvent;
import io.dcloud.jubatv.http.websocket.entities.SocketEvent;
import io.dcloud.jubatv.http.websocket.entities.SocketFailureEvent;
import io.dcloud.jubatv.http.websocket.entities.SocketMessageEvent;
import io.dcloud.jubatv.http.websocket.entities.SocketOpenEvent;
import io.reactivex.FlowableEmitter;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketEventRouter extends WebSocketListener {

    /**
     * Created per subscription in WebSocketOnSubscribe, so each router feeds exactly one socket's
     * subscriber.
     */
    private final FlowableEmitter<SocketEvent> emitter;

    public WebSocketEventRouter(FlowableEmitter<SocketEvent> emitter) {
        this.emitter = emitter;
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Each callback checks isCancelled first so nothing is pushed after the subscriber has
        // disposed.
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketOpenEvent(webSocket, response));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String data) {
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketMessageEvent(data));
        }
    }

    /**
     * Binary frames become the same SocketMessageEvent type as text, built from the ByteString.
     */
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketMessageEvent(bytes));
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketClosingEvent(code, reason));
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketClosedEvent(code, reason));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (!emitter.isCancelled()) {
            emitter.onNext(new SocketFailureEvent(t, response));
        }
    }


}
