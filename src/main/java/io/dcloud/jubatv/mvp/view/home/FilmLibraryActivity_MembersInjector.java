/*
 * Fills FilmLibraryActivity's dataService and presenter fields from two Providers given when the
 * injector is built. injectMembers rejects a null activity and then takes one value from each
 * provider per call. The static inject methods set a single field each without needing an injector
 * instance. The fields are assigned directly, so they must be visible from this package.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmLibraryPresenterImpl;

import javax.inject.Provider;

public final class FilmLibraryActivity_MembersInjector implements MembersInjector<FilmLibraryActivity> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<FilmLibraryPresenterImpl> presenterProvider;

    public FilmLibraryActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<FilmLibraryPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FilmLibraryActivity> create(Provider<DataService> dataServiceProvider, Provider<FilmLibraryPresenterImpl> presenterProvider) {
        return new FilmLibraryActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FilmLibraryActivity instance) {
        // Checked first so a null activity fails before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataService is fetched before presenter, so any side effects of the providers happen in
        // that order.
        instance.dataService = this.dataServiceProvider.get();
        instance.presenter = this.presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this does no null check: with a null instance, get still runs and the
     * field assignment then throws NullPointerException.
     */
    public static void injectDataService(FilmLibraryActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(FilmLibraryActivity instance, Provider<FilmLibraryPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
