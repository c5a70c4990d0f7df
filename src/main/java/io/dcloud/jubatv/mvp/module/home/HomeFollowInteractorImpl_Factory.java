/*
 * Dagger Factory kept as the single INSTANCE: each get() returns a new HomeFollowInteractorImpl,
 * with nothing cached between calls.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum HomeFollowInteractorImpl_Factory implements Factory<HomeFollowInteractorImpl> {
  INSTANCE;

  @Override
  public HomeFollowInteractorImpl get() {
    return new HomeFollowInteractorImpl();
  }

  public static Factory<HomeFollowInteractorImpl> create() {
    return INSTANCE;
  }
}
