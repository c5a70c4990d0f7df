/*
 * Dagger factory for PromoteExchangeInteractorImpl: a single enum constant whose get builds a
 * fresh, dependency-free interactor on each call.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum PromoteExchangeInteractorImpl_Factory implements Factory<PromoteExchangeInteractorImpl> {
  INSTANCE;

  @Override
  public PromoteExchangeInteractorImpl get() {
    return new PromoteExchangeInteractorImpl();
  }

  public static Factory<PromoteExchangeInteractorImpl> create() {
    return INSTANCE;
  }
}
