/*
 * Dagger members injector that assigns LikeCollectionManger.trainService from a
 * Provider<DataService>, either through injectMembers or through the static injectTrainService.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class LikeCollectionManger_MembersInjector
    implements MembersInjector<LikeCollectionManger> {
  private final Provider<DataService> trainServiceProvider;

  public LikeCollectionManger_MembersInjector(Provider<DataService> trainServiceProvider) {
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<LikeCollectionManger> create(
      Provider<DataService> trainServiceProvider) {
    return new LikeCollectionManger_MembersInjector(trainServiceProvider);
  }

  @Override
  public void injectMembers(LikeCollectionManger instance) {
    // A null instance fails fast with a message naming the cause, instead of an unexplained field
    // access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trainService = trainServiceProvider.get();
  }

  /**
   * This static variant skips the null check, so a null instance throws a plain
   * NullPointerException on the assignment.
   */
  public static void injectTrainService(
      LikeCollectionManger instance, Provider<DataService> trainServiceProvider) {
    instance.trainService = trainServiceProvider.get();
  }
}
