/*
 * Dagger members injector for ActivityManger. It writes its provider's result into the
 * package-private dataService field, which is why that field cannot be private.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class ActivityManger_MembersInjector implements MembersInjector<ActivityManger> {
  private final Provider<DataService> dataServiceProvider;

  public ActivityManger_MembersInjector(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<ActivityManger> create(Provider<DataService> dataServiceProvider) {
      return new ActivityManger_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(ActivityManger instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * The static variant performs the same assignment without the null check.
   */
  public static void injectDataService(ActivityManger instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }
}
