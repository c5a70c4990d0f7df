/*
 * Dagger factory held as a single enum constant; get() builds a new HomeRankInteractorImpl on
 * every call and caches nothing.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeRankInteractorImpl_Factory implements Factory<HomeRankInteractorImpl> {
  INSTANCE;

  @Override
  public HomeRankInteractorImpl get() {
    return new HomeRankInteractorImpl();
  }

  public static Factory<HomeRankInteractorImpl> create() {
    return INSTANCE;
  }
}
