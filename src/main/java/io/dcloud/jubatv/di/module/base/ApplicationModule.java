/*
 * Exposes the application's Context under @ForApp with the @ContextLife("Application") qualifier.
 */
package io.dcloud.jubatv.di.module.base;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import io.dcloud.jubatv.di.scope.base.ContextLife;
import io.dcloud.jubatv.di.scope.base.ForApp;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class ApplicationModule {


    private Application application;
    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ForApp
    @ContextLife("Application")
    public Context provideApplicationContext(){
        // getApplicationContext is returned rather than an activity, so long-lived objects can
        // hold it without keeping any screen alive.
        return application.getApplicationContext();
    }
}
