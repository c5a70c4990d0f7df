/*
 * Sets DanmuManger's trainService field from a Provider by calling get() once for each injection.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class DanmuManger_MembersInjector implements MembersInjector<DanmuManger> {
  private final Provider<DataService> trainServiceProvider;

  public DanmuManger_MembersInjector(Provider<DataService> trainServiceProvider) {  
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<DanmuManger> create(Provider<DataService> trainServiceProvider) {  
      return new DanmuManger_MembersInjector(trainServiceProvider);
  }

  @Override
  public void injectMembers(DanmuManger instance) {  
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trainService = trainServiceProvider.get();
  }

  /**
   * Static form of the same assignment without the null check.
   */
  public static void injectTrainService(DanmuManger instance, Provider<DataService> trainServiceProvider) {  
    instance.trainService = trainServiceProvider.get();
  }
}
