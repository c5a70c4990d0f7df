/*
 * Dagger factory that builds a HomeSpecialPresenterImpl. get() takes a HomeSpecialnteractorImpl
 * from homeInteractorProvider and constructs the presenter with it. It then runs the members
 * injector on the new instance before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeSpecialnteractorImpl;

import javax.inject.Provider;

public final class HomeSpecialPresenterImpl_Factory implements Factory<HomeSpecialPresenterImpl> {
  private final MembersInjector<HomeSpecialPresenterImpl> homeSpecialPresenterImplMembersInjector;

  private final Provider<HomeSpecialnteractorImpl> homeInteractorProvider;

  public HomeSpecialPresenterImpl_Factory(
      MembersInjector<HomeSpecialPresenterImpl> homeSpecialPresenterImplMembersInjector,
      Provider<HomeSpecialnteractorImpl> homeInteractorProvider) {
    this.homeSpecialPresenterImplMembersInjector = homeSpecialPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  /**
   * Each call constructs a fresh presenter and calls the provider again; injectMembers hands back
   * the instance it injected.
   */
  @Override
  public HomeSpecialPresenterImpl get() {
    return MembersInjectors.injectMembers(
        homeSpecialPresenterImplMembersInjector,
        new HomeSpecialPresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Static equivalent of the constructor, used when a component wires up this factory.
   */
  public static Factory<HomeSpecialPresenterImpl> create(
      MembersInjector<HomeSpecialPresenterImpl> homeSpecialPresenterImplMembersInjector,
      Provider<HomeSpecialnteractorImpl> homeInteractorProvider) {
    return new HomeSpecialPresenterImpl_Factory(
        homeSpecialPresenterImplMembersInjector, homeInteractorProvider);
  }
}
