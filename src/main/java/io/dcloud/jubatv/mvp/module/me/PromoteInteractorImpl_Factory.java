/*
 * Dagger factory enum for PromoteInteractorImpl; get returns a new instance on every call, and
 * create returns the shared constant.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum PromoteInteractorImpl_Factory implements Factory<PromoteInteractorImpl> {
  INSTANCE;

  @Override
  public PromoteInteractorImpl get() {
    return new PromoteInteractorImpl();
  }

  public static Factory<PromoteInteractorImpl> create() {
    return INSTANCE;
  }
}
