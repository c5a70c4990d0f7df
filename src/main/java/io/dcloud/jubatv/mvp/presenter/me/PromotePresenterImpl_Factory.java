/*
 * Dagger factory for PromotePresenterImpl. get() takes an interactor from interactorProvider,
 * constructs a presenter with it, then runs the members injector on that instance and returns it.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.PromoteInteractorImpl;

import javax.inject.Provider;

public final class PromotePresenterImpl_Factory implements Factory<PromotePresenterImpl> {
  private final MembersInjector<PromotePresenterImpl> promotePresenterImplMembersInjector;

  private final Provider<PromoteInteractorImpl> interactorProvider;

  public PromotePresenterImpl_Factory(
      MembersInjector<PromotePresenterImpl> promotePresenterImplMembersInjector,
      Provider<PromoteInteractorImpl> interactorProvider) {
    this.promotePresenterImplMembersInjector = promotePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromotePresenterImpl get() {
    // Construction happens before member injection, and each call returns a new presenter, since
    // nothing here caches it.
    return MembersInjectors.injectMembers(
        promotePresenterImplMembersInjector, new PromotePresenterImpl(interactorProvider.get()));
  }

  public static Factory<PromotePresenterImpl> create(
      MembersInjector<PromotePresenterImpl> promotePresenterImplMembersInjector,
      Provider<PromoteInteractorImpl> interactorProvider) {
    return new PromotePresenterImpl_Factory(promotePresenterImplMembersInjector, interactorProvider);
  }
}
