/*
 * Dagger Factory held as a single enum constant; get() builds a new FilmSeriesInteractorImpl on
 * every call, with nothing cached.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum FilmSeriesInteractorImpl_Factory implements Factory<FilmSeriesInteractorImpl> {
  INSTANCE;

  @Override
  public FilmSeriesInteractorImpl get() {
    return new FilmSeriesInteractorImpl();
  }

  public static Factory<FilmSeriesInteractorImpl> create() {
    return INSTANCE;
  }
}
