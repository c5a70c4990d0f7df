/*
 * Dagger factory for HomeFollowPresenterImpl. Each get() takes an interactor from the provider,
 * builds a new presenter around it, and applies the members injector to that presenter before
 * returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeFollowInteractorImpl;

import javax.inject.Provider;

public final class HomeFollowPresenterImpl_Factory
    implements Factory<HomeFollowPresenterImpl> {
  private final MembersInjector<HomeFollowPresenterImpl> homeFollowPresenterImplMembersInjector;

  private final Provider<HomeFollowInteractorImpl> homeInteractorProvider;

  public HomeFollowPresenterImpl_Factory(
      MembersInjector<HomeFollowPresenterImpl> homeFollowPresenterImplMembersInjector,
      Provider<HomeFollowInteractorImpl> homeInteractorProvider) {
    this.homeFollowPresenterImplMembersInjector = homeFollowPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeFollowPresenterImpl get() {
    // Construction comes before member injection, so members are injected into a fully constructed
    // presenter; a new instance is made on every call.
    return MembersInjectors.injectMembers(
        homeFollowPresenterImplMembersInjector,
        new HomeFollowPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<HomeFollowPresenterImpl> create(
      MembersInjector<HomeFollowPresenterImpl> homeFollowPresenterImplMembersInjector,
      Provider<HomeFollowInteractorImpl> homeInteractorProvider) {
    return new HomeFollowPresenterImpl_Factory(
        homeFollowPresenterImplMembersInjector, homeInteractorProvider);
  }
}
