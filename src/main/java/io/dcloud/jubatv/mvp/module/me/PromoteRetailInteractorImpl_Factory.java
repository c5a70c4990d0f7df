/*
 * Dagger factory enum for PromoteRetailInteractorImpl; get creates a fresh interactor on every
 * call, and create returns the shared constant.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum PromoteRetailInteractorImpl_Factory implements Factory<PromoteRetailInteractorImpl> {
  INSTANCE;

  @Override
  public PromoteRetailInteractorImpl get() {
    return new PromoteRetailInteractorImpl();
  }

  public static Factory<PromoteRetailInteractorImpl> create() {
    return INSTANCE;
  }
}
