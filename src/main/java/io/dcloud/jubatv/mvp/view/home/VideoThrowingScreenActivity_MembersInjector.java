/*
 * Fills VideoThrowingScreenActivity's dataService and presenter fields from stored providers, with
 * the presenter typed as LoginPresenterImpl. Building it through the constructor or create only
 * keeps the providers. injectMembers throws a NullPointerException for a null activity before
 * setting both fields, and the two static methods each set one field.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class VideoThrowingScreenActivity_MembersInjector implements MembersInjector<VideoThrowingScreenActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LoginPresenterImpl> presenterProvider;

  public VideoThrowingScreenActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<LoginPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoThrowingScreenActivity> create(
      Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> presenterProvider) {
    return new VideoThrowingScreenActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoThrowingScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned in this one call, so the activity has to be passed in here before
    // any of its code reads them.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(VideoThrowingScreenActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(VideoThrowingScreenActivity instance,
      Provider<LoginPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
