/*
 * Sets dataService and loginPresenter on a CacheVideoActivity from two providers kept in final
 * fields. Each injection calls get on the providers at that moment, so the injected instances are
 * whatever the providers return then. injectMembers sets both fields, and the static helpers set
 * one each.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class CacheVideoActivity_MembersInjector
    implements MembersInjector<CacheVideoActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public CacheVideoActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Static factory over the constructor. It holds no state, so every call gives a new injector
   * bound to the given providers.
   */
  public static MembersInjector<CacheVideoActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {  
    return new CacheVideoActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(CacheVideoActivity instance) {  
    // Checks for null first, so neither provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Lets a caller inject a single field, for example when the other one is set some other way.
   */
  public static void injectDataService(CacheVideoActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(CacheVideoActivity instance,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
