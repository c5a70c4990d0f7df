/*
 * Dagger factory that builds a HomeRecommendPresenterImpl. get() takes a
 * HomeRecommendInteractorImpl from its provider and passes it to the constructor. It then runs the
 * members injector on the new instance before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeRecommendInteractorImpl;

import javax.inject.Provider;

public final class HomeRecommendPresenterImpl_Factory implements Factory<HomeRecommendPresenterImpl> {
  private final MembersInjector<HomeRecommendPresenterImpl> homeRecommendPresenterImplMembersInjector;

  private final Provider<HomeRecommendInteractorImpl> interactorProvider;

  public HomeRecommendPresenterImpl_Factory(
      MembersInjector<HomeRecommendPresenterImpl> homeRecommendPresenterImplMembersInjector,
      Provider<HomeRecommendInteractorImpl> interactorProvider) {
    this.homeRecommendPresenterImplMembersInjector = homeRecommendPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Builds a new presenter and asks the provider again on every call;
   * MembersInjectors.injectMembers returns the same instance it injected.
   */
  @Override
  public HomeRecommendPresenterImpl get() {
    return MembersInjectors.injectMembers(
        homeRecommendPresenterImplMembersInjector,
        new HomeRecommendPresenterImpl(interactorProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, kept for the generated component to
   * call.
   */
  public static Factory<HomeRecommendPresenterImpl> create(
      MembersInjector<HomeRecommendPresenterImpl> homeRecommendPresenterImplMembersInjector,
      Provider<HomeRecommendInteractorImpl> interactorProvider) {
    return new HomeRecommendPresenterImpl_Factory(
        homeRecommendPresenterImplMembersInjector, interactorProvider);
  }
}
