/*
 * Fills RecordVideoManger.trainService from a Provider, asking the provider for a DataService on
 * every injection.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class RecordVideoManger_MembersInjector implements MembersInjector<RecordVideoManger> {
  private final Provider<DataService> trainServiceProvider;

  public RecordVideoManger_MembersInjector(Provider<DataService> trainServiceProvider) {
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<RecordVideoManger> create(Provider<DataService> trainServiceProvider) {
      return new RecordVideoManger_MembersInjector(trainServiceProvider);
  }

  @Override
  public void injectMembers(RecordVideoManger instance) {
  // A null target is rejected with a NullPointerException before the provider is used.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trainService = trainServiceProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectTrainService(RecordVideoManger instance, Provider<DataService> trainServiceProvider) {
    instance.trainService = trainServiceProvider.get();
  }
}
