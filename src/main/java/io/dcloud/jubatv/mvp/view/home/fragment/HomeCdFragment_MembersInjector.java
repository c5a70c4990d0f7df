/*
 * Fills a HomeCdFragment's two injected fields from the providers given to the constructor or to
 * create. injectMembers rejects a null fragment with a NullPointerException, then calls get once
 * on each provider per injection, setting dataService before presenter. The two static methods
 * each set one field from a given provider and skip the null check.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class HomeCdFragment_MembersInjector implements MembersInjector<HomeCdFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public HomeCdFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCdFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    return new HomeCdFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeCdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call on each injection means whether two fragments share an instance depends on
    // how the provider behaves.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeCdFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeCdFragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
