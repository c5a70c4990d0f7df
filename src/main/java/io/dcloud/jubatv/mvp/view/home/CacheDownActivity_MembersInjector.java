/*
 * Fills the two injectable fields of a CacheDownActivity, dataService and loginPresenter, from
 * providers handed in at construction. The providers sit in final fields and are asked for an
 * instance only when injectMembers or a static inject helper runs, so each injection takes
 * whatever the provider returns at that moment; nothing is cached here.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class CacheDownActivity_MembersInjector
    implements MembersInjector<CacheDownActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public CacheDownActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Wraps the constructor and keeps no state, so each call yields a separate injector over the
   * same two providers.
   */
  public static MembersInjector<CacheDownActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {  
    return new CacheDownActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(CacheDownActivity instance) {  
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * The static helpers each set one field, so a caller can inject one dependency without touching
   * the other.
   */
  public static void injectDataService(CacheDownActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(CacheDownActivity instance,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
