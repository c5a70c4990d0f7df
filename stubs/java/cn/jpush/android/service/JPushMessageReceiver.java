// Stand-in for JPush (not served on Maven Central): the receiver the app's push receiver extends.
// The push service hands a custom message over as a broadcast (action
// cn.jpush.android.intent.RECEIVE_MESSAGE) with "title" and "message" extras; this turns them into
// a CustomMessage for onMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CustomMessage message = new CustomMessage();
        message.title = intent.getStringExtra("title");
        message.message = intent.getStringExtra("message");
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
