/*
 * Gives each fragment subclass its own ServiceComponent, made from the app-wide base API component
 * after BaseFragment's onCreate has run; the subclass then pulls its dependencies from
 * serviceComponent in initInject.
 */
package io.dcloud.jubatv.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.componet.ServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.mvp.presenter.base.PresenterLife;
import io.dcloud.jubatv.mvp.view.base.BaseFragment;

/**
 * Tab page of the home screen. Builds the service component and injects in onCreate, so the
 * injected fields are set before the view exists; BaseFragment does the rest.
 */
public abstract class ComBaseFragment extends BaseFragment<PresenterLife> {
    protected ServiceComponent serviceComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceComponent = DaggerServiceComponent
                .builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build();
        // Called on every onCreate, so a recreated fragment gets a fresh component and is injected
        // again.
        initInject();
    }

    protected abstract void initInject();
}
