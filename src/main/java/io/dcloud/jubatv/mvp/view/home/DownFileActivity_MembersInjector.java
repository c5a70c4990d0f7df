/*
 * Sets dataService and presenter on a DownFileActivity, the presenter being a
 * PromoteExchangePresenterImpl. Both come from providers fixed at construction, and get is called
 * on them at each injection rather than once. injectMembers sets both fields, while the static
 * helpers set one each.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl;

import javax.inject.Provider;

public final class DownFileActivity_MembersInjector
    implements MembersInjector<DownFileActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteExchangePresenterImpl> presenterProvider;

  public DownFileActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory around the constructor. Each call returns a new injector and shares no state
   * with earlier ones.
   */
  public static MembersInjector<DownFileActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {  
    return new DownFileActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DownFileActivity instance) {  
    // A null instance throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static helpers write a single field, so a caller can set just dataService or just
   * presenter.
   */
  public static void injectDataService(DownFileActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(DownFileActivity instance,
      Provider<PromoteExchangePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
