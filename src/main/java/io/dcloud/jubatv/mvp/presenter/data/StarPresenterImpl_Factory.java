/*
 * Creates StarPresenterImpl instances: get() builds a presenter around an interactor taken from
 * the provider, then runs the members injector on it; each call returns a new presenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.StarInteractorImpl;

import javax.inject.Provider;

public final class StarPresenterImpl_Factory implements Factory<StarPresenterImpl> {
  private final MembersInjector<StarPresenterImpl> starPresenterImplMembersInjector;

  /**
   * Asked for a fresh StarInteractorImpl on every get() call.
   */
  private final Provider<StarInteractorImpl> interactorProvider;

  public StarPresenterImpl_Factory(
      MembersInjector<StarPresenterImpl> starPresenterImplMembersInjector,
      Provider<StarInteractorImpl> interactorProvider) {
    this.starPresenterImplMembersInjector = starPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StarPresenterImpl get() {
    // Member injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        starPresenterImplMembersInjector, new StarPresenterImpl(interactorProvider.get()));
  }

  public static Factory<StarPresenterImpl> create(
      MembersInjector<StarPresenterImpl> starPresenterImplMembersInjector,
      Provider<StarInteractorImpl> interactorProvider) {
    return new StarPresenterImpl_Factory(starPresenterImplMembersInjector, interactorProvider);
  }
}
