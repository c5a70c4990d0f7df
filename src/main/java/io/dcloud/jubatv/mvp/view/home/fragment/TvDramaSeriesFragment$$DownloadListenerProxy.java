/*
 * Forwards the download library's task-complete callback to the fragment passed to setListener,
 * which must be called first because onTaskComplete calls through that stored reference.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/** Bind type : TASK_COMPLETE */
public final class TvDramaSeriesFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {

  private TvDramaSeriesFragment obj;

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void setListener(Object o) {
    obj = (TvDramaSeriesFragment) o;
  }
}
