/*
 * Dagger factory for PromoteRankPresenterImpl. get() obtains an interactor from
 * interactorProvider, constructs a presenter with it, then applies the members injector and
 * returns the same instance.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.PromoteRankInteractorImpl;

import javax.inject.Provider;

public final class PromoteRankPresenterImpl_Factory implements Factory<PromoteRankPresenterImpl> {
  private final MembersInjector<PromoteRankPresenterImpl> promoteRankPresenterImplMembersInjector;

  private final Provider<PromoteRankInteractorImpl> interactorProvider;

  public PromoteRankPresenterImpl_Factory(
      MembersInjector<PromoteRankPresenterImpl> promoteRankPresenterImplMembersInjector,
      Provider<PromoteRankInteractorImpl> interactorProvider) {
    this.promoteRankPresenterImplMembersInjector = promoteRankPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoteRankPresenterImpl get() {
    // Member injection runs after the constructor, so injected fields are unset while it runs. A
    // new presenter results from every call.
    return MembersInjectors.injectMembers(
        promoteRankPresenterImplMembersInjector,
        new PromoteRankPresenterImpl(interactorProvider.get()));
  }

  public static Factory<PromoteRankPresenterImpl> create(
      MembersInjector<PromoteRankPresenterImpl> promoteRankPresenterImplMembersInjector,
      Provider<PromoteRankInteractorImpl> interactorProvider) {
    return new PromoteRankPresenterImpl_Factory(
        promoteRankPresenterImplMembersInjector, interactorProvider);
  }
}
