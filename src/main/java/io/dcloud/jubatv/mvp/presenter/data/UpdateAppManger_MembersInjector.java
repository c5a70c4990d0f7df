/*
 * Sets the DataService field of an UpdateAppManger from a provider. injectMembers rejects a null
 * instance with NullPointerException and then assigns a value taken from the provider. The static
 * injectUpdateService makes the same assignment without the null check, and create is a static
 * shorthand for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class UpdateAppManger_MembersInjector implements MembersInjector<UpdateAppManger> {

    private final Provider<DataService> updateServiceProvider;

    public UpdateAppManger_MembersInjector(
            Provider<DataService> updateServiceProvider) {
        this.updateServiceProvider = updateServiceProvider;
    }

    public static MembersInjector<UpdateAppManger> create(
            Provider<DataService> updateServiceProvider) {

        return new UpdateAppManger_MembersInjector(updateServiceProvider);
    }

    @Override
    public void injectMembers(UpdateAppManger instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call, so whether instances share one DataService
        // depends on that provider.
        instance.updateService = updateServiceProvider.get();
    }

    public static void injectUpdateService(
            UpdateAppManger instance, Provider<DataService> updateServiceProvider) {
        instance.updateService = updateServiceProvider.get();
    }
}
