/*
 * Fills the two injected fields of a PromoteRankActivity from a pair of providers. injectMembers
 * writes both fields in one call, the data service first and the presenter second, after refusing
 * a null target. The static helpers each write a single field and are the way to set one
 * dependency on its own.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectionPoint")
public final class PromoteRankActivity_MembersInjector
    implements MembersInjector<PromoteRankActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteRankPresenterImpl> presenterProvider;

  public PromoteRankActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<PromoteRankPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PromoteRankActivity instance) {
    // A null target fails here with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PromoteRankActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteRankPresenterImpl> presenterProvider) {
    return new PromoteRankActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  /**
   * No null check is done here, so a null instance fails at the field write itself.
   */
  public static void injectDataService(
      PromoteRankActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromoteRankActivity instance, Provider<PromoteRankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
