/*
 * Dagger factory for HomeIntegralInteractorImpl, held as a single enum constant; get() builds a
 * new instance on every call because the constructor needs no dependencies.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum HomeIntegralInteractorImpl_Factory implements Factory<HomeIntegralInteractorImpl> {
  INSTANCE;

  @Override
  public HomeIntegralInteractorImpl get() {
    return new HomeIntegralInteractorImpl();
  }

  public static Factory<HomeIntegralInteractorImpl> create() {
    return INSTANCE;
  }
}
