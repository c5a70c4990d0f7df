/*
 * Dagger factory held as a single enum constant; get() builds a new HomeSpecialnteractorImpl on
 * every call and caches nothing.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeSpecialnteractorImpl_Factory implements Factory<HomeSpecialnteractorImpl> {
  INSTANCE;

  @Override
  public HomeSpecialnteractorImpl get() {
    return new HomeSpecialnteractorImpl();
  }

  public static Factory<HomeSpecialnteractorImpl> create() {
    return INSTANCE;
  }
}
