/*
 * Dagger factory held as one enum constant; get() returns a new PromoteDetailedInteractorImpl on
 * every call, since the constructor takes no arguments.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum PromoteDetailedInteractorImpl_Factory implements Factory<PromoteDetailedInteractorImpl> {
  INSTANCE;

  @Override
  public PromoteDetailedInteractorImpl get() {
    return new PromoteDetailedInteractorImpl();
  }

  public static Factory<PromoteDetailedInteractorImpl> create() {
    return INSTANCE;
  }
}
