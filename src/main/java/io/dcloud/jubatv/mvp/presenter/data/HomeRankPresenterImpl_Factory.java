/*
 * Dagger factory for HomeRankPresenterImpl. Each get() takes a HomeRankInteractorImpl from the
 * provider, constructs a new presenter, applies member injection and returns it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeRankInteractorImpl;

import javax.inject.Provider;

public final class HomeRankPresenterImpl_Factory implements Factory<HomeRankPresenterImpl> {
  /**
   * Applies any injectable members of the presenter after its constructor has run.
   */
  private final MembersInjector<HomeRankPresenterImpl> homeRankPresenterImplMembersInjector;

  /**
   * Queried on every get(); its scope decides whether presenters share an interactor.
   */
  private final Provider<HomeRankInteractorImpl> homeInteractorProvider;

  public HomeRankPresenterImpl_Factory(
      MembersInjector<HomeRankPresenterImpl> homeRankPresenterImplMembersInjector,
      Provider<HomeRankInteractorImpl> homeInteractorProvider) {
    this.homeRankPresenterImplMembersInjector = homeRankPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeRankPresenterImpl get() {
    return MembersInjectors.injectMembers(
        homeRankPresenterImplMembersInjector,
        new HomeRankPresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Static creator that only stores both arguments for later get() calls.
   */
  public static Factory<HomeRankPresenterImpl> create(
      MembersInjector<HomeRankPresenterImpl> homeRankPresenterImplMembersInjector,
      Provider<HomeRankInteractorImpl> homeInteractorProvider) {
    return new HomeRankPresenterImpl_Factory(
        homeRankPresenterImplMembersInjector, homeInteractorProvider);
  }
}
