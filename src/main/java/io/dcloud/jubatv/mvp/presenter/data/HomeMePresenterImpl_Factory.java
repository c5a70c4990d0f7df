/*
 * Dagger factory that creates a new HomeMePresenterImpl on each get(). It takes a
 * HomeMeInteractorImpl from the provider, calls the constructor, then applies member injection to
 * the new instance before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.HomeMeInteractorImpl;

import javax.inject.Provider;

public final class HomeMePresenterImpl_Factory implements Factory<HomeMePresenterImpl> {
  private final MembersInjector<HomeMePresenterImpl> homeMePresenterImplMembersInjector;

  private final Provider<HomeMeInteractorImpl> homeInteractorProvider;

  public HomeMePresenterImpl_Factory(
      MembersInjector<HomeMePresenterImpl> homeMePresenterImplMembersInjector,
      Provider<HomeMeInteractorImpl> homeInteractorProvider) {
    this.homeMePresenterImplMembersInjector = homeMePresenterImplMembersInjector;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomeMePresenterImpl get() {
    // Member injection runs after the constructor, so members injected this way are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        homeMePresenterImplMembersInjector,
        new HomeMePresenterImpl(homeInteractorProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments; nothing is resolved until get().
   */
  public static Factory<HomeMePresenterImpl> create(
      MembersInjector<HomeMePresenterImpl> homeMePresenterImplMembersInjector,
      Provider<HomeMeInteractorImpl> homeInteractorProvider) {
    return new HomeMePresenterImpl_Factory(
        homeMePresenterImplMembersInjector, homeInteractorProvider);
  }
}
