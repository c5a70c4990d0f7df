/*
 * Fills SharedCacheUtil's dataService field from a Provider; the Dagger component uses it when the
 * SharedCacheUtil constructor calls inject(this).
 */
package io.dcloud.jubatv.uitls;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class SharedCacheUtil_MembersInjector implements MembersInjector<SharedCacheUtil> {
  private final Provider<DataService> dataServiceProvider;

  public SharedCacheUtil_MembersInjector(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<SharedCacheUtil> create(Provider<DataService> dataServiceProvider) {
    return new SharedCacheUtil_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(SharedCacheUtil instance) {
    // Rejects null up front with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on each injection, so the DataService scoping decides whether
    // instances share one object.
    instance.dataService = dataServiceProvider.get();
  }
}
