/*
 * Fills the two injectable fields of a Feedback3Fragment, dataService and presenter, from
 * Providers given to the constructor or to create. injectMembers checks for a null fragment and
 * then assigns both fields. The static inject methods each set one field from a Provider passed in
 * at the call. setPresenter in Feedback3Fragment reads presenter, so it sees a value only after
 * one of these paths has run.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class Feedback3Fragment_MembersInjector implements MembersInjector<Feedback3Fragment> {
  /**
   * Held for the injector's life, with get() called again for every fragment injected.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeFollowPresenterImpl> presenterProvider;

  public Feedback3Fragment_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {  
      this.dataServiceProvider = dataServiceProvider;  this.presenterProvider = presenterProvider;  }

  public static MembersInjector<Feedback3Fragment> create(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {  
      return new Feedback3Fragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Feedback3Fragment instance) {
    // Fails fast on a null fragment before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(Feedback3Fragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Sets only presenter and skips the null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectPresenter(Feedback3Fragment instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
