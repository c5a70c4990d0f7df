/*
 * Dagger factory for HomeFindPresenterImpl. Each get() asks the provider for an interactor,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeFindInteractorImpl;

import javax.inject.Provider;

public final class HomeFindPresenterImpl_Factory
    implements Factory<HomeFindPresenterImpl> {
  private final MembersInjector<HomeFindPresenterImpl> homeFindPresenterImplMembersInjector;

  private final Provider<HomeFindInteractorImpl> homeInteractorProvider;

  public HomeFindPresenterImpl_Factory(
      MembersInjector<HomeFindPresenterImpl> homeFindPresenterImplMembersInjector,
      Provider<HomeFindInteractorImpl> homeInteractorProvider) {
    this.homeFindPresenterImplMembersInjector = homeFindPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeFindPresenterImpl get() {
    // Member injection runs after construction on the new object, and injectMembers returns that
    // same instance, so every call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        homeFindPresenterImplMembersInjector,
        new HomeFindPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<HomeFindPresenterImpl> create(
      MembersInjector<HomeFindPresenterImpl> homeFindPresenterImplMembersInjector,
      Provider<HomeFindInteractorImpl> homeInteractorProvider) {
    return new HomeFindPresenterImpl_Factory(
        homeFindPresenterImplMembersInjector, homeInteractorProvider);
  }
}
