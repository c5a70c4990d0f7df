/*
 * Fills PromotionExchangeMoneyActivity's two injected fields from their providers. injectMembers
 * rejects a null instance with NullPointerException, then sets dataService and presenter, each
 * from a get call on its provider. create builds an injector from the same pair of providers.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl;

import javax.inject.Provider;

public final class PromotionExchangeMoneyActivity_MembersInjector
    implements MembersInjector<PromotionExchangeMoneyActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteExchangePresenterImpl> presenterProvider;

  public PromotionExchangeMoneyActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionExchangeMoneyActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {
    return new PromotionExchangeMoneyActivity_MembersInjector(
        dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionExchangeMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static single-field setters. They assign one field from its provider and leave the other
   * untouched, and they have no null check of their own.
   */
  public static void injectDataService(
      PromotionExchangeMoneyActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromotionExchangeMoneyActivity instance,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
