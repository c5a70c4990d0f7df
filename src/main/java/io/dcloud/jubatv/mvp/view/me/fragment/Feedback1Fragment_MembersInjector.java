/*
 * Fills Feedback1Fragment's @Inject fields from two Providers. injectMembers rejects a null
 * instance, then sets dataService and presenter, each from its own provider. create is a static
 * factory, and the two static inject methods each set one field on a given instance.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class Feedback1Fragment_MembersInjector
    implements MembersInjector<Feedback1Fragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public Feedback1Fragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Feedback1Fragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeFollowPresenterImpl> presenterProvider) {
    return new Feedback1Fragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Feedback1Fragment instance) {
    // Checked first so the error names the cause instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share an instance depends on the
    // provider's scope.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      Feedback1Fragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      Feedback1Fragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
