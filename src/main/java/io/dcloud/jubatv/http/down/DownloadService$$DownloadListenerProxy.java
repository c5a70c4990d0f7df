/*
 * Relays each Aria download event to the DownloadService held in service, which setListener must
 * supply before any event arrives. The failure callback passes only the task and drops the
 * exception.
 */
package io.dcloud.jubatv.http.down;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownloadService service;

  @Override
  public void onTaskRunning(DownloadTask task) {
    service.onTaskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    service.onTaskStart(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    service.onTaskCancel(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    service.onTaskStop(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    service.onTaskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    service.onTaskComplete(task);
  }

  @Override
  public void setListener(Object listener) {
    // The cast throws ClassCastException for any listener that is not a DownloadService.
    service = (DownloadService) listener;
  }
}
