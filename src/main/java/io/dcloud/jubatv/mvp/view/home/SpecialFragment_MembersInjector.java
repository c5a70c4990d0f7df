/*
 * Fills SpecialFragment's two injected fields, a data service and a presenter, from providers.
 * injectMembers rejects a null fragment and then takes one value from each provider. The static
 * helpers each set a single field from its provider on their own.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;

import javax.inject.Provider;

public final class SpecialFragment_MembersInjector implements MembersInjector<SpecialFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeSpecialPresenterImpl> presenterProvider;

  public SpecialFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeSpecialPresenterImpl> presenterProvider) {
    return new SpecialFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpecialFragment instance) {
    // A null fragment fails at once with NullPointerException instead of leaving its fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, and the fragment keeps whatever instance
    // that provider hands out.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(SpecialFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(SpecialFragment instance, Provider<HomeSpecialPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
