/*
 * Fills FilmDetailsActivity's dataService and presenter fields from two Providers given when the
 * injector is built. injectMembers rejects a null activity, then takes one value from each
 * provider per call. The static inject methods each set one field and need no injector instance.
 * The fields are assigned directly, so they must be visible from this package.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;

import javax.inject.Provider;

public final class FilmDetailsActivity_MembersInjector implements MembersInjector<FilmDetailsActivity> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<FilmDetailsPresenterImpl> presenterProvider;

    public FilmDetailsActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<FilmDetailsPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<FilmDetailsActivity> create(Provider<DataService> dataServiceProvider, Provider<FilmDetailsPresenterImpl> presenterProvider) {
        return new FilmDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FilmDetailsActivity instance) {
        // Null is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // dataService is taken before presenter, so any side effects of the providers happen
            // in that order.
            instance.dataService = this.dataServiceProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * No null check here: with a null instance, the provider's get still runs before the
     * assignment throws NullPointerException.
     */
    public static void injectDataService(FilmDetailsActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(FilmDetailsActivity instance, Provider<FilmDetailsPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
