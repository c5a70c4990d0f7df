/*
 * Injector with a single provider. create wraps the provider, and injectMembers checks the target
 * and assigns the one field. The static injectDataService makes the same assignment without the
 * null check.
 */
package io.dcloud.jubatv.uitls;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

/**
 * Sets AuthAllowLoginUtil.dataService from the provider; a null instance throws at once.
 */
public final class AuthAllowLoginUtil_MembersInjector implements MembersInjector<AuthAllowLoginUtil> {
  private final Provider<DataService> dataServiceProvider;

  public AuthAllowLoginUtil_MembersInjector(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<AuthAllowLoginUtil> create(Provider<DataService> dataServiceProvider) {
    return new AuthAllowLoginUtil_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(AuthAllowLoginUtil instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether each call returns a fresh DataService depends on
    // how the component binds it.
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectDataService(AuthAllowLoginUtil instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }
}
