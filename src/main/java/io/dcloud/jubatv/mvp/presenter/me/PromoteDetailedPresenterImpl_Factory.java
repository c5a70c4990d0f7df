/*
 * Dagger factory for PromoteDetailedPresenterImpl. get() asks interactorProvider for an
 * interactor, builds a fresh presenter with it, then applies the members injector and returns that
 * same instance. create() is a static shortcut for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.PromoteDetailedInteractorImpl;

import javax.inject.Provider;

public final class PromoteDetailedPresenterImpl_Factory implements Factory<PromoteDetailedPresenterImpl> {
  /**
   * Applied only after construction, so no field it sets is available inside the presenter's
   * constructor.
   */
  private final MembersInjector<PromoteDetailedPresenterImpl> promoteDetailedPresenterImplMembersInjector;

  private final Provider<PromoteDetailedInteractorImpl> interactorProvider;

  public PromoteDetailedPresenterImpl_Factory(
      MembersInjector<PromoteDetailedPresenterImpl> promoteDetailedPresenterImplMembersInjector,
      Provider<PromoteDetailedInteractorImpl> interactorProvider) {
    this.promoteDetailedPresenterImplMembersInjector = promoteDetailedPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoteDetailedPresenterImpl get() {
    // Every call makes a new presenter, and nothing in this factory caches it.
    return MembersInjectors.injectMembers(
        promoteDetailedPresenterImplMembersInjector,
        new PromoteDetailedPresenterImpl(interactorProvider.get()));
  }

  public static Factory<PromoteDetailedPresenterImpl> create(
      MembersInjector<PromoteDetailedPresenterImpl> promoteDetailedPresenterImplMembersInjector,
      Provider<PromoteDetailedInteractorImpl> interactorProvider) {
    return new PromoteDetailedPresenterImpl_Factory(
        promoteDetailedPresenterImplMembersInjector, interactorProvider);
  }
}
