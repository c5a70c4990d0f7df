/*
 * Copies a DataService and a HomeRankPresenterImpl from two Dagger providers into a RankFragment's
 * fields, either both together through injectMembers or one at a time through the static helpers.
 * Each assignment calls get() on its provider, so whether the fragment receives a shared or a
 * fresh instance depends on how that provider was bound.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeRankPresenterImpl> presenterProvider;

  public RankFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRankPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRankPresenterImpl> presenterProvider) {
    return new RankFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    // A null fragment fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(RankFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(RankFragment instance, Provider<HomeRankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
