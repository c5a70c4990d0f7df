/*
 * Forwards Aria's pre, wait, fail and complete download callbacks to the DownTypeActivity set
 * through setListener. The fail exception is not passed on.
 */
package io.dcloud.jubatv.mvp.view.home;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownTypeActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private DownTypeActivity obj;

    @Override public void onTaskPre(DownloadTask task) {
        obj.onTaskPre(task);
    }

    @Override public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

    @Override public void onWait(DownloadTask task) {
        obj.onWait(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    /**
     * Must run before any callback arrives, because each callback calls obj.
     */
    @Override public void setListener(Object obj) {
        this.obj = (DownTypeActivity) obj;
    }
}
