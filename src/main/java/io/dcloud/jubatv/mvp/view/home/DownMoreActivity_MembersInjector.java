/*
 * Gives a DownMoreActivity its DataService and FilmDetailsPresenterImpl, taken from providers held
 * since construction or create. injectMembers fails on a null instance, then assigns dataService
 * and presenter. The static helpers assign just one of the two fields from a provider passed in
 * and skip the null check.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;

import javax.inject.Provider;

public final class DownMoreActivity_MembersInjector implements MembersInjector<DownMoreActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FilmDetailsPresenterImpl> presenterProvider;

  public DownMoreActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownMoreActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    return new DownMoreActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DownMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are read from the providers at injection time, so providers with different scopes can
    // yield shared or fresh objects.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(DownMoreActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(DownMoreActivity instance,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
