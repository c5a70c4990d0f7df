/*
 * Dagger members injector that fills FilmActivityDetailsActivity's dataService and presenter
 * fields from two providers. injectMembers takes one value from each provider per call,
 * dataService first. The static methods set a single field for callers that hold only one
 * provider.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;

import javax.inject.Provider;

public final class FilmActivityDetailsActivity_MembersInjector
    implements MembersInjector<FilmActivityDetailsActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FilmDetailsPresenterImpl> presenterProvider;

  public FilmActivityDetailsActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilmActivityDetailsActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    return new FilmActivityDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilmActivityDetailsActivity instance) {
    // Fails with a clear message before any provider is called, instead of a bare exception on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like injectMembers, but sets only dataService and leaves presenter as it is.
   */
  public static void injectDataService(
      FilmActivityDetailsActivity instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      FilmActivityDetailsActivity instance,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
