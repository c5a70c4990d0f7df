/*
 * Dagger factory that produces a CustomerServicePresenterImpl on every get call. Each call obtains
 * an interactor from the provider and passes it to the presenter's constructor. The members
 * injector then processes the new presenter before it is returned. The static create method pairs
 * an injector with a provider.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.CustomerServiceInteractorImpl;

import javax.inject.Provider;

public final class CustomerServicePresenterImpl_Factory
    implements Factory<CustomerServicePresenterImpl> {
  /**
   * Applies any field or method injection to the presenter after its constructor has run.
   */
  private final MembersInjector<CustomerServicePresenterImpl>
      customerServicePresenterImplMembersInjector;

  /**
   * Consulted once per get call, so whether presenters share an interactor depends on how this
   * provider is scoped.
   */
  private final Provider<CustomerServiceInteractorImpl> interactorProvider;

  public CustomerServicePresenterImpl_Factory(
      MembersInjector<CustomerServicePresenterImpl> customerServicePresenterImplMembersInjector,
      Provider<CustomerServiceInteractorImpl> interactorProvider) {
    this.customerServicePresenterImplMembersInjector =
        customerServicePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerServicePresenterImpl get() {
    // Construction and member injection happen in that order for each get, so every call yields a
    // separate presenter instance.
    return MembersInjectors.injectMembers(
        customerServicePresenterImplMembersInjector,
        new CustomerServicePresenterImpl(interactorProvider.get()));
  }

  public static Factory<CustomerServicePresenterImpl> create(
      MembersInjector<CustomerServicePresenterImpl> customerServicePresenterImplMembersInjector,
      Provider<CustomerServiceInteractorImpl> interactorProvider) {
    return new CustomerServicePresenterImpl_Factory(
        customerServicePresenterImplMembersInjector, interactorProvider);
  }
}
