/*
 * Fills PromotionRuleActivity's injected dataService and presenter fields from their providers.
 * injectMembers throws NullPointerException for a null instance and otherwise assigns both fields,
 * each from a get call on its provider. create wraps the same pair of providers in a new injector.
 * The static injectDataService and injectPresenter set one field each and do no null check.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;

import javax.inject.Provider;

public final class PromotionRuleActivity_MembersInjector
    implements MembersInjector<PromotionRuleActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteDetailedPresenterImpl> presenterProvider;

  public PromotionRuleActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionRuleActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    return new PromotionRuleActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      PromotionRuleActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromotionRuleActivity instance, Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
