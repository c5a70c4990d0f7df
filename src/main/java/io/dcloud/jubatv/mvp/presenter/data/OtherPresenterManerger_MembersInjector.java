/*
 * Fills the dataService field of an OtherPresenterManerger from a Provider, asking the provider
 * for a DataService on every injection rather than caching one.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class OtherPresenterManerger_MembersInjector implements MembersInjector<OtherPresenterManerger> {
  private final Provider<DataService> dataServiceProvider;

  public OtherPresenterManerger_MembersInjector(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<OtherPresenterManerger> create(Provider<DataService> dataServiceProvider) {
      return new OtherPresenterManerger_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(OtherPresenterManerger instance) {
  // A null target is rejected with a NullPointerException before the provider is touched.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectDataService(OtherPresenterManerger instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }
}
