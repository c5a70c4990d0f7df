/*
 * Forwards Aria's task-complete callback to the DownMoreActivity given to setListener. setListener
 * must run first, because onTaskComplete calls through obj.
 */
package io.dcloud.jubatv.mvp.view.home;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownMoreActivity$$DownloadListenerProxy
    extends NormalTaskListener<DownloadTask> {
  private DownMoreActivity obj;

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void setListener(Object object) {
    this.obj = (DownMoreActivity) object;
  }
}
