/*
 * Fills the two injected fields of a LoginRegisterActivity, dataService and loginPresenter, from
 * Dagger providers. The providers are stored once, when the constructor or create runs. Each
 * injectMembers call then asks both providers for a value. Whether instances are shared across
 * injections depends on how those providers are scoped.
 */
package io.dcloud.jubatv.mvp.view.login;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<DataService> dataServiceProvider;

  /**
   * Source of the presenter that onClickView uses for the code and login requests.
   */
  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public LoginRegisterActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new LoginRegisterActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // A null target fails early with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets a single field, leaving loginPresenter untouched.
   */
  public static void injectDataService(LoginRegisterActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(LoginRegisterActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
