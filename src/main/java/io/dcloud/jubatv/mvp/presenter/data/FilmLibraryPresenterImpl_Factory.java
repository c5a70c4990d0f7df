/*
 * Dagger factory for FilmLibraryPresenterImpl. get constructs a new presenter with an interactor
 * from the provider and then runs the members injector on it; create is a static shortcut for the
 * constructor.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.FilmLibraryInteractorImpl;

import javax.inject.Provider;

public final class FilmLibraryPresenterImpl_Factory
    implements Factory<FilmLibraryPresenterImpl> {
  private final MembersInjector<FilmLibraryPresenterImpl>
      filmLibraryPresenterImplMembersInjector;

  /**
   * Asked for a FilmLibraryInteractorImpl on every get call, so sharing across presenters depends
   * only on this provider.
   */
  private final Provider<FilmLibraryInteractorImpl> interactorProvider;

  public FilmLibraryPresenterImpl_Factory(
      MembersInjector<FilmLibraryPresenterImpl>
          filmLibraryPresenterImplMembersInjector,
      Provider<FilmLibraryInteractorImpl> interactorProvider) {
    this.filmLibraryPresenterImplMembersInjector =
        filmLibraryPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilmLibraryPresenterImpl get() {
    // Member injection runs after construction, and its result is returned, so each call produces
    // a separate presenter.
    return MembersInjectors.injectMembers(
        filmLibraryPresenterImplMembersInjector,
        new FilmLibraryPresenterImpl(interactorProvider.get()));
  }

  public static Factory<FilmLibraryPresenterImpl> create(
      MembersInjector<FilmLibraryPresenterImpl>
          filmLibraryPresenterImplMembersInjector,
      Provider<FilmLibraryInteractorImpl> interactorProvider) {
    return new FilmLibraryPresenterImpl_Factory(
        filmLibraryPresenterImplMembersInjector, interactorProvider);
  }
}
