/*
 * Enum-singleton Dagger factory: create() returns the shared INSTANCE, and get() builds a fresh
 * ActivityCentreInteractorImpl on every call.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum ActivityCentreInteractorImpl_Factory implements Factory<ActivityCentreInteractorImpl> {
  INSTANCE;

  @Override
  public ActivityCentreInteractorImpl get() {
    return new ActivityCentreInteractorImpl();
  }

  public static Factory<ActivityCentreInteractorImpl> create() {
    return INSTANCE;
  }
}
