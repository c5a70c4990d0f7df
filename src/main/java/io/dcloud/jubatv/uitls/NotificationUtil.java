/*
 * Posts a system notification for each pushed CustomMessage, using the message title and body as
 * the notification text. sendNotification records the shared App.notifyId in App.notifyIdList. It
 * builds the notification with the platform builder and a registered channel on Android 8.0 and
 * later, or with NotificationCompat below that, and posts it under that id. It then updates the
 * launcher badge with the list size and advances the id. Both builders read App.notifyId before it
 * is advanced, so the notification id, the PendingIntent request code and the "notifyId" extra all
 * match for one message. The NotificationManager is looked up lazily and cached per instance.
 */
package io.dcloud.jubatv.uitls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.view.me.MeMessageActivity;

public class NotificationUtil extends ContextWrapper {
    /**
     * Channel id used both when the channel is created and by the 8.0+ builder; the two must match
     * so posted notifications land on the created channel.
     */
    public static final String sID = "channel_1";
    public static final String sName = "channel_name_1";
    private NotificationManager mManager;
    public NotificationUtil(Context base) {
        super(base);
    }

    public void sendNotification(CustomMessage message){
        System.out.println("ksdfksd  "+App.notifyId);
        Notification notification;
        // The id is added before posting, so the badge count passed below already includes this
        // notification: if the list held two ids, the badge is set to 3.
        App.notifyIdList.add(App.notifyId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every send on 8.0+, so the channel exists before the builder that names sID
            // is posted.
            createNotificationChannel();
            Notification.Builder builder = getNotification_26(message.title,message.message);
            notification = builder.build();
            getmManager().notify(App.notifyId, notification);
        }else{
            NotificationCompat.Builder builder = getNotification_25(message.title,message.message);
            notification = builder.build();
            getmManager().notify(App.notifyId, notification);
        }
        BadgeUtil.setBadgeCount(notification,App.getApp(),App.notifyIdList.size());

        // Advanced only after the builders and notify have read it, giving each message a distinct
        // notification id and PendingIntent request code.
        App.notifyId++;

    }

    /**
     * 获取系统通知管理器
     */
    private NotificationManager getmManager(){
        // First call fetches the system service; later calls reuse the cached manager.
        if (mManager == null){
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
    /**
     * 8.0以上创建NotificationChannel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(){
        NotificationChannel channel = new NotificationChannel(sID, sName, NotificationManager.IMPORTANCE_HIGH);
        getmManager().createNotificationChannel(channel);
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(false);
    }
    //获取8.0以下的Notification通道
    public NotificationCompat.Builder getNotification_25(String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_logo)
                .setAutoCancel(true);
        // Tapping opens the message screen, with the current notification id and a "from" value of
        // 1 passed as extras.
        Intent snooze = new Intent(this, MeMessageActivity.class);
        snooze.setAction(Intent.ACTION_MAIN);
        snooze.addCategory(Intent.CATEGORY_LAUNCHER);
        snooze.putExtra("notifyId",App.notifyId);
        snooze.putExtra("from",1);
        // Using notifyId as the request code keeps each message's PendingIntent separate; with one
        // shared code, FLAG_UPDATE_CURRENT would rewrite the extras of earlier notifications with
        // the latest id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,App.notifyId, snooze, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    /**
     * 获取8.0以上的Notification
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification_26(String title, String content) {
        Notification.Builder builder = new Notification.Builder(getApplicationContext(),sID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_logo)
                .setNumber(1)
                .setAutoCancel(true);

        Intent snooze = new Intent(this, MeMessageActivity.class);
        snooze.setAction(Intent.ACTION_MAIN);
        snooze.addCategory(Intent.CATEGORY_LAUNCHER);
        snooze.putExtra("notifyId",App.notifyId);
        snooze.putExtra("from",1);
        // Same request-code scheme as the pre-8.0 builder, so each notification keeps its own
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,App.notifyId, snooze, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        return builder;
    }
}
