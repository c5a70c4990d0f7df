/*
 * Implements BaseApiComponent. The builder supplies a BaseApiModule, initialize wires one scoped
 * provider for the OkHttpClient and a second for the Retrofit built from it, and getRetrofit reads
 * the second one. Scoping is per component instance, so two create() calls give two separate
 * clients and two separate Retrofit objects.
 */
package io.dcloud.jubatv.di.componet;

import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import io.dcloud.jubatv.di.module.BaseApiModule;
import io.dcloud.jubatv.di.module.BaseApiModule_ProvideOkHttpClientFactory;
import io.dcloud.jubatv.di.module.BaseApiModule_ProvideRetrofitFactory;
import io.dcloud.jubatv.di.module.base.ApplicationModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerBaseApiComponent implements BaseApiComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerBaseApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseApiComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the Retrofit factory below captures this provider. ScopedProvider
    // builds the client on the first get() and returns that same object afterward.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            BaseApiModule_ProvideOkHttpClientFactory.create(builder.baseApiModule));

    this.provideRetrofitProvider =
        ScopedProvider.create(
            BaseApiModule_ProvideRetrofitFactory.create(
                builder.baseApiModule, provideOkHttpClientProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private BaseApiModule baseApiModule;

    private Builder() {}

    public BaseApiComponent build() {
      // Defaults the module when none was set, so create() works without arguments.
      if (baseApiModule == null) {
        this.baseApiModule = new BaseApiModule();
      }
      return new DaggerBaseApiComponent(this);
    }

    /**
     * The argument is only null-checked and then dropped, because nothing reachable from
     * getRetrofit uses ApplicationModule.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder baseApiModule(BaseApiModule baseApiModule) {
      this.baseApiModule = Preconditions.checkNotNull(baseApiModule);
      return this;
    }
  }
}
