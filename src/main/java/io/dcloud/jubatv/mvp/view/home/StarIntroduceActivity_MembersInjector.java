/*
 * Fills StarIntroduceActivity's dataService and presenter fields from two providers. The
 * constructor and create only store the providers. injectMembers refuses a null activity and then
 * sets both fields, while injectDataService and injectPresenter each set one field from a provider
 * passed in with the call.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.StarPresenterImpl;

import javax.inject.Provider;

public final class StarIntroduceActivity_MembersInjector implements MembersInjector<StarIntroduceActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<StarPresenterImpl> presenterProvider;

  public StarIntroduceActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<StarPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarIntroduceActivity> create(
      Provider<DataService> dataServiceProvider, Provider<StarPresenterImpl> presenterProvider) {
    return new StarIntroduceActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StarIntroduceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from each provider at injection time, so the fields hold whatever those
    // providers return at that moment.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(StarIntroduceActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(StarIntroduceActivity instance,
      Provider<StarPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
