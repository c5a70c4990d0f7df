/*
 * Supplies HomeSpecialFragment's injected fields from two providers. injectMembers sets the data
 * service and the presenter together, and the static helpers each set one field. Both fields stay
 * null on the fragment until one of these methods runs, so injection must happen before the
 * fragment sends any request.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;

import javax.inject.Provider;

public final class HomeSpecialFragment_MembersInjector
    implements MembersInjector<HomeSpecialFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeSpecialPresenterImpl> presenterProvider;

  public HomeSpecialFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeSpecialFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    return new HomeSpecialFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeSpecialFragment instance) {
    // Rejects a null fragment before touching it. Each call asks the providers again, so whether a
    // fresh instance comes back depends on them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeSpecialFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeSpecialFragment instance, Provider<HomeSpecialPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
