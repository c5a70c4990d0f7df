/*
 * Gives a fragment-scoped graph the Fragment and its host Activity; the Activity is also offered
 * as an @ContextLife("Activity") Context.
 */
package io.dcloud.jubatv.di.module.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import dagger.Provides;

import io.dcloud.jubatv.di.scope.base.ContextLife;
import io.dcloud.jubatv.di.scope.base.ForFragment;

/*
Fragment模块，提供Fragment及其所属的Activity与Context
 */
@ForFragment
@dagger.Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ContextLife("Activity")
    @ForFragment
    public Context provideActivityContext() {
        // getActivity() is null while the fragment is not attached, so these bindings should be
        // resolved only between attach and detach.
        return fragment.getActivity();
    }


    @Provides
    @ForFragment
    public Activity provideActivity() {
        return fragment.getActivity();
    }


    @Provides
    @ForFragment
    public Fragment provideFragment() {
        return fragment;
    }

}
