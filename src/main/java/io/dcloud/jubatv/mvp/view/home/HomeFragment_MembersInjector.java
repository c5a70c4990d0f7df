/*
 * Supplies the home fragment with its data service and home presenter, each taken from a provider.
 * injectMembers rejects a null instance, then assigns one provider value to each field. The static
 * helpers set one field each without the null check. Every call asks the provider again, so
 * whether objects are shared depends on the provider's scope.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomePresenterImpl;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomePresenterImpl> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomePresenterImpl> homePresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomePresenterImpl> homePresenterProvider) {
    return new HomeFragment_MembersInjector(dataServiceProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so HomeFragment must keep them non-private and in this
    // package.
    instance.dataService = dataServiceProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectDataService(
      HomeFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectHomePresenter(
      HomeFragment instance, Provider<HomePresenterImpl> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
