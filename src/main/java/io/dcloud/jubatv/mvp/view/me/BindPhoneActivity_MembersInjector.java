/*
 * Fills a BindPhoneActivity's injected fields with Dagger. create wraps the two providers, and
 * injectMembers takes one value from each provider's get to assign dataService and phonePresenter.
 * The static inject methods each set one of those fields from a given provider.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.BindPhonePresenterImpl;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<BindPhonePresenterImpl> phonePresenterProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<BindPhonePresenterImpl> phonePresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.phonePresenterProvider = phonePresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<BindPhonePresenterImpl> phonePresenterProvider) {
    return new BindPhoneActivity_MembersInjector(dataServiceProvider, phonePresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so every injection takes whatever value get returns at
    // that moment.
    instance.dataService = dataServiceProvider.get();
    instance.phonePresenter = phonePresenterProvider.get();
  }

  /**
   * Sets only dataService and leaves phonePresenter as it is.
   */
  public static void injectDataService(
      BindPhoneActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPhonePresenter(
      BindPhoneActivity instance, Provider<BindPhonePresenterImpl> phonePresenterProvider) {
    instance.phonePresenter = phonePresenterProvider.get();
  }
}
