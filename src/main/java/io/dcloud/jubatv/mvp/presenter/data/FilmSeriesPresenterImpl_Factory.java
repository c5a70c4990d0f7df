/*
 * Dagger factory for FilmSeriesPresenterImpl. get builds a new presenter around an interactor from
 * the provider and then applies the members injector; create is a static shortcut for the
 * constructor.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.FilmSeriesInteractorImpl;

import javax.inject.Provider;

public final class FilmSeriesPresenterImpl_Factory
    implements Factory<FilmSeriesPresenterImpl> {
  private final MembersInjector<FilmSeriesPresenterImpl>
      filmSeriesPresenterImplMembersInjector;

  /**
   * Called once per get, so each presenter receives whatever FilmSeriesInteractorImpl this
   * provider returns.
   */
  private final Provider<FilmSeriesInteractorImpl> homeInteractorProvider;

  public FilmSeriesPresenterImpl_Factory(
      MembersInjector<FilmSeriesPresenterImpl>
          filmSeriesPresenterImplMembersInjector,
      Provider<FilmSeriesInteractorImpl> homeInteractorProvider) {
    this.filmSeriesPresenterImplMembersInjector =
        filmSeriesPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public FilmSeriesPresenterImpl get() {
    // Construction comes before member injection, and the injected object is returned, so no
    // presenter is reused between calls.
    return MembersInjectors.injectMembers(
        filmSeriesPresenterImplMembersInjector,
        new FilmSeriesPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<FilmSeriesPresenterImpl> create(
      MembersInjector<FilmSeriesPresenterImpl>
          filmSeriesPresenterImplMembersInjector,
      Provider<FilmSeriesInteractorImpl> homeInteractorProvider) {
    return new FilmSeriesPresenterImpl_Factory(
        filmSeriesPresenterImplMembersInjector, homeInteractorProvider);
  }
}
