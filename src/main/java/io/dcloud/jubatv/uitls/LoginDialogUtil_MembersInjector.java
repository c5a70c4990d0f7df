/*
 * Dagger members injector for LoginDialogUtil: it sets the package-private dataService field from
 * a Provider, which needs that field to be visible within the package.
 */
package io.dcloud.jubatv.uitls;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class LoginDialogUtil_MembersInjector implements MembersInjector<LoginDialogUtil> {
  private final Provider<DataService> dataServiceProvider;

  public LoginDialogUtil_MembersInjector(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<LoginDialogUtil> create(
      Provider<DataService> dataServiceProvider) {
    return new LoginDialogUtil_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(LoginDialogUtil instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Static form that injects straight from a provider without an injector instance; unlike
   * injectMembers, it does no null check.
   */
  public static void injectDataService(
      LoginDialogUtil instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }
}
