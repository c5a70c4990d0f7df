/*
 * Dagger factory that creates a HomeIntegralPresenterImpl on each get call. It asks the provider
 * for an interactor and builds the presenter with it. It then lets the members injector apply any
 * remaining injection before returning the instance. The static create method wraps an injector
 * and a provider in a new factory.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.HomeIntegralInteractorImpl;

import javax.inject.Provider;

public final class HomeIntegralPresenterImpl_Factory implements Factory<HomeIntegralPresenterImpl> {
  /**
   * Performs field or method injection on each presenter once the constructor has finished.
   */
  private final MembersInjector<HomeIntegralPresenterImpl> homeIntegralPresenterImplMembersInjector;

  /**
   * Read on every get call, so interactor sharing between presenters follows the provider's scope.
   */
  private final Provider<HomeIntegralInteractorImpl> interactorProvider;

  public HomeIntegralPresenterImpl_Factory(
      MembersInjector<HomeIntegralPresenterImpl> homeIntegralPresenterImplMembersInjector,
      Provider<HomeIntegralInteractorImpl> interactorProvider) {
    this.homeIntegralPresenterImplMembersInjector = homeIntegralPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeIntegralPresenterImpl get() {
    // Building the presenter before injecting members means injected fields never see a half-built
    // object.
    return MembersInjectors.injectMembers(
        homeIntegralPresenterImplMembersInjector,
        new HomeIntegralPresenterImpl(interactorProvider.get()));
  }

  public static Factory<HomeIntegralPresenterImpl> create(
      MembersInjector<HomeIntegralPresenterImpl> homeIntegralPresenterImplMembersInjector,
      Provider<HomeIntegralInteractorImpl> interactorProvider) {
    return new HomeIntegralPresenterImpl_Factory(
        homeIntegralPresenterImplMembersInjector, interactorProvider);
  }
}
