/*
 * Enum-based Dagger factory; create() hands back the single INSTANCE, whose get() builds a new
 * StarInteractorImpl.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum StarInteractorImpl_Factory implements Factory<StarInteractorImpl> {
  INSTANCE;

  @Override
  public StarInteractorImpl get() {
    return new StarInteractorImpl();
  }

  public static Factory<StarInteractorImpl> create() {
    return INSTANCE;
  }
}
