/*
 * Dagger uses this injector to set SetNikeNameActivity's dataService and presenter fields from two
 * providers. create builds it once for the component, and injectMembers fills both fields on each
 * activity passed to it.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.UserPresenterImpl;

import javax.inject.Provider;

/**
 * Dagger members injector that fills SetNikeNameActivity's dataService and user presenter.
 */
public final class SetNikeNameActivity_MembersInjector implements MembersInjector<SetNikeNameActivity> {
  /**
   * Both providers are queried on every injection; nothing is cached here.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<UserPresenterImpl> presenterProvider;

  public SetNikeNameActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<UserPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetNikeNameActivity> create(Provider<DataService> dataServiceProvider, Provider<UserPresenterImpl> presenterProvider) {
    return new SetNikeNameActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SetNikeNameActivity instance) {
    // Rejects a null activity before touching either provider. The static setters below make no
    // such check, so with a null activity they call the provider first and then throw a
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static single-field setters let other injectors set one field without building this class.
   */
  public static void injectDataService(SetNikeNameActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(SetNikeNameActivity instance, Provider<UserPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
