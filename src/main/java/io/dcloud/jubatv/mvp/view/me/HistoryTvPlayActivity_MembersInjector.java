/*
 * Fills the two injectable fields of HistoryTvPlayActivity, dataService and presenter, with values
 * from Dagger providers. An injector built through create or the constructor keeps both providers
 * and assigns both fields in one injectMembers call. The static helpers each assign a single field
 * from a provider the caller passes in. Every assignment is a get() call on a provider, so whether
 * a new object or a shared one ends up in the field depends on how that provider was bound.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;

import javax.inject.Provider;

public final class HistoryTvPlayActivity_MembersInjector implements MembersInjector<HistoryTvPlayActivity> {
    private final Provider<DataService> dataServiceProvider;
    private final Provider<HomeFollowPresenterImpl> presenterProvider;

    public HistoryTvPlayActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryTvPlayActivity> create(Provider<DataService> dataServiceProvider, Provider<HomeFollowPresenterImpl> presenterProvider) {
        return new HistoryTvPlayActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HistoryTvPlayActivity instance) {
        // A null target fails at once with a NullPointerException, and neither provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataService = this.dataServiceProvider.get();
        instance.presenter = this.presenterProvider.get();
    }

    public static void injectDataService(HistoryTvPlayActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(HistoryTvPlayActivity instance, Provider<HomeFollowPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
