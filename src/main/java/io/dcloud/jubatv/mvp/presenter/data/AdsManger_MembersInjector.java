/*
 * Dagger members injector for AdsManger. It stores a DataService provider and assigns the
 * provider's result to the package-private trainService field.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class AdsManger_MembersInjector implements MembersInjector<AdsManger> {
  private final Provider<DataService> trainServiceProvider;

  public AdsManger_MembersInjector(Provider<DataService> trainServiceProvider) {
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<AdsManger> create(Provider<DataService> trainServiceProvider) {
      return new AdsManger_MembersInjector(trainServiceProvider);
  }

  @Override
  public void injectMembers(AdsManger instance) {
    // A null instance is rejected with NullPointerException; the static injectTrainService skips
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share one DataService depends on the
    // provider's scope.
    instance.trainService = trainServiceProvider.get();
  }

  public static void injectTrainService(AdsManger instance, Provider<DataService> trainServiceProvider) {
    instance.trainService = trainServiceProvider.get();
  }
}
