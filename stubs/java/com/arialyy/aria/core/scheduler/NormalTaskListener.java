// Stand-in for Aria's NormalTaskListener (not served on Maven Central): the served 3.8.16 has the same methods in AptNormalTaskListener.
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
