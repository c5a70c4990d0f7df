/*
 * Copies a DataService and a HomeMePresenterImpl from two Dagger providers into a MeFragment's
 * fields, either both together through injectMembers or one at a time through the static helpers.
 * Each assignment calls get() on its provider, so whether the fragment receives a shared or a
 * fresh instance depends on how that provider was bound.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeMePresenterImpl;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeMePresenterImpl> presenterProvider;

  public MeFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeMePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeMePresenterImpl> presenterProvider) {
    return new MeFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment fails fast with a NullPointerException before either provider is asked for a
    // value, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(MeFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(MeFragment instance, Provider<HomeMePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
