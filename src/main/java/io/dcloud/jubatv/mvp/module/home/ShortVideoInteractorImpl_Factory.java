/*
 * Dagger factory kept as an enum singleton; get() calls the @Inject constructor, so every
 * injection receives a new ShortVideoInteractorImpl.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum ShortVideoInteractorImpl_Factory implements Factory<ShortVideoInteractorImpl> {
  INSTANCE;

  @Override
  public ShortVideoInteractorImpl get() {
    return new ShortVideoInteractorImpl();
  }

  public static Factory<ShortVideoInteractorImpl> create() {
    return INSTANCE;
  }
}
