/*
 * Dagger factory that builds a new UserPresenterImpl on each get(). It asks the interactor
 * provider for a UserInteractorImpl, passes it to the constructor, and then runs the members
 * injector on the new presenter before returning it. create is the static entry point that wraps
 * both dependencies.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.UserInteractorImpl;

import javax.inject.Provider;

public final class UserPresenterImpl_Factory implements Factory<UserPresenterImpl> {
  private final MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector;

  private final Provider<UserInteractorImpl> interactorProvider;

  public UserPresenterImpl_Factory(
      MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector,
      Provider<UserInteractorImpl> interactorProvider) {
    this.userPresenterImplMembersInjector = userPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserPresenterImpl get() {
    // Constructor injection runs first and field injection second, so injected fields are never
    // set before the constructor has run; the instance returned is the one just injected.
    return MembersInjectors.injectMembers(
        userPresenterImplMembersInjector, new UserPresenterImpl(interactorProvider.get()));
  }

  public static Factory<UserPresenterImpl> create(
      MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector,
      Provider<UserInteractorImpl> interactorProvider) {
    return new UserPresenterImpl_Factory(userPresenterImplMembersInjector, interactorProvider);
  }
}
