/*
 * Fills the two injected fields of a HistoryVideoFragment from providers. injectMembers sets both
 * fields, taking a value from each provider at call time, and rejects a null fragment. The static
 * helpers set one field each, and create is a factory that matches the constructor.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.ShortVideoPresenterImpl;

import javax.inject.Provider;

public final class HistoryVideoFragment_MembersInjector
    implements MembersInjector<HistoryVideoFragment> {
  /**
   * Providers are held instead of values, so each injection asks them again.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ShortVideoPresenterImpl> presenterProvider;

  public HistoryVideoFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<ShortVideoPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryVideoFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<ShortVideoPresenterImpl> presenterProvider) {
    return new HistoryVideoFragment_MembersInjector(
        dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryVideoFragment instance) {
    // Fails with an explicit message instead of a plain null dereference on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HistoryVideoFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HistoryVideoFragment instance, Provider<ShortVideoPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
