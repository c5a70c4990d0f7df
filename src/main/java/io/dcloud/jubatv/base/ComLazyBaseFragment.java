/*
 * Same injection setup as ComBaseFragment for the lazily loading base. BaseLazyLoadFragment's
 * onCreate runs first, then a per-fragment ServiceComponent is built, then the subclass injects
 * from it.
 */
package io.dcloud.jubatv.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.componet.ServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.mvp.presenter.base.PresenterLife;
import io.dcloud.jubatv.mvp.view.base.BaseLazyLoadFragment;

/**
 * Pager page that loads when first shown. Builds the service component and injects in onCreate,
 * before BaseLazyLoadFragment makes the view and hands over the presenter.
 */
public abstract class ComLazyBaseFragment extends BaseLazyLoadFragment<PresenterLife> {
    protected ServiceComponent serviceComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceComponent = DaggerServiceComponent
                .builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build();
        // Called on every onCreate; a recreated fragment gets a fresh component and is injected
        // again.
        initInject();
    }

    protected abstract void initInject();
}
