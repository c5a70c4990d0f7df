/*
 * Fills the two injected fields of a LoginActivity, dataService and loginPresenter, from Dagger
 * providers. The providers are stored once, when the constructor or create runs. Each
 * injectMembers call then asks both providers for a value. Whether repeated injections share
 * instances therefore depends on how those providers are scoped.
 */
package io.dcloud.jubatv.mvp.view.login;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Source of the value written into LoginActivity.dataService on every injection.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Same as calling the constructor; callers that only hold the MembersInjector type can use it.
   */
  public static MembersInjector<LoginActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails here with a clear message instead of a bare NullPointerException at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets one field without touching the other, so a caller can inject the two fields separately.
   */
  public static void injectDataService(LoginActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(LoginActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
