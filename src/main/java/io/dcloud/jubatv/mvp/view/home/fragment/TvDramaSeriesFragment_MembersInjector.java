/*
 * Fills the drama series fragment's injected data service and its film-details presenter from two
 * stored providers. create, or the constructor, keeps the providers; injectMembers rejects a null
 * fragment and then assigns one value from each. The two static helpers set a single field each
 * from a provider passed in at call time.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;

import javax.inject.Provider;

public final class TvDramaSeriesFragment_MembersInjector implements MembersInjector<TvDramaSeriesFragment> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<FilmDetailsPresenterImpl> presenterProvider;

    public TvDramaSeriesFragment_MembersInjector(
            Provider<DataService> dataServiceProvider,
            Provider<FilmDetailsPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TvDramaSeriesFragment> create(
            Provider<DataService> dataServiceProvider,
            Provider<FilmDetailsPresenterImpl> presenterProvider) {
        return new TvDramaSeriesFragment_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TvDramaSeriesFragment instance) {
        // Checked before any provider is asked, so nothing is fetched for a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked again on every injection; whether it returns a shared instance
        // depends on its binding.
        instance.dataService = dataServiceProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectDataService(
            TvDramaSeriesFragment instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(
            TvDramaSeriesFragment instance, Provider<FilmDetailsPresenterImpl> presenterProvider) {
        // Sets only the presenter, leaving the data service as it was.
        instance.presenter = presenterProvider.get();
    }
}
