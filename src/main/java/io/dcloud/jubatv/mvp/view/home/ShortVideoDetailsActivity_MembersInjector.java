/*
 * Fills the activity's two injected fields, dataService and presenter, by calling get() on one
 * Provider each. This happens either through an instance made by create or through the static
 * per-field methods. It sits in the activity's package because both fields are package-private.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;

import javax.inject.Provider;

public final class ShortVideoDetailsActivity_MembersInjector implements MembersInjector<ShortVideoDetailsActivity> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<HomeFindPresenterImpl> presenterProvider;

    public ShortVideoDetailsActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeFindPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public void injectMembers(ShortVideoDetailsActivity instance) {
        // A null activity fails with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks its provider again, so whether instances are shared depends on
            // the provider.
            instance.dataService = this.dataServiceProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<ShortVideoDetailsActivity> create(Provider<DataService> dataServiceProvider, Provider<HomeFindPresenterImpl> presenterProvider) {
        return new ShortVideoDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    /**
     * The static helpers set one field each and, unlike injectMembers, do not check the instance
     * for null.
     */
    public static void injectDataService(ShortVideoDetailsActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(ShortVideoDetailsActivity instance, Provider<HomeFindPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
