/*
 * Dagger factory that builds a HomeAllPresenterImpl on demand. Each get() takes an interactor from
 * the provider, constructs the presenter with it, then applies the members injector before
 * returning the instance.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeAllInteractorImpl;

import javax.inject.Provider;

public final class HomeAllPresenterImpl_Factory
    implements Factory<HomeAllPresenterImpl> {
  private final MembersInjector<HomeAllPresenterImpl> homeAllPresenterImplMembersInjector;

  private final Provider<HomeAllInteractorImpl> homeInteractorProvider;

  public HomeAllPresenterImpl_Factory(
      MembersInjector<HomeAllPresenterImpl> homeAllPresenterImplMembersInjector,
      Provider<HomeAllInteractorImpl> homeInteractorProvider) {
    this.homeAllPresenterImplMembersInjector = homeAllPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeAllPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected members are set
    // on an already built presenter; each call returns a new instance.
    return MembersInjectors.injectMembers(
        homeAllPresenterImplMembersInjector,
        new HomeAllPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<HomeAllPresenterImpl> create(
      MembersInjector<HomeAllPresenterImpl> homeAllPresenterImplMembersInjector,
      Provider<HomeAllInteractorImpl> homeInteractorProvider) {
    return new HomeAllPresenterImpl_Factory(
        homeAllPresenterImplMembersInjector, homeInteractorProvider);
  }
}
