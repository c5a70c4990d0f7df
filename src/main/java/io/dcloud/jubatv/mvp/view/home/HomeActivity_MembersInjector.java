/*
 * Sets HomeActivity's data service and home presenter fields from two Providers given at
 * construction or through create. injectMembers fills both fields after refusing a null activity,
 * while each static helper fills a single field and does no null check. The injector keeps nothing
 * apart from the two providers.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeInitPresenterImpl;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeInitPresenterImpl> homePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeInitPresenterImpl> homePresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeInitPresenterImpl> homePresenterProvider) {
    return new HomeActivity_MembersInjector(dataServiceProvider, homePresenterProvider);
  }

  /**
   * Each call reads both providers again, so repeated injection may hand over new objects,
   * depending on the provider.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectDataService(
      HomeActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Sets only the home presenter field from its provider, leaving the data service unchanged.
   */
  public static void injectHomePresenter(
      HomeActivity instance, Provider<HomeInitPresenterImpl> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
