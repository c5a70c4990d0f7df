/*
 * Fills the two @Inject fields of a HomeRankFragment from providers. injectMembers sets
 * dataService and then presenter, asking each provider for a value on every call. It throws
 * NullPointerException for a null fragment, while the two static methods set one field each and do
 * no null check.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl;

import javax.inject.Provider;

public final class HomeRankFragment_MembersInjector implements MembersInjector<HomeRankFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeRankPresenterImpl> presenterProvider;

  /**
   * The providers are only stored here; they are queried later, once for each injection.
   */
  public HomeRankFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRankPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRankFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRankPresenterImpl> presenterProvider) {
    return new HomeRankFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeRankFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeRankFragment instance, Provider<HomeRankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
