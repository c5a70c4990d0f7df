/*
 * Forwards each task-complete event from the Aria download library to the DownFilterFileActivity
 * given to setListener, by calling that activity's taskComplete with the finished task.
 */
package io.dcloud.jubatv.mvp.view.home;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownFilterFileActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownFilterFileActivity activity;

  @Override
  public void setListener(Object obj) {
    this.activity = (DownFilterFileActivity) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }
}
