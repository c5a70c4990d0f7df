/*
 * Builds a new LoginPresenterImpl on each get. The constructor receives an interactor from
 * loginInteractorProvider, and the members injector then fills any injected fields before the
 * instance is returned. create is a static shorthand for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.login.interactor.LoginInteractorImpl;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {

    private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;
    private final Provider<LoginInteractorImpl> loginInteractorProvider;

    public LoginPresenterImpl_Factory(
            MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
            Provider<LoginInteractorImpl> loginInteractorProvider) {
        this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
        this.loginInteractorProvider = loginInteractorProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        // The instance is constructed before member injection, so injected fields are not yet
        // available in the constructor.
        return MembersInjectors.injectMembers(
                loginPresenterImplMembersInjector,
                new LoginPresenterImpl(loginInteractorProvider.get()));
    }

    public static Factory<LoginPresenterImpl> create(
            MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
            Provider<LoginInteractorImpl> loginInteractorProvider) {
        return new LoginPresenterImpl_Factory(loginPresenterImplMembersInjector, loginInteractorProvider);
    }
}
