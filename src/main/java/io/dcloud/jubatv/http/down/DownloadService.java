/*
 * Runs as a foreground service that registers with Aria while alive and keeps HistoryDirDao cache
 * rows, looked up by each task's key, in step with download events. Running events write percent
 * and size, stop and failure mark the row stopped, completion marks it done at 100, and cancel
 * deletes it. Only the failure and completion handlers check whether Aria still has a running
 * task, and they stop the service when none remains. Events for keys with no cache row change
 * nothing.
 */
package io.dcloud.jubatv.http.down;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;

public class DownloadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("WrongConstant")
    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String appName = getString(R.string.app_name);

            NotificationChannel notificationChannel = new NotificationChannel("jbtv_channel_tv", appName,
                    NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "jbtv_channel_tv");

            builder.setOngoing(true).setSmallIcon(R.drawable.ic_logo)
                    .setContentTitle(getString(R.string.app_name)+"您缓存的视频正在下载中...")
                    .setPriority(NotificationManager.IMPORTANCE_MIN).setCategory(Notification.CATEGORY_SERVICE).build();
            return builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            Intent nfIntent = new Intent(this, HomeActivity.class);

            builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo))
                    .setContentTitle(getString(R.string.app_name)+"您缓存的视频正在下载中...")
                    .setSmallIcon(R.drawable.ic_logo)
                    .setContentText(getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis());
            return builder.build();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering routes Aria's annotated task callbacks to this instance; startForeground
        // keeps the service in the foreground under a fixed notification id.
        Aria.download(this).register();
        startForeground(112345621, buildNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed service receives no more task events.
        Aria.download(this).unRegister();
    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByNo(task.getKey());
        if(historyCacheBean!=null){
            // 2: stopped
            historyCacheBean.setStatus(2);
            HistoryDirDao.insertDownData(historyCacheBean);
        }
    }

    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        if (task != null) {
            // Cancellation deletes the cached record outright rather than marking a status.
            HistoryDirDao.removeCache(task.getKey());
        }
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if(task!=null) {
            System.out.println(".......DownloadTask........"+task.getDownloadEntity().getState());
            HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByNo(task.getKey());
            if(historyCacheBean!=null){
                // A failed download is kept as stopped (2) so it can be resumed.
                historyCacheBean.setStatus(2);
                HistoryDirDao.insertDownData(historyCacheBean);
            }
        }
        // With no task left running the service stops itself; while another task still runs it
        // stays up.
        if (Aria.download(this).getDRunningTask() == null) {
            stopService(new Intent(this, DownloadService.class));
        }
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByNo(task.getKey());
        if(historyCacheBean!=null){
            // 3: completed
            historyCacheBean.setStatus(3);
            // Progress is stored as text, so completion sets it to "100" to match the percent
            // strings written by onTaskRunning.
            historyCacheBean.setProgress("100");
            HistoryDirDao.insertDownData(historyCacheBean);
        }
        if (Aria.download(this).getDRunningTask() == null) {
            Intent intent = new Intent(this, DownloadService.class);
            stopService(intent);
        }
    }

    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {

    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        HistoryCacheBean historyCacheBean = HistoryDirDao.queryCacheByNo(task.getKey());
        if(historyCacheBean!=null) {
            // The percent is stored as a string, e.g. 42 becomes "42", and size takes the task's
            // current progress; each running event writes the row.
            historyCacheBean.setProgress("" + (task.getPercent()));
            historyCacheBean.setSize(task.getCurrentProgress());
            HistoryDirDao.insertDownData(historyCacheBean);

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }
}
