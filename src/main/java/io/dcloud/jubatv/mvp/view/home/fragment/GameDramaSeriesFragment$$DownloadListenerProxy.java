/*
 * Forwards Aria download-complete callbacks to the fragment's taskComplete method; setListener
 * must supply the fragment first, because onTaskComplete uses the stored target.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDramaSeriesFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {

  private GameDramaSeriesFragment target;

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.taskComplete(task);
  }

  @Override
  public void setListener(Object object) {
    target = (GameDramaSeriesFragment) object;
  }
}
