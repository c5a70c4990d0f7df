/*
 * Sets the activity's injected dataService and presenter fields from two providers. injectMembers
 * rejects a null instance with NullPointerException, then takes one value from each provider. The
 * static inject methods set a single field each and do not check the instance. create builds the
 * same injector as the constructor.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;

import javax.inject.Provider;

public final class PromotionDetailsActivity_MembersInjector
    implements MembersInjector<PromotionDetailsActivity> {
  /**
   * The providers are stored instead of values, so every injection asks for a fresh get().
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteDetailedPresenterImpl> presenterProvider;

  public PromotionDetailsActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionDetailsActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    return new PromotionDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new object or a shared one depends on how the provider is
    // scoped, not on this class.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      PromotionDetailsActivity instance, Provider<DataService> dataServiceProvider) {
    // This path has no null check; a null instance fails on the field assignment itself.
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromotionDetailsActivity instance, Provider<PromoteDetailedPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
