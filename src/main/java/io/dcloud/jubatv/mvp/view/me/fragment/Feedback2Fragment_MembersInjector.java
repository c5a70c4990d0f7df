/*
 * Fills the two injectable fields of a Feedback2Fragment, dataService and presenter, from
 * Providers given to the constructor or to create. injectMembers rejects a null fragment and then
 * sets both fields. The static inject methods each set one field from a Provider passed in at the
 * call. Each assignment uses whatever that Provider's get() returns at that moment.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class Feedback2Fragment_MembersInjector implements MembersInjector<Feedback2Fragment> {
  /**
   * Kept for the injector's whole life. get() is called again on every injection, so whether
   * fragments share one DataService depends only on the Provider.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public Feedback2Fragment_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {  
      this.dataServiceProvider = dataServiceProvider;  this.presenterProvider = presenterProvider;  }

  public static MembersInjector<Feedback2Fragment> create(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {  
      return new Feedback2Fragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Feedback2Fragment instance) {
    // A null fragment fails here, before either Provider is asked for a value, so no Provider work
    // is wasted on a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only dataService and skips the null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectDataService(Feedback2Fragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(Feedback2Fragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
