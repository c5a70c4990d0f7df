/*
 * Supplies PromotionBillDetailsActivity with its data service and its bill presenter from two
 * providers fixed at construction. injectMembers writes both fields together after a null check;
 * injectDataService and injectPresenter each write just one field from the provider passed in,
 * without that check. create builds the same injector as the constructor.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;

import javax.inject.Provider;

public final class PromotionBillDetailsActivity_MembersInjector
        implements MembersInjector<PromotionBillDetailsActivity> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<PromoteDetailedPresenterImpl> presenterProvider;

    public PromotionBillDetailsActivity_MembersInjector(
            Provider<DataService> dataServiceProvider,
            Provider<PromoteDetailedPresenterImpl> presenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PromotionBillDetailsActivity> create(
            Provider<DataService> dataServiceProvider,
            Provider<PromoteDetailedPresenterImpl> presenterProvider) {
        return new PromotionBillDetailsActivity_MembersInjector(dataServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PromotionBillDetailsActivity instance) {
        // Failing here, before either get call, means a null activity never triggers construction
        // of a presenter or data service.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are plain assignments, so the activity must declare them non-private;
        // whether each get returns a shared instance depends on the provider.
        instance.dataService = dataServiceProvider.get();
        instance.presenter = presenterProvider.get();
    }

    public static void injectDataService(
            PromotionBillDetailsActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectPresenter(
            PromotionBillDetailsActivity instance,
            Provider<PromoteDetailedPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
