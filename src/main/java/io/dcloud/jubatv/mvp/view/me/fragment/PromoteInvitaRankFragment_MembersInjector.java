/*
 * Fills the fragment's two injected fields from providers. injectMembers sets the data service and
 * then the presenter, while each static method sets one field from the provider it is given.
 * create just wraps the constructor.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;

import javax.inject.Provider;

public final class PromoteInvitaRankFragment_MembersInjector implements MembersInjector<PromoteInvitaRankFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PromoteRankPresenterImpl> presenterProvider;

  public PromoteInvitaRankFragment_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<PromoteRankPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteInvitaRankFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<PromoteRankPresenterImpl> presenterProvider) {
    return new PromoteInvitaRankFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromoteInvitaRankFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same instance comes back depends on that
    // provider.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      PromoteInvitaRankFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      PromoteInvitaRankFragment instance, Provider<PromoteRankPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
