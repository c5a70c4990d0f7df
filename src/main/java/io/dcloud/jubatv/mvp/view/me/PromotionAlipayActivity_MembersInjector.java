/*
 * Fills the data service and presenter fields of a PromotionAlipayActivity from two providers that
 * are fixed when the injector is built. injectMembers sets both fields, calling get() on each
 * provider once. The static helpers each set a single field from a provider the caller passes in.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRetailPresenterImpl;

import javax.inject.Provider;

public final class PromotionAlipayActivity_MembersInjector implements MembersInjector<PromotionAlipayActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteRetailPresenterImpl> presenterProvider;

  public PromotionAlipayActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<PromoteRetailPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionAlipayActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteRetailPresenterImpl> presenterProvider) {
    return new PromotionAlipayActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionAlipayActivity instance) {
    // A null activity is rejected here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(PromotionAlipayActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write.
   */
  public static void injectPresenter(PromotionAlipayActivity instance,
      Provider<PromoteRetailPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
