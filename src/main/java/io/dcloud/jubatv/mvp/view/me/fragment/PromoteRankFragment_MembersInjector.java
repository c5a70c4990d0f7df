/*
 * Fills PromoteRankFragment's two injected fields, the data service and the presenter, from Dagger
 * providers. injectMembers asks each provider for a value and assigns it to the fragment. The
 * static inject methods set one field at a time in the same way.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;

import javax.inject.Provider;

public final class PromoteRankFragment_MembersInjector implements MembersInjector<PromoteRankFragment> {
  /**
   * Providers are held instead of values, so every injection asks the provider again.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteRankPresenterImpl> presenterProvider;

  public PromoteRankFragment_MembersInjector(Provider<DataService> dataServiceProvider, Provider<PromoteRankPresenterImpl> presenterProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteRankFragment> create(Provider<DataService> dataServiceProvider, Provider<PromoteRankPresenterImpl> presenterProvider) {
      return new PromoteRankFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromoteRankFragment instance) {  
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(PromoteRankFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(PromoteRankFragment instance, Provider<PromoteRankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
