/*
 * Fills the dataService and loginPresenter fields of a PromoteCodeActivity from two providers
 * given at construction; injectMembers sets both fields in one call, and the two static helpers
 * set one field each.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class PromoteCodeActivity_MembersInjector implements MembersInjector<PromoteCodeActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public PromoteCodeActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<PromoteCodeActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new PromoteCodeActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteCodeActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes the provider's current get() result, so whether the activity receives a new
    // or a shared object depends on the provider's scope.
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * These static helpers skip the null check that injectMembers performs.
   */
  public static void injectDataService(PromoteCodeActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(PromoteCodeActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
