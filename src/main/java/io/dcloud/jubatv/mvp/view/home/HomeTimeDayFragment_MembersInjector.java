/*
 * Sets the fragment's injected fields from providers. injectMembers fills both dataService and
 * presenter with one get() call each, while the static helpers set one field at a time. Injection
 * must finish before the fragment's loading code uses either field.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;

import javax.inject.Provider;

public final class HomeTimeDayFragment_MembersInjector implements MembersInjector<HomeTimeDayFragment> {
  private final Provider<DataService> dataServiceProvider;
  private final Provider<HomeSpecialPresenterImpl> presenterProvider;

  public HomeTimeDayFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeTimeDayFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    return new HomeTimeDayFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeTimeDayFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeTimeDayFragment instance, Provider<DataService> dataServiceProvider) {
    // Same assignment as in injectMembers, but with no null check on instance.
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeTimeDayFragment instance, Provider<HomeSpecialPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
