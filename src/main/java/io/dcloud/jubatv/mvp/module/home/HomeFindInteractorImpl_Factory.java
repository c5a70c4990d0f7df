/*
 * Enum-singleton Dagger Factory: get() constructs a new HomeFindInteractorImpl on each call, and
 * create() returns INSTANCE.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeFindInteractorImpl_Factory implements Factory<HomeFindInteractorImpl> {
  INSTANCE;

  @Override
  public HomeFindInteractorImpl get() {
    return new HomeFindInteractorImpl();
  }

  public static Factory<HomeFindInteractorImpl> create() {
    return INSTANCE;
  }
}
