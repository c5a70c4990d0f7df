/*
 * Builds PromoteRetailPresenterImpl objects for dependency injection. get() takes an interactor
 * from interactorProvider, constructs the presenter with it, then runs the members injector on
 * that instance before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.PromoteRetailInteractorImpl;

import javax.inject.Provider;

public final class PromoteRetailPresenterImpl_Factory implements Factory<PromoteRetailPresenterImpl> {
  private final MembersInjector<PromoteRetailPresenterImpl> promoteRetailPresenterImplMembersInjector;

  private final Provider<PromoteRetailInteractorImpl> interactorProvider;

  public PromoteRetailPresenterImpl_Factory(
      MembersInjector<PromoteRetailPresenterImpl> promoteRetailPresenterImplMembersInjector,
      Provider<PromoteRetailInteractorImpl> interactorProvider) {
    this.promoteRetailPresenterImplMembersInjector = promoteRetailPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoteRetailPresenterImpl get() {
    // Each call makes a new presenter; whether the interactor is shared depends on what
    // interactorProvider returns.
    return MembersInjectors.injectMembers(
        promoteRetailPresenterImplMembersInjector, new PromoteRetailPresenterImpl(interactorProvider.get()));
  }

  /**
   * create only calls the constructor, giving callers a static entry point with the same two
   * arguments.
   */
  public static Factory<PromoteRetailPresenterImpl> create(
      MembersInjector<PromoteRetailPresenterImpl> promoteRetailPresenterImplMembersInjector,
      Provider<PromoteRetailInteractorImpl> interactorProvider) {
    return new PromoteRetailPresenterImpl_Factory(promoteRetailPresenterImplMembersInjector, interactorProvider);
  }
}
