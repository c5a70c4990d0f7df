/*
 * Singleton Dagger Factory: every get() returns a fresh HomeAllInteractorImpl, and create() hands
 * out the one INSTANCE.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeAllInteractorImpl_Factory implements Factory<HomeAllInteractorImpl> {
  INSTANCE;

  @Override
  public HomeAllInteractorImpl get() {
    return new HomeAllInteractorImpl();
  }

  public static Factory<HomeAllInteractorImpl> create() {
    return INSTANCE;
  }
}
