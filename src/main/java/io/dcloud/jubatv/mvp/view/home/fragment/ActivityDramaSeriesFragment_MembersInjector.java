/*
 * Fills the two injected fields of ActivityDramaSeriesFragment, dataService and presenter, from
 * Dagger providers held by this injector. create and the constructor only store the providers.
 * Nothing is fetched until injectMembers runs; it checks for a null target and then calls each
 * provider's get once per field, service first.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;

import javax.inject.Provider;

public final class ActivityDramaSeriesFragment_MembersInjector implements MembersInjector<ActivityDramaSeriesFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FilmSeriesPresenterImpl> presenterProvider;

  public ActivityDramaSeriesFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<FilmSeriesPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityDramaSeriesFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<FilmSeriesPresenterImpl> presenterProvider) {
    return new ActivityDramaSeriesFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityDramaSeriesFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectDataService(instance, dataServiceProvider);
    injectPresenter(instance, presenterProvider);
  }

  /**
   * These static helpers let a component assign one field from any provider, without an injector
   * instance.
   */
  public static void injectDataService(ActivityDramaSeriesFragment instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(ActivityDramaSeriesFragment instance,
      Provider<FilmSeriesPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
