/*
 * Dagger factory whose single enum INSTANCE builds a new HomeMeInteractorImpl on each get();
 * create() returns INSTANCE.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeMeInteractorImpl_Factory implements Factory<HomeMeInteractorImpl> {
  INSTANCE;

  @Override
  public HomeMeInteractorImpl get() {
    return new HomeMeInteractorImpl();
  }

  public static Factory<HomeMeInteractorImpl> create() {
    return INSTANCE;
  }
}
