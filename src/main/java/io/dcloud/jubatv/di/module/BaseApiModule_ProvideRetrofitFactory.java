/*
 * Supplies Retrofit by first asking okHttpClientProvider for a client and then handing that client
 * to BaseApiModule.provideRetrofit. Each get therefore builds on whatever client that provider
 * returns, and nothing is cached here. A null Retrofit is rejected with a NullPointerException
 * carrying the message shown.
 */
package io.dcloud.jubatv.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BaseApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseApiModule_ProvideRetrofitFactory(
      BaseApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      BaseApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
}
