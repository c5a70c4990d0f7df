/*
 * Fills the dataService and presenter fields of a PromoteDistributionActivity from two providers
 * given at construction; injectMembers sets both fields in one call, and the two static helpers
 * set one field each.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromotePresenterImpl;

import javax.inject.Provider;

public final class PromoteDistributionActivity_MembersInjector implements MembersInjector<PromoteDistributionActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromotePresenterImpl> presenterProvider;

  public PromoteDistributionActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<PromotePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteDistributionActivity> create(Provider<DataService> dataServiceProvider, Provider<PromotePresenterImpl> presenterProvider) {
    return new PromoteDistributionActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromoteDistributionActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields take the provider's current get() result; whether that is a new or a shared
    // object depends on how the provider is scoped.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null.
   */
  public static void injectDataService(PromoteDistributionActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(PromoteDistributionActivity instance, Provider<PromotePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
