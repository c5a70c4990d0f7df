/*
 * Creates QueryPresenterImpl instances: get() builds a new presenter around an interactor taken
 * from the provider, then runs the members injector on it before returning. Every call to get()
 * asks the provider for an interactor and returns a new presenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.QueryInteractorImpl;

import javax.inject.Provider;

public final class QueryPresenterImpl_Factory implements Factory<QueryPresenterImpl> {
  private final MembersInjector<QueryPresenterImpl> queryPresenterImplMembersInjector;

  private final Provider<QueryInteractorImpl> interactorProvider;

  public QueryPresenterImpl_Factory(
      MembersInjector<QueryPresenterImpl> queryPresenterImplMembersInjector,
      Provider<QueryInteractorImpl> interactorProvider) {
    this.queryPresenterImplMembersInjector = queryPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QueryPresenterImpl get() {
    // The constructor runs before member injection, so injected fields are not yet set while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        queryPresenterImplMembersInjector, new QueryPresenterImpl(interactorProvider.get()));
  }

  /**
   * Only wraps the two arguments; nothing is built until get() is called.
   */
  public static Factory<QueryPresenterImpl> create(
      MembersInjector<QueryPresenterImpl> queryPresenterImplMembersInjector,
      Provider<QueryInteractorImpl> interactorProvider) {
    return new QueryPresenterImpl_Factory(queryPresenterImplMembersInjector, interactorProvider);
  }
}
