/*
 * Injects a HomeAllDemoFragment's dataService and HomeAllPresenterImpl presenter from Dagger
 * providers stored at construction. injectMembers rejects null and then sets both fields;
 * injectDataService and injectPresenter each set one field from a provider the caller passes.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl;

import javax.inject.Provider;

public final class HomeAllDemoFragment_MembersInjector implements MembersInjector<HomeAllDemoFragment> {
  private final Provider<DataService> dataServiceProvider;

  /**
   * Provider for the presenter; get is called on it once per injection.
   */
  private final Provider<HomeAllPresenterImpl> presenterProvider;

  public HomeAllDemoFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeAllPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<HomeAllDemoFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeAllPresenterImpl> presenterProvider) {
    return new HomeAllDemoFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeAllDemoFragment instance) {
    // The null check runs before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check; a null instance throws on the assignment.
   */
  public static void injectDataService(
      HomeAllDemoFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeAllDemoFragment instance, Provider<HomeAllPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
