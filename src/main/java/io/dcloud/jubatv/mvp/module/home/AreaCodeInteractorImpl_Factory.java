/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and get() builds a new
 * AreaCodeInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum AreaCodeInteractorImpl_Factory implements Factory<AreaCodeInteractorImpl> {
  INSTANCE;

  @Override
  public AreaCodeInteractorImpl get() {
    return new AreaCodeInteractorImpl();
  }

  public static Factory<AreaCodeInteractorImpl> create() {
    return INSTANCE;
  }
}
