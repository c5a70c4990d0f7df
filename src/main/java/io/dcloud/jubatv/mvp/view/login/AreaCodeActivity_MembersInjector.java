/*
 * Fills AreaCodeActivity's two @Inject fields, the data service and the area code presenter, from
 * providers passed in at construction. injectMembers rejects a null activity and calls get on each
 * provider every time it runs; whether repeated calls yield the same instance depends on the
 * provider. The static inject methods set one field each from a given provider and do not check
 * for null.
 */
package io.dcloud.jubatv.mvp.view.login;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.AreaCodePresenterImpl;

import javax.inject.Provider;

public final class AreaCodeActivity_MembersInjector implements MembersInjector<AreaCodeActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<AreaCodePresenterImpl> presenterProvider;

  public AreaCodeActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<AreaCodePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaCodeActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<AreaCodePresenterImpl> presenterProvider) {
    return new AreaCodeActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AreaCodeActivity instance) {
    // Checked first, so a null activity fails here before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      AreaCodeActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      AreaCodeActivity instance, Provider<AreaCodePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
