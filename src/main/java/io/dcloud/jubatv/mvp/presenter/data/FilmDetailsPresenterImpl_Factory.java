/*
 * Dagger factory for FilmDetailsPresenterImpl. get builds a new presenter around an interactor
 * taken from the provider, then lets the members injector fill any injected fields; create is a
 * static shortcut for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.FilmDetailsInteractorImpl;

import javax.inject.Provider;

public final class FilmDetailsPresenterImpl_Factory
    implements Factory<FilmDetailsPresenterImpl> {
  private final MembersInjector<FilmDetailsPresenterImpl>
      filmDetailsPresenterImplMembersInjector;

  /**
   * This provider is queried on every get call, so each presenter receives whatever instance it
   * returns for FilmDetailsInteractorImpl.
   */
  private final Provider<FilmDetailsInteractorImpl> homeInteractorProvider;

  public FilmDetailsPresenterImpl_Factory(
      MembersInjector<FilmDetailsPresenterImpl>
          filmDetailsPresenterImplMembersInjector,
      Provider<FilmDetailsInteractorImpl> homeInteractorProvider) {
    this.filmDetailsPresenterImplMembersInjector =
        filmDetailsPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public FilmDetailsPresenterImpl get() {
    // The constructor runs before member injection, and the injected instance is what get returns,
    // so every call yields a new presenter.
    return MembersInjectors.injectMembers(
        filmDetailsPresenterImplMembersInjector,
        new FilmDetailsPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<FilmDetailsPresenterImpl> create(
      MembersInjector<FilmDetailsPresenterImpl>
          filmDetailsPresenterImplMembersInjector,
      Provider<FilmDetailsInteractorImpl> homeInteractorProvider) {
    return new FilmDetailsPresenterImpl_Factory(
        filmDetailsPresenterImplMembersInjector, homeInteractorProvider);
  }
}
