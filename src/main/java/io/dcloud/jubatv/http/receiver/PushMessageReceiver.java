/*
 * Forwards each custom message, unchanged, to the app's notification helper; nothing is filtered
 * or parsed here.
 */
package io.dcloud.jubatv.http.receiver;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import io.dcloud.jubatv.App;

/**
 * JPush 自定义消息：交给 App 的 NotificationUtil 显示为通知，点开进入消息页
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        App.getApp().getNotificationUtils().sendNotification(customMessage);
    }
}
