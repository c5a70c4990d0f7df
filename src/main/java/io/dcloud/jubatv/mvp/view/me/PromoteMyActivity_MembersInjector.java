/*
 * Fills the two injected fields of a PromoteMyActivity from a pair of providers. injectMembers
 * writes both fields in one call, the data service first and the login presenter second, after
 * refusing a null target. The static helpers each write a single field and are the way to set one
 * dependency on its own.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectionPoint")
public final class PromoteMyActivity_MembersInjector implements MembersInjector<PromoteMyActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public PromoteMyActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(PromoteMyActivity instance) {
    // A null target fails here with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<PromoteMyActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new PromoteMyActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  /**
   * These helpers skip the null check, so a null instance fails at the field write itself.
   */
  public static void injectDataService(
      PromoteMyActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(
      PromoteMyActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
