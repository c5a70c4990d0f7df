/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and get() builds a new
 * FilmDetailsInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum FilmDetailsInteractorImpl_Factory implements Factory<FilmDetailsInteractorImpl> {
  INSTANCE;

  @Override
  public FilmDetailsInteractorImpl get() {
    return new FilmDetailsInteractorImpl();
  }

  public static Factory<FilmDetailsInteractorImpl> create() {
    return INSTANCE;
  }
}
