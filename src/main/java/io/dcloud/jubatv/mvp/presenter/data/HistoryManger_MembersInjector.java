/*
 * Sets HistoryManger's trainService field from a DataService provider, asking the provider once
 * per injection.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class HistoryManger_MembersInjector
    implements MembersInjector<HistoryManger> {
  /**
   * Source of the DataService assigned on each injection.
   */
  private final Provider<DataService> trainServiceProvider;

  public HistoryManger_MembersInjector(Provider<DataService> trainServiceProvider) {
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<HistoryManger> create(
      Provider<DataService> trainServiceProvider) {
    return new HistoryManger_MembersInjector(trainServiceProvider);
  }

  @Override
  public void injectMembers(HistoryManger instance) {
    // A null target fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trainService = trainServiceProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectTrainService(
      HistoryManger instance, Provider<DataService> trainServiceProvider) {
    instance.trainService = trainServiceProvider.get();
  }
}
