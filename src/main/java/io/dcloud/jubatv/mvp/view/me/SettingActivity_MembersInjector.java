/*
 * Fills SettingActivity's two @Inject fields, dataService and aboutPresenter, from Dagger
 * providers. injectMembers checks the instance, asks each provider for a value and assigns it
 * straight to the package-visible fields, which is why those fields are not private. The static
 * inject methods each assign one field for callers that hold a single provider.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.AboutPresenterImpl;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {

    private final Provider<DataService> dataServiceProvider;
    private final Provider<AboutPresenterImpl> aboutPresenterProvider;

    public SettingActivity_MembersInjector(Provider<DataService> dataServiceProvider,
                                           Provider<AboutPresenterImpl> aboutPresenterProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.aboutPresenterProvider = aboutPresenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<DataService> dataServiceProvider,
                                                          Provider<AboutPresenterImpl> aboutPresenterProvider) {
        return new SettingActivity_MembersInjector(dataServiceProvider, aboutPresenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Injecting into null fails at once with a NullPointerException that names the cause,
        // rather than on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether instances are shared between activities
        // depends on the providers' scope.
        instance.dataService = dataServiceProvider.get();
        instance.aboutPresenter = aboutPresenterProvider.get();
    }

    public static void injectDataService(SettingActivity instance, Provider<DataService> dataServiceProvider) {
        instance.dataService = dataServiceProvider.get();
    }

    public static void injectAboutPresenter(
            SettingActivity instance, Provider<AboutPresenterImpl> aboutPresenterProvider) {
        instance.aboutPresenter = aboutPresenterProvider.get();
    }
}
