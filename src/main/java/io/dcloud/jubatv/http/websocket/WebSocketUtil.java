/*
 * Keeps one process-wide RxWebsocket client: onConnect builds the socket, subscribes to its event
 * stream, then connects, while onSend, onSendObject and onDisconnect act on the last socket built
 * and do nothing before onConnect. Open and message events are re-posted on the main thread as
 * android.os.Message objects through the default EventBus, keyed by UserPrefHelperUtils constants;
 * errors from each stream end in logError.
 */
package io.dcloud.jubatv.http.websocket;

import android.os.Message;

import com.navin.flintstones.rxwebsocket.RxWebsocket;

import io.dcloud.jubatv.http.websocket.convertor.WebSocketConverterFactory;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class WebSocketUtil {
    static WebSocketUtil mInstance;
    private String TAG = "WebSocket";
    /**
     * Null until onConnect first runs; each onConnect replaces it with a new client.
     */
    private RxWebsocket websocket;
    private Retrofit retrofit;

    public static WebSocketUtil getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketUtil.class) {
                // The second null check, made under the class lock, stops two threads that both
                // saw null from each creating an instance.
                if (mInstance == null) {
                    mInstance = new WebSocketUtil();
                }
            }
        }
        return mInstance;
    }

    public RxWebsocket getWebsocket() {
        return websocket;
    }

    private void openWebsocket() {
        // Builds a fresh client on each call; the converter factory turns objects passed to send
        // into payloads, and the receive interceptor hands each item through unchanged.
        websocket =
                new RxWebsocket.Builder()
                        .addConverterFactory(WebSocketConverterFactory.create())
                        .addReceiveInterceptor(requestResponse -> {
                            return requestResponse;
                        }).build("ws://socket.example:2346");
        // 用来监听事件流
        logEvents();
    }

    /*
     * 用来处理事件流，在此过滤并处理事件
     */
    private void logEvents() {
        //这里使用订阅方式
        websocket
                .eventStream()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(event -> {
                    // Open: posts a Message whose what is CUSTOMER_CONNECT and which has no obj,
                    // so listeners only learn that the link is up.
                    if (event instanceof RxWebsocket.Open) {
                        LogUtil.gaorLog().d(TAG + "CONNECTED");
                        Message message = new Message();
                        message.what = UserPrefHelperUtils.CUSTOMER_CONNECT;
                        EventBus.getDefault().post(message);
                    } else if (event instanceof RxWebsocket.Closed) {
                        // Closed and queued events are only logged; nothing is posted for them.
                        LogUtil.gaorLog().d(TAG + "DISCONNECTED");
                    } else if (event instanceof RxWebsocket.QueuedMessage) {
                        LogUtil.gaorLog().d(TAG + "[MESSAGE QUEUED]:" + ((RxWebsocket.QueuedMessage) event).message().toString());
                    } else if (event instanceof RxWebsocket.Message) {
                        final RxWebsocket.Message message = (RxWebsocket.Message) event;
                        // The payload is flattened to a String, so EventBus receivers always get
                        // text in obj.
                        String data = message.data().toString();
                        // 收到的数据通过EventBus交给业务层处理
                        Message messageTemp = new Message();
                        messageTemp.obj = data;
                        messageTemp.what = UserPrefHelperUtils.CUSTOMER_CONNECT_RECEIVE_MESSAGE;
                        // Posting happens before the logging try block, so a logging failure
                        // cannot stop delivery.
                        EventBus.getDefault().post(messageTemp);
                        // Any Throwable from these log lines falls back to one plain log of the
                        // data.
                        try {
                            LogUtil.gaorLog().d(TAG + "[DE-SERIALIZED MESSAGE RECEIVED]:" + ((RxWebsocket.Message) event).data());
                            LogUtil.gaorLog().d(TAG + String.format("[DE-SERIALIZED MESSAGE RECEIVED][id]:%d" + ((RxWebsocket.Message) event).data()));
                            LogUtil.gaorLog().d(String.format("[DE-SERIALIZED MESSAGE RECEIVED][message]:%s" + ((RxWebsocket.Message) event).data()));
                        } catch (Throwable throwable) {
                            LogUtil.gaorLog().d(TAG + "[MESSAGE RECEIVED]:" + message.data().toString());
                        }
                    }
                }).subscribe(event -> {
        }, throwable -> {
            // The subscribe onNext is empty because the work runs in doOnNext; a stream error
            // lands here and ends this subscription.
            logError(throwable);
        });
    }

    private String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Current local time as hours:minutes:seconds, such as 14:05:09, for error logs.
        return new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
    }

    /**
     * 开启并连接websocket
     */
    public void onConnect() {
        // The event stream is subscribed inside openWebsocket before connect() is called below.
        openWebsocket();
        if (websocket != null) {
            websocket
                    .connect()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(open -> {
                        LogUtil.gaorLog().d(TAG + "onConnect" + open.toString());
                    }, throwable -> {
                        logError(throwable);
                    });
        }
    }

    /**
     * 断开websocket
     */
    public void onDisconnect() {
        if (websocket != null) {
            // 1000 is the WebSocket protocol's normal-closure status code, sent with the reason
            // text.
            websocket.disconnect(1000, "Disconnect")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(closed -> {
                        LogUtil.gaorLog().d(TAG + "onDisconnect" + closed.toString());
                    }, throwable -> {
                        logError(throwable);
                    });
        }
    }

    /**
     * 发送str请求，注意编码格式和后台匹配
     */
    public void onSend(String msg) {
        // Logged before the null check, so sends tried before onConnect still appear in the log
        // but go nowhere.
        LogUtil.gaorLog().d(TAG + "onSend msg  " + msg);
        if (websocket != null) {
            websocket
                    .send(msg)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {
                                LogUtil.gaorLog().d(TAG + "onSend" + message.toString());
                            },
                            throwable -> {
                                logError(throwable);
                            });
        }
    }

    /**
     * 发送object请求
     */
    public void onSendObject(SendDataModel sendDataModel) {
        LogUtil.gaorLog().d(TAG + "onSend sendDataModel  " + sendDataModel.toString());
        if (websocket != null) {
            // The object overload goes through the converter factory added in openWebsocket to
            // become a payload.
            websocket.send(sendDataModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {
                        LogUtil.gaorLog().d(TAG + "onSendObject" + message.toString());
                    }, throwable -> {
                        logError(throwable);
                    });
        }
    }

    /**
     * Output looks like "WebSocket throwable", a newline, then "[14:05:09]:[ERROR]" plus the
     * message, printed as "null" when the throwable has none.
     */
    private void logError(Throwable throwable) {
        LogUtil.gaorLog()
                .d(TAG + " throwable" + String.format("\n[%s]:[ERROR]%s",
                        getCurrentTime(), throwable.getMessage()));
    }


}
