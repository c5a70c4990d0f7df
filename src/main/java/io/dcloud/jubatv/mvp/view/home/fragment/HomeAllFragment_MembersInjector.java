/*
 * Fills a HomeAllFragment's data service and presenter from two Dagger providers. injectMembers
 * sets both fields in one call, while the static injectDataService and injectPresenter set one
 * field each from the provider they are given; create is a factory that matches the constructor.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl;

import javax.inject.Provider;

public final class HomeAllFragment_MembersInjector implements MembersInjector<HomeAllFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeAllPresenterImpl> presenterProvider;

  public HomeAllFragment_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeAllPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeAllFragment> create(Provider<DataService> dataServiceProvider, Provider<HomeAllPresenterImpl> presenterProvider) {
    return new HomeAllFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeAllFragment instance) {
    // A null target fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers afresh, so whether fragments share one instance depends on the
    // providers' scope.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(HomeAllFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(HomeAllFragment instance, Provider<HomeAllPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
