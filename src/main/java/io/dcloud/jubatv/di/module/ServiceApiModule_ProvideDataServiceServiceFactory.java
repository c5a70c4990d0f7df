/*
 * Builds a DataService on demand by calling ServiceApiModule.provideDataServiceService with a
 * Retrofit taken from retrofitProvider. Nothing is cached: every get() fetches the Retrofit and
 * creates a new service. A null result fails with a NullPointerException carrying the
 * non-@Nullable message, and create() only wraps the constructor.
 */
package io.dcloud.jubatv.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceApiModule_ProvideDataServiceServiceFactory implements Factory<DataService> {
  private final ServiceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideDataServiceServiceFactory(
      ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    return Preconditions.checkNotNull(
        module.provideDataServiceService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataService> create(
      ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideDataServiceServiceFactory(module, retrofitProvider);
  }
}
