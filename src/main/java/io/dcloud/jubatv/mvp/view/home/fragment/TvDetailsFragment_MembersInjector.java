/*
 * Fills the TV detail fragment's injected data service and presenter from two providers. The
 * constructor, or create, stores the providers; injectMembers then asks each provider for a value
 * and assigns it, after rejecting a null fragment. The two static helpers each set a single field
 * from a provider supplied at call time.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;

import javax.inject.Provider;

public final class TvDetailsFragment_MembersInjector implements MembersInjector<TvDetailsFragment> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<FilmSeriesPresenterImpl> presenterProvider;

    public TvDetailsFragment_MembersInjector(
            Provider<DataService> dataServiceProvider,
            Provider<FilmSeriesPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TvDetailsFragment> create(
            Provider<DataService> dataServiceProvider,
            Provider<FilmSeriesPresenterImpl> presenterProvider) {
        return new TvDetailsFragment_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TvDetailsFragment instance) {
        // Fails fast on a null fragment, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried on every injection, so whether the same instance comes back
        // depends on that provider's binding.
        instance.dataService = dataServiceProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectDataService(
            TvDetailsFragment instance, Provider<DataService> dataServiceProvider) {
        // Sets only the data service, leaving the presenter untouched.
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(
            TvDetailsFragment instance, Provider<FilmSeriesPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
