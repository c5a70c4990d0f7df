/*
 * Fills the dataService and presenter fields of a CacheTvFragment from two Dagger providers.
 * injectMembers rejects null and then sets both fields, while the static methods each set one
 * field from a given provider.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class CacheTvFragment_MembersInjector implements MembersInjector<CacheTvFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public CacheTvFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<CacheTvFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    return new CacheTvFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CacheTvFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check, so a null instance fails on the
   * field assignment.
   */
  public static void injectDataService(
      CacheTvFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      CacheTvFragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
