/*
 * Dagger factory that produces a new HomePresenterImpl on each get(). It pulls a
 * HomeInteractorImpl from the provider, constructs the presenter, and runs member injection on it
 * before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeInteractorImpl;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector;

  private final Provider<HomeInteractorImpl> homeInteractorProvider;

  public HomePresenterImpl_Factory(
      MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector,
      Provider<HomeInteractorImpl> homeInteractorProvider) {
    this.homePresenterImplMembersInjector = homePresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // The interactor provider is queried on every call, so whether presenters share an interactor
    // depends on that provider's scope.
    return MembersInjectors.injectMembers(
        homePresenterImplMembersInjector,
        new HomePresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Only stores the arguments; the provider is not touched until get().
   */
  public static Factory<HomePresenterImpl> create(
      MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector,
      Provider<HomeInteractorImpl> homeInteractorProvider) {
    return new HomePresenterImpl_Factory(homePresenterImplMembersInjector, homeInteractorProvider);
  }
}
