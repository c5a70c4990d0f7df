/*
 * Dagger factory kept as a single enum constant; each get() call builds a new
 * NoticeInteractorImpl.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum NoticeInteractorImpl_Factory implements Factory<NoticeInteractorImpl> {
  INSTANCE;

  @Override
  public NoticeInteractorImpl get() {
    return new NoticeInteractorImpl();
  }

  public static Factory<NoticeInteractorImpl> create() {
    return INSTANCE;
  }
}
