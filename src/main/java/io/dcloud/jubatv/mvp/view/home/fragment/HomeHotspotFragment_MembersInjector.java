/*
 * Sets the hot list fragment's two injected fields from providers, either both at once through
 * injectMembers or one at a time through the static helpers. Each call asks its provider again, so
 * whether the fragment gets a shared or a new instance depends on how that provider is bound.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;

import javax.inject.Provider;

public final class HomeHotspotFragment_MembersInjector implements MembersInjector<HomeHotspotFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFindPresenterImpl> presenterProvider;

  public HomeHotspotFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFindPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that does the same as the constructor and takes the same two providers.
   */
  public static MembersInjector<HomeHotspotFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFindPresenterImpl> presenterProvider) {
      return new HomeHotspotFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeHotspotFragment instance) {
    // A null instance fails here with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(HomeHotspotFragment instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(HomeHotspotFragment instance,
      Provider<HomeFindPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
