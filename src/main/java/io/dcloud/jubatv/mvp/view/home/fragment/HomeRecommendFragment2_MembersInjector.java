/*
 * Supplies the recommend fragment's dataService and presenter from two providers, either through
 * injectMembers or through the per-field static helpers. It works the same way as the hot list
 * fragment's injector, except that the presenter type is HomeRecommendPresenterImpl. Each
 * injection asks the provider again for the value.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl;

import javax.inject.Provider;

public final class HomeRecommendFragment2_MembersInjector implements MembersInjector<HomeRecommendFragment2> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeRecommendPresenterImpl> presenterProvider;

  public HomeRecommendFragment2_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRecommendPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment2> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeRecommendPresenterImpl> presenterProvider) {
    return new HomeRecommendFragment2_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment2 instance) {
    // Rejects a null instance at once with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only dataService with one provider call and leaves the presenter untouched.
   */
  public static void injectDataService(HomeRecommendFragment2 instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Sets only the presenter in the same way and leaves dataService untouched.
   */
  public static void injectPresenter(HomeRecommendFragment2 instance,
      Provider<HomeRecommendPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
