/*
 * Holds one Activity and hands it out in @ForActivity scope, both as an Activity and as a Context
 * qualified @ContextLife("Activity").
 */
package io.dcloud.jubatv.di.module.base;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

import io.dcloud.jubatv.di.scope.base.ContextLife;
import io.dcloud.jubatv.di.scope.base.ForActivity;

@dagger.Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }


    @Provides
    @ContextLife("Activity")
    @ForActivity
    public Context provideActivityContext() {
        // The Context returned is the Activity itself, so holders are tied to that activity's
        // lifetime.
        return activity;
    }


    @Provides
    @ForActivity
    public Activity provideActivity() {
        return activity;
    }
}
