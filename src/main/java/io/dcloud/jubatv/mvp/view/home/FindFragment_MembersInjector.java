/*
 * Sets the two injected fields of FindFragment, its data service and its presenter, by reading one
 * Provider for each. injectMembers sets both fields after rejecting a null fragment, and the two
 * static helpers set either field alone. The providers are given once, at construction or through
 * create.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFindPresenterImpl> presenterProvider;

  public FindFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFindPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFindPresenterImpl> presenterProvider) {
    return new FindFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so whether a fresh object or a shared one is used depends
   * on the provider.
   */
  @Override
  public void injectMembers(FindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the data service, without the null check that injectMembers makes.
   */
  public static void injectDataService(
      FindFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      FindFragment instance, Provider<HomeFindPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
