/*
 * Dagger factory whose single enum INSTANCE builds a new HomeInteractorImpl on every get();
 * create() returns INSTANCE.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeInteractorImpl_Factory implements Factory<HomeInteractorImpl> {
  INSTANCE;

  @Override
  public HomeInteractorImpl get() {
    return new HomeInteractorImpl();
  }

  public static Factory<HomeInteractorImpl> create() {
    return INSTANCE;
  }
}
