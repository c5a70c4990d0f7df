/*
 * Fills the activity's two injected fields from their providers. injectMembers rejects a null
 * instance, then sets dataService and presenter, each from its provider's get(). The two static
 * methods each set one of those fields from a given provider.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;

import javax.inject.Provider;

public final class SpecialDetailsActivity_MembersInjector implements MembersInjector<SpecialDetailsActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeSpecialPresenterImpl> presenterProvider;

  public SpecialDetailsActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeSpecialPresenterImpl> presenterProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialDetailsActivity> create(Provider<DataService> dataServiceProvider, Provider<HomeSpecialPresenterImpl> presenterProvider) {  
      return new SpecialDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that returns a new or a shared object depends on
    // how the provider is bound.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(SpecialDetailsActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(SpecialDetailsActivity instance, Provider<HomeSpecialPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
