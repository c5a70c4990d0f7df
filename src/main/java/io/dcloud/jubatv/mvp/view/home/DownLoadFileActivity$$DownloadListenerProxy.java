/*
 * Forwards each Aria download-task event to the matching method of a DownLoadFileActivity, passing
 * the same task object. setListener stores that activity, so it must be called before any event
 * arrives or the forwarding calls would hit a null reference.
 */
package io.dcloud.jubatv.mvp.view.home;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final  class DownLoadFileActivity$$DownloadListenerProxy  extends NormalTaskListener<DownloadTask> {

  private DownLoadFileActivity obj;
  
  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // Only the task is passed on, because the activity's taskFail takes no exception argument.
    obj.taskFail(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (DownLoadFileActivity)obj;
  }
}
