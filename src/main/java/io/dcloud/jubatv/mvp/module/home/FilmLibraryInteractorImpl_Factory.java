/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and get() builds a new
 * FilmLibraryInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum FilmLibraryInteractorImpl_Factory implements Factory<FilmLibraryInteractorImpl> {
  INSTANCE;

  @Override
  public FilmLibraryInteractorImpl get() {
    return new FilmLibraryInteractorImpl();
  }

  public static Factory<FilmLibraryInteractorImpl> create() {
    return INSTANCE;
  }
}
