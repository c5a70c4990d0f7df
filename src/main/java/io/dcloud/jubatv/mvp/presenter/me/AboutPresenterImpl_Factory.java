/*
 * Dagger factory that builds a new AboutPresenterImpl on each get call. It pulls an interactor
 * from the provider and constructs the presenter with it. It then runs the members injector over
 * that instance before returning it. The static create method wires an injector and a provider
 * into a factory.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.AboutInteractorImpl;

import javax.inject.Provider;

public final class AboutPresenterImpl_Factory implements Factory<AboutPresenterImpl> {
  private final MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector;

  private final Provider<AboutInteractorImpl> interactorProvider;

  public AboutPresenterImpl_Factory(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector,
      Provider<AboutInteractorImpl> interactorProvider) {
    this.aboutPresenterImplMembersInjector = aboutPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AboutPresenterImpl get() {
    // Constructor injection happens first, so field or method injection only ever sees a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        aboutPresenterImplMembersInjector, new AboutPresenterImpl(interactorProvider.get()));
  }

  public static Factory<AboutPresenterImpl> create(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector,
      Provider<AboutInteractorImpl> interactorProvider) {
    return new AboutPresenterImpl_Factory(aboutPresenterImplMembersInjector, interactorProvider);
  }
}
