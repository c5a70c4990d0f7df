/*
 * Dagger factory for HomeInitPresenterImpl. Each get() takes an interactor from the provider,
 * constructs a new presenter with it, and applies the members injector to that presenter before
 * returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeInitInteractorImpl;

import javax.inject.Provider;

public final class HomeInitPresenterImpl_Factory
    implements Factory<HomeInitPresenterImpl> {
  private final MembersInjector<HomeInitPresenterImpl> homeInitPresenterImplMembersInjector;

  private final Provider<HomeInitInteractorImpl> homeInteractorProvider;

  public HomeInitPresenterImpl_Factory(
      MembersInjector<HomeInitPresenterImpl> homeInitPresenterImplMembersInjector,
      Provider<HomeInitInteractorImpl> homeInteractorProvider) {
    this.homeInitPresenterImplMembersInjector = homeInitPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeInitPresenterImpl get() {
    // The presenter is constructed first and then member-injected, and injectMembers returns the
    // same object, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        homeInitPresenterImplMembersInjector,
        new HomeInitPresenterImpl(homeInteractorProvider.get()));
  }

  public static Factory<HomeInitPresenterImpl> create(
      MembersInjector<HomeInitPresenterImpl> homeInitPresenterImplMembersInjector,
      Provider<HomeInitInteractorImpl> homeInteractorProvider) {
    return new HomeInitPresenterImpl_Factory(
        homeInitPresenterImplMembersInjector, homeInteractorProvider);
  }
}
