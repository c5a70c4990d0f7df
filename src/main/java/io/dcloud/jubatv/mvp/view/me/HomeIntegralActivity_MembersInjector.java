/*
 * Populates HomeIntegralActivity's dataService and presenter (a HomeIntegralPresenterImpl) by
 * calling get() on Dagger providers. create and the constructor capture both providers for
 * injectMembers, which writes the two fields in one pass. injectDataService and injectPresenter
 * instead set one field each from a provider the caller supplies, and they do no null check on the
 * activity.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.HomeIntegralPresenterImpl;

import javax.inject.Provider;

public final class HomeIntegralActivity_MembersInjector implements MembersInjector<HomeIntegralActivity> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<HomeIntegralPresenterImpl> presenterProvider;

    public HomeIntegralActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeIntegralPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeIntegralActivity> create(Provider<DataService> dataServiceProvider, Provider<HomeIntegralPresenterImpl> presenterProvider) {
        return new HomeIntegralActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HomeIntegralActivity instance) {
        // A null activity raises a NullPointerException with a fixed message, and neither field is
        // assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataService = this.dataServiceProvider.get();
        instance.presenter = this.presenterProvider.get();
    }

    public static void injectDataService(HomeIntegralActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(HomeIntegralActivity instance, Provider<HomeIntegralPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
