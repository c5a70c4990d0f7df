/*
 * Supplies the query activity with its data service and query presenter, each taken from a
 * provider. injectMembers rejects a null instance, then assigns one provider value to each field.
 * The static helpers set one field each without the null check. Every call asks the provider
 * again, so whether objects are shared depends on the provider's scope.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.QueryPresenterImpl;

import javax.inject.Provider;

public final class HomeQueryActivity_MembersInjector implements MembersInjector<HomeQueryActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<QueryPresenterImpl> presenterProvider;

  public HomeQueryActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<QueryPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<HomeQueryActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<QueryPresenterImpl> presenterProvider) {
    return new HomeQueryActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeQueryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so HomeQueryActivity must keep them non-private and in
    // this package.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeQueryActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeQueryActivity instance, Provider<QueryPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
