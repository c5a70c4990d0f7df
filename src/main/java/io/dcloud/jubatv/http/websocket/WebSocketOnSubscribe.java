/*
 * Opens one OkHttp WebSocket per Flowable subscription and routes its callbacks to that subscriber
 * through WebSocketEventRouter; disposing the subscription cancels that socket.
 */
package io.dcloud.jubatv.http.websocket;

import io.dcloud.jubatv.http.websocket.entities.SocketEvent;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import io.reactivex.functions.Cancellable;

public class WebSocketOnSubscribe implements FlowableOnSubscribe<SocketEvent> {
    private final OkHttpClient client;
    private final Request request;

    /**
     * @param url request url
     */
    public WebSocketOnSubscribe(@NonNull String url) {
        // A read timeout of zero disables it in OkHttp, so an idle socket is not closed for lack
        // of incoming data.
        this.client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        this.request = new Request.Builder().url(url).build();
    }

    /**
     * @param client http client
     * @param url    request url
     */
    public WebSocketOnSubscribe(@NonNull OkHttpClient client, @NonNull String url) {
        this.client = client;
        // The caller's client keeps its own timeouts; only the request is built here.
        this.request = new Request.Builder().url(url).build();
    }

    /**
     * @param emitter Receive an instance of FlowableEmitter,
     *                where we can make emission through emitter
     */
    @Override
    public void subscribe(FlowableEmitter<SocketEvent> emitter) throws Exception {
        // The router is passed in here because OkHttp delivers every event for this socket through
        // this listener.
        final WebSocket webSocket = client.newWebSocket(request, new WebSocketEventRouter(emitter));
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                // cancel() drops the connection at once instead of sending a close frame.
                webSocket.cancel();
            }
        });
    }
}
