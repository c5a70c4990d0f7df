/*
 * Fills the two injected fields of a PromoteLvActivity from a pair of providers. injectMembers
 * writes both fields in one call, the data service first and the presenter second, after refusing
 * a null target. The static helpers each write a single field and are the way to set one
 * dependency on its own.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectionPoint")
public final class PromoteLvActivity_MembersInjector
    implements MembersInjector<PromoteLvActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteDetailedPresenterImpl> presenterProvider;

  public PromoteLvActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PromoteLvActivity instance) {
    // A null target fails here with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PromoteLvActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    return new PromoteLvActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails at the field
   * write itself.
   */
  public static void injectDataService(
      PromoteLvActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromoteLvActivity instance, Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
