/*
 * Fills a FilmDramaSeriesFragment's dataService and FilmSeriesPresenterImpl presenter fields from
 * Dagger providers held since construction. injectMembers injects the whole object and checks for
 * null first; the two static methods inject a single field from a provider the caller supplies.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;

import javax.inject.Provider;

public final class FilmDramaSeriesFragment_MembersInjector implements MembersInjector<FilmDramaSeriesFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FilmSeriesPresenterImpl> presenterProvider;

  public FilmDramaSeriesFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<FilmSeriesPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static MembersInjector<FilmDramaSeriesFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<FilmSeriesPresenterImpl> presenterProvider) {
    return new FilmDramaSeriesFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilmDramaSeriesFragment instance) {
    // The null check comes first, so neither provider is asked for a value when there is no
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does no null check; the assignment itself throws on a null instance.
   */
  public static void injectDataService(
      FilmDramaSeriesFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      FilmDramaSeriesFragment instance, Provider<FilmSeriesPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
