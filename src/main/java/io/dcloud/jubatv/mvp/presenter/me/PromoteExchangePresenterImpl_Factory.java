/*
 * Dagger factory for PromoteExchangePresenterImpl. get() asks interactorProvider for an
 * interactor, constructs a new presenter with it, then applies the members injector and returns
 * that same instance. create() is a static shortcut for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.PromoteExchangeInteractorImpl;

import javax.inject.Provider;

public final class PromoteExchangePresenterImpl_Factory implements Factory<PromoteExchangePresenterImpl> {
  /**
   * Applied only after construction, so no field it injects can be used inside the presenter's
   * constructor.
   */
  private final MembersInjector<PromoteExchangePresenterImpl> promoteExchangePresenterImplMembersInjector;

  private final Provider<PromoteExchangeInteractorImpl> interactorProvider;

  public PromoteExchangePresenterImpl_Factory(
      MembersInjector<PromoteExchangePresenterImpl>
          promoteExchangePresenterImplMembersInjector,
      Provider<PromoteExchangeInteractorImpl> interactorProvider) {
    this.promoteExchangePresenterImplMembersInjector =
        promoteExchangePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoteExchangePresenterImpl get() {
    // Every call builds a separate presenter with a freshly provided interactor, and nothing in
    // this factory caches the result.
    return MembersInjectors.injectMembers(
        promoteExchangePresenterImplMembersInjector,
        new PromoteExchangePresenterImpl(interactorProvider.get()));
  }

  public static Factory<PromoteExchangePresenterImpl> create(
      MembersInjector<PromoteExchangePresenterImpl>
          promoteExchangePresenterImplMembersInjector,
      Provider<PromoteExchangeInteractorImpl> interactorProvider) {
    return new PromoteExchangePresenterImpl_Factory(
        promoteExchangePresenterImplMembersInjector, interactorProvider);
  }
}
