/*
 * Same wiring for HomeRecommendFragment: the data service and the recommend presenter come from
 * two providers held for the injector's lifetime. injectMembers writes both fields; the static
 * helpers each write one field and skip the null check, so a null target there fails on the field
 * write instead.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeRecommendPresenterImpl> presenterProvider;

  public HomeRecommendFragment_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<HomeRecommendPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRecommendPresenterImpl> presenterProvider) {
    return new HomeRecommendFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // Rejected before any provider runs, so no dependency is built for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay non-private in the fragment for this to
    // compile.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      HomeRecommendFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      HomeRecommendFragment instance, Provider<HomeRecommendPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
