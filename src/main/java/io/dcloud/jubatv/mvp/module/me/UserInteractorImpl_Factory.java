/*
 * Dagger factory enum for UserInteractorImpl; get creates a new instance each call, and create
 * returns the constant.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  INSTANCE;

  @Override
  public UserInteractorImpl get() {
    return new UserInteractorImpl();
  }

  public static Factory<UserInteractorImpl> create() {
    return INSTANCE;
  }
}
