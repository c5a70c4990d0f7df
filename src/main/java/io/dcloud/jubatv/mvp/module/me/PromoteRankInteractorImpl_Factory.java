/*
 * Dagger factory enum for PromoteRankInteractorImpl; get builds a new interactor on every call,
 * and create hands out the single constant.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum PromoteRankInteractorImpl_Factory implements Factory<PromoteRankInteractorImpl> {
  INSTANCE;

  @Override
  public PromoteRankInteractorImpl get() {
    return new PromoteRankInteractorImpl();
  }

  public static Factory<PromoteRankInteractorImpl> create() {
    return INSTANCE;
  }
}
