/*
 * Dagger factory held as an enum singleton. create returns the shared INSTANCE, while get builds a
 * new BindPhoneInteractorImpl on every call.
 */
package io.dcloud.jubatv.mvp.module.login.interactor;

import dagger.internal.Factory;

public enum BindPhoneInteractorImpl_Factory implements Factory<BindPhoneInteractorImpl> {
  INSTANCE;

  @Override
  public BindPhoneInteractorImpl get() {
    return new BindPhoneInteractorImpl();
  }

  public static Factory<BindPhoneInteractorImpl> create() {
    return INSTANCE;
  }
}
