/*
 * Dagger factory for AreaCodePresenterImpl. get() builds a new presenter from the interactor
 * provider, runs the members injector on it and returns it, so no two calls share an instance.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.AreaCodeInteractorImpl;

import javax.inject.Provider;

public final class AreaCodePresenterImpl_Factory implements Factory<AreaCodePresenterImpl> {
  private final MembersInjector<AreaCodePresenterImpl> areaCodePresenterImplMembersInjector;

  private final Provider<AreaCodeInteractorImpl> interactorProvider;

  public AreaCodePresenterImpl_Factory(
      MembersInjector<AreaCodePresenterImpl> areaCodePresenterImplMembersInjector,
      Provider<AreaCodeInteractorImpl> interactorProvider) {
    this.areaCodePresenterImplMembersInjector = areaCodePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AreaCodePresenterImpl get() {
    // The instance must exist before injectMembers can fill its @Inject fields; the same object is
    // then returned.
    return MembersInjectors.injectMembers(
            areaCodePresenterImplMembersInjector, new AreaCodePresenterImpl(interactorProvider.get()));
  }

  /**
   * create only stores the dependencies; the presenter is built when get() is called.
   */
  public static Factory<AreaCodePresenterImpl> create(
      MembersInjector<AreaCodePresenterImpl> areaCodePresenterImplMembersInjector,
      Provider<AreaCodeInteractorImpl> interactorProvider) {
    return new AreaCodePresenterImpl_Factory(areaCodePresenterImplMembersInjector, interactorProvider);
  }
}
