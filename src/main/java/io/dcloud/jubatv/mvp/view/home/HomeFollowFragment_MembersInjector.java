/*
 * Supplies the follow-list fragment with its two injected fields taken from providers.
 * injectMembers rejects a null instance, then takes one value from each provider and assigns it.
 * The static helpers each assign a single field and skip the null check. Every call asks the
 * provider again, so whether objects are shared depends on the provider's scope.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class HomeFollowFragment_MembersInjector implements MembersInjector<HomeFollowFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public HomeFollowFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<HomeFollowFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    return new HomeFollowFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFollowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay non-private and in this package.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeFollowFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeFollowFragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
