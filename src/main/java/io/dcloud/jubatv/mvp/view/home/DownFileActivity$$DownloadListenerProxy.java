/*
 * Forwards the download library's running and completion callbacks for download tasks to a
 * DownFileActivity, which setListener must supply first because the field starts null.
 */
package io.dcloud.jubatv.mvp.view.home;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownFileActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownFileActivity activity;

  @Override public void onTaskRunning(DownloadTask task) {
    activity.running(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override public void setListener(Object obj) {
    activity = (DownFileActivity) obj;
  }
}
