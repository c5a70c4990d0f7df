/*
 * Sets a DownLoadFileActivity's dataService and loginPresenter from providers stored at
 * construction or through create. injectMembers throws NullPointerException for a null instance
 * before assigning anything. The static injectDataService and injectLoginPresenter each assign one
 * field from a provider passed in, with no null check on the instance.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class DownLoadFileActivity_MembersInjector implements MembersInjector<DownLoadFileActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public DownLoadFileActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<DownLoadFileActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new DownLoadFileActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(DownLoadFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so reuse across instances is decided by the
    // provider's scope, not here.
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectDataService(DownLoadFileActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(DownLoadFileActivity instance,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
