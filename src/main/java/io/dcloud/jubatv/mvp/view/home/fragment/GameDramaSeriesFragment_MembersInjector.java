/*
 * Supplies a GameDramaSeriesFragment with its dataService and a FilmDetailsPresenterImpl presenter
 * from two Dagger providers. The instance method sets both fields after a null check, and the
 * static helpers let a caller set either field alone from its own provider.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;

import javax.inject.Provider;

public final class GameDramaSeriesFragment_MembersInjector implements MembersInjector<GameDramaSeriesFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FilmDetailsPresenterImpl> presenterProvider;

  public GameDramaSeriesFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameDramaSeriesFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<FilmDetailsPresenterImpl> presenterProvider) {
    return new GameDramaSeriesFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GameDramaSeriesFragment instance) {
    // Null is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataService is assigned before presenter, so a provider that throws on the second assignment
    // leaves dataService already set.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check; a null instance fails on the assignment.
   */
  public static void injectDataService(
      GameDramaSeriesFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      GameDramaSeriesFragment instance, Provider<FilmDetailsPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
