/*
 * Dagger factory that supplies a new MessagePresenterImpl each time get is called. It takes an
 * interactor from the provider for the constructor. It then runs the members injector on the
 * result. The static create method builds a factory from an injector and a provider.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.MessageInteractorImpl;

import javax.inject.Provider;

public final class MessagePresenterImpl_Factory implements Factory<MessagePresenterImpl> {
  /**
   * Applies any field or method injection after the presenter is constructed.
   */
  private final MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector;

  /**
   * Queried once per get, so interactor reuse depends on the provider's scope.
   */
  private final Provider<MessageInteractorImpl> interactorProvider;

  public MessagePresenterImpl_Factory(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<MessageInteractorImpl> interactorProvider) {
    this.messagePresenterImplMembersInjector = messagePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessagePresenterImpl get() {
    return MembersInjectors.injectMembers(
        messagePresenterImplMembersInjector,
        new MessagePresenterImpl(interactorProvider.get()));
  }

  public static Factory<MessagePresenterImpl> create(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<MessageInteractorImpl> interactorProvider) {
    return new MessagePresenterImpl_Factory(
        messagePresenterImplMembersInjector, interactorProvider);
  }
}
