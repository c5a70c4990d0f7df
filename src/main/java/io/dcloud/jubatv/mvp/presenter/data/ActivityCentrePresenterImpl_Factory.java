/*
 * Dagger factory for ActivityCentrePresenterImpl. Each get() pulls an interactor from its
 * provider, constructs a new presenter with it, runs the members injector on that instance and
 * returns it, so every call yields a separate presenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.ActivityCentreInteractorImpl;

import javax.inject.Provider;

public final class ActivityCentrePresenterImpl_Factory implements Factory<ActivityCentrePresenterImpl> {
  private final MembersInjector<ActivityCentrePresenterImpl> activityCentrePresenterImplMembersInjector;

  private final Provider<ActivityCentreInteractorImpl> homeInteractorProvider;

  public ActivityCentrePresenterImpl_Factory(
      MembersInjector<ActivityCentrePresenterImpl> activityCentrePresenterImplMembersInjector,
      Provider<ActivityCentreInteractorImpl> homeInteractorProvider) {
    this.activityCentrePresenterImplMembersInjector = activityCentrePresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public ActivityCentrePresenterImpl get() {
    // The presenter is constructed first because injectMembers needs a live instance; it fills any
    // @Inject fields and returns that same object.
    return MembersInjectors.injectMembers(
            activityCentrePresenterImplMembersInjector, new ActivityCentrePresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Static entry point that only wraps the two dependencies; nothing is built until get() is
   * called.
   */
  public static Factory<ActivityCentrePresenterImpl> create(
      MembersInjector<ActivityCentrePresenterImpl> activityCentrePresenterImplMembersInjector,
      Provider<ActivityCentreInteractorImpl> homeInteractorProvider) {
    return new ActivityCentrePresenterImpl_Factory(
        activityCentrePresenterImplMembersInjector, homeInteractorProvider);
  }
}
