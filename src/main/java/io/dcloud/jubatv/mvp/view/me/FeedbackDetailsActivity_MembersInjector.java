/*
 * Fills the two injected fields of a FeedbackDetailsActivity, its data service and login
 * presenter, from the providers given at construction. injectMembers sets both at once, reading
 * each value from its provider at that moment, while the static helpers each set a single field
 * from a provider the caller supplies.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class FeedbackDetailsActivity_MembersInjector
    implements MembersInjector<FeedbackDetailsActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public FeedbackDetailsActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<FeedbackDetailsActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new FeedbackDetailsActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackDetailsActivity instance) {
    // Rejects a null activity with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectDataService(
      FeedbackDetailsActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectLoginPresenter(
      FeedbackDetailsActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
