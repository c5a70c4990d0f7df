/*
 * Supplies the OkHttpClient binding by calling BaseApiModule.provideOkHttpClient on every get,
 * with no caching of its own. A null result makes Preconditions.checkNotNull throw a
 * NullPointerException carrying the message shown.
 */
package io.dcloud.jubatv.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BaseApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseApiModule module;

  public BaseApiModule_ProvideOkHttpClientFactory(BaseApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseApiModule module) {
    return new BaseApiModule_ProvideOkHttpClientFactory(module);
  }
}
