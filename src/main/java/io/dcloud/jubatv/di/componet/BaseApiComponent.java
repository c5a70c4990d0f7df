/*
 * Declares the application-wide Dagger graph, built from ApplicationModule and BaseApiModule,
 * whose single exposed result is the scoped Retrofit instance.
 */
package io.dcloud.jubatv.di.componet;

import dagger.Component;

import io.dcloud.jubatv.di.module.BaseApiModule;
import io.dcloud.jubatv.di.module.base.ApplicationModule;
import io.dcloud.jubatv.di.scope.base.ForApp;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@ForApp
@Singleton
@Component(modules = {ApplicationModule.class,BaseApiModule.class})
public interface BaseApiComponent {
    Retrofit getRetrofit();
}
