/*
 * Dagger factory held as a single enum constant; get() builds a new HomeRecommendInteractorImpl on
 * every call and caches nothing.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeRecommendInteractorImpl_Factory implements Factory<HomeRecommendInteractorImpl> {
  INSTANCE;

  @Override
  public HomeRecommendInteractorImpl get() {
    return new HomeRecommendInteractorImpl();
  }

  public static Factory<HomeRecommendInteractorImpl> create() {
    return INSTANCE;
  }
}
