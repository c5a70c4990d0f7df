/*
 * Fills the activity centre's two injected fields from providers. The constructor and create only
 * store the providers, so nothing is fetched until injection. injectMembers rejects a null
 * instance, then takes one value from each provider; the static helpers each set a single field.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.ActivityCentrePresenterImpl;

import javax.inject.Provider;

public final class ActivityCentreActivity_MembersInjector
    implements MembersInjector<ActivityCentreActivity> {
  private final Provider<DataService> dataServiceProvider;
  private final Provider<ActivityCentrePresenterImpl> presenterProvider;

  public ActivityCentreActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<ActivityCentrePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityCentreActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<ActivityCentrePresenterImpl> presenterProvider) {
    return new ActivityCentreActivity_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityCentreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether each get() returns a fresh object or a shared one.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only dataService and leaves presenter as it is.
   */
  public static void injectDataService(ActivityCentreActivity instance,
      Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(ActivityCentreActivity instance,
      Provider<ActivityCentrePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
