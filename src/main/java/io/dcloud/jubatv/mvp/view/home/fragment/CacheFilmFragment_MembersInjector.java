/*
 * Holds Dagger providers for the DataService and the HomeFollowPresenterImpl, and writes each
 * provider's result into the matching field of a CacheFilmFragment. injectMembers rejects a null
 * target, then sets dataService before presenter, calling get once per field on each run.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class CacheFilmFragment_MembersInjector implements MembersInjector<CacheFilmFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public CacheFilmFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CacheFilmFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    return new CacheFilmFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CacheFilmFragment instance) {
    // The null check comes first, so no provider is invoked for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectDataService(instance, dataServiceProvider);
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Static so a field can be set from any provider without building this injector. The fields are
   * package-private, which is why this class sits in the fragment's package.
   */
  public static void injectDataService(CacheFilmFragment instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(CacheFilmFragment instance,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
