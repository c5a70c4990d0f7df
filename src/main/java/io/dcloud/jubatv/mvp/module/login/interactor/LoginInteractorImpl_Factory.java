/*
 * Dagger enum-singleton factory. create hands out INSTANCE, and get constructs a fresh
 * LoginInteractorImpl each time.
 */
package io.dcloud.jubatv.mvp.module.login.interactor;

import dagger.internal.Factory;

public enum LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  INSTANCE;

  @Override
  public LoginInteractorImpl get() {
    return new LoginInteractorImpl();
  }

  public static Factory<LoginInteractorImpl> create() {
    return INSTANCE;
  }
}
