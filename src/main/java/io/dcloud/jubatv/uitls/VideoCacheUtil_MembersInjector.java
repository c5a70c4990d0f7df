/*
 * Sets VideoCacheUtil's dataService field from a Provider when the Dagger component injects an
 * instance.
 */
package io.dcloud.jubatv.uitls;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class VideoCacheUtil_MembersInjector
        implements MembersInjector<VideoCacheUtil> {
    private final Provider<DataService> dataServiceProvider;

    public VideoCacheUtil_MembersInjector(Provider<DataService> dataServiceProvider) {

        this.dataServiceProvider = dataServiceProvider;
    }

    public static MembersInjector<VideoCacheUtil> create(
            Provider<DataService> dataServiceProvider) {
        return new VideoCacheUtil_MembersInjector(dataServiceProvider);
    }

    @Override
    public void injectMembers(VideoCacheUtil instance) {
        // Gives a clear message instead of a bare NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each injection; whether it returns a new service depends on the
        // provider.
        instance.dataService = dataServiceProvider.get();
    }

}
