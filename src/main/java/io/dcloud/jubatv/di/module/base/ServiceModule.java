/*
 * Exposes a Service as the @ContextLife("Service") Context in @ForService scope, so service-side
 * objects get that Service rather than the application context.
 */
package io.dcloud.jubatv.di.module.base;

import android.app.Service;
import android.content.Context;

import dagger.Provides;

import io.dcloud.jubatv.di.scope.base.ContextLife;
import io.dcloud.jubatv.di.scope.base.ForService;

@dagger.Module
public class ServiceModule {


    private Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }


    @Provides
    @ForService
    @ContextLife("Service")
    public Context provideServiceContext() {
        return service;
    }
}
