/*
 * Dagger factory whose single enum INSTANCE builds a new HomeInitInteractorImpl on every get();
 * create() returns that shared INSTANCE.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeInitInteractorImpl_Factory implements Factory<HomeInitInteractorImpl> {
  INSTANCE;

  @Override
  public HomeInitInteractorImpl get() {
    return new HomeInitInteractorImpl();
  }

  public static Factory<HomeInitInteractorImpl> create() {
    return INSTANCE;
  }
}
