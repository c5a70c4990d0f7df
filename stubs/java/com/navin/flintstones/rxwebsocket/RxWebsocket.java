// Stand-in for RxWebsocket (not served on Maven Central): Rx streams over OkHttp's own WebSocket.
// Every event (Open, Message, QueuedMessage, Closed) goes to eventStream(); a failure ends it with
// the error, and ends the connect/disconnect/send that is waiting.
package com.navin.flintstones.rxwebsocket;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RxWebsocket {
    private final String url;
    private final WebSocketConverter.Factory converterFactory;
    private final ReceiveInterceptor receiveInterceptor;
    private final Subject<Event> events = PublishSubject.<Event>create().toSerialized();
    private WebSocket socket;

    private RxWebsocket(String url, WebSocketConverter.Factory converterFactory, ReceiveInterceptor receiveInterceptor) {
        this.url = url;
        this.converterFactory = converterFactory;
        this.receiveInterceptor = receiveInterceptor;
    }

    public Observable<Event> eventStream() {
        return events;
    }

    public Observable<Open> connect() {
        return next(Open.class, () -> {
            // No read timeout, so a quiet socket is not dropped while waiting for messages.
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
            socket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
        });
    }

    public Observable<Closed> disconnect(int code, String reason) {
        return next(Closed.class, () -> socket.close(code, reason));
    }

    public Observable<QueuedMessage> send(String message) {
        return queue(message, message);
    }

    /** The object goes out as the text the converter factory makes of it. */
    @SuppressWarnings("unchecked")
    public Observable<QueuedMessage> send(Object message) {
        return Observable.defer(() -> {
            WebSocketConverter<Object, String> converter =
                    (WebSocketConverter<Object, String>) converterFactory.requestBodyConverter(message.getClass());
            try {
                return queue(message, converter.convert(message));
            } catch (Throwable t) {
                return Observable.error(t);
            }
        });
    }

    private Observable<QueuedMessage> queue(Object message, String text) {
        return Observable.fromCallable(() -> {
            if (!socket.send(text)) {
                throw new IllegalStateException("WebSocket is closing or closed; message not queued");
            }
            QueuedMessage queued = new QueuedMessage(message);
            events.onNext(queued);
            return queued;
        });
    }

    /** Listens for the next event of the type before running the action that leads to it. */
    private <T extends Event> Observable<T> next(Class<T> type, Runnable action) {
        return Observable.create(emitter -> {
            Disposable d = events.ofType(type).take(1)
                    .subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete);
            emitter.setDisposable(d);
            action.run();
        });
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            events.onNext(new Open(response));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            events.onNext(new Message(receiveInterceptor == null ? text : receiveInterceptor.intercept(text)));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            events.onNext(new Closed(code, reason));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            events.onError(t);
        }
    }

    public interface Event {
    }

    public static class Open implements Event {
        private final Response response;

        Open(Response response) {
            this.response = response;
        }

        @Override
        public String toString() {
            return "Open{" + response + "}";
        }
    }

    public static class Message implements Event {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        public String data() {
            return data;
        }
    }

    public static class QueuedMessage implements Event {
        private final Object message;

        QueuedMessage(Object message) {
            this.message = message;
        }

        public Object message() {
            return message;
        }
    }

    public static class Closed implements Event {
        private final int code;
        private final String reason;

        Closed(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "Closed{" + code + ", " + reason + "}";
        }
    }

    /** Sees each received text before it becomes a Message. */
    public interface ReceiveInterceptor {
        String intercept(String data);
    }

    public static class Builder {
        private WebSocketConverter.Factory converterFactory;
        private ReceiveInterceptor receiveInterceptor;

        public Builder addConverterFactory(WebSocketConverter.Factory factory) {
            converterFactory = factory;
            return this;
        }

        public Builder addReceiveInterceptor(ReceiveInterceptor interceptor) {
            receiveInterceptor = interceptor;
            return this;
        }

        public RxWebsocket build(String url) {
            return new RxWebsocket(url, converterFactory, receiveInterceptor);
        }
    }
}
