/*
 * Fills a CustomerServiceActivity's injected fields with Dagger. create wraps a DataService
 * provider and a CustomerServicePresenterImpl provider, and injectMembers assigns dataService and
 * presenter from one get call on each. The static inject methods each set a single one of those
 * fields from a supplied provider.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.CustomerServicePresenterImpl;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<CustomerServicePresenterImpl> presenterProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<CustomerServicePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<CustomerServicePresenterImpl> presenterProvider) {
    return new CustomerServiceActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // A null activity is rejected with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    // The presenter field is written after dataService; both take whatever their provider's get
    // returns at this call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      CustomerServiceActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Sets only presenter and leaves dataService untouched.
   */
  public static void injectPresenter(
      CustomerServiceActivity instance, Provider<CustomerServicePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
