/*
 * Fills UpdatePasswordActivity's two @Inject fields from Providers held since construction.
 * injectMembers sets both fields, and each static helper sets one. Every call asks its Provider
 * again, so whether instances are shared depends on the provider's scope, not on this class.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public UpdatePasswordActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // Fails at once with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so they can be assigned directly from this class in the same
    // package.
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectDataService(UpdatePasswordActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(UpdatePasswordActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
