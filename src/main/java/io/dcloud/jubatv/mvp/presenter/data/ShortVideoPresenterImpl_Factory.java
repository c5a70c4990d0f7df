/*
 * Creates ShortVideoPresenterImpl instances: get() builds a new presenter around an interactor
 * taken from the provider, then runs the members injector on it before returning it. Each call to
 * get() asks the provider for an interactor and yields a new presenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.ShortVideoInteractorImpl;

import javax.inject.Provider;

public final class ShortVideoPresenterImpl_Factory implements Factory<ShortVideoPresenterImpl> {
  private final MembersInjector<ShortVideoPresenterImpl> shortVideoPresenterImplMembersInjector;

  /**
   * Supplies the ShortVideoInteractorImpl handed to each new presenter.
   */
  private final Provider<ShortVideoInteractorImpl> homeInteractorProvider;

  public ShortVideoPresenterImpl_Factory(
      MembersInjector<ShortVideoPresenterImpl> shortVideoPresenterImplMembersInjector,
      Provider<ShortVideoInteractorImpl> homeInteractorProvider) {
    this.shortVideoPresenterImplMembersInjector = shortVideoPresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public ShortVideoPresenterImpl get() {
    // Construction comes first and member injection second, so injected fields are unset inside
    // the constructor.
    return MembersInjectors.injectMembers(
        shortVideoPresenterImplMembersInjector,
        new ShortVideoPresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Only wraps the two arguments; no presenter exists until get() is called.
   */
  public static Factory<ShortVideoPresenterImpl> create(
      MembersInjector<ShortVideoPresenterImpl> shortVideoPresenterImplMembersInjector,
      Provider<ShortVideoInteractorImpl> homeInteractorProvider) {
    return new ShortVideoPresenterImpl_Factory(
        shortVideoPresenterImplMembersInjector, homeInteractorProvider);
  }
}
