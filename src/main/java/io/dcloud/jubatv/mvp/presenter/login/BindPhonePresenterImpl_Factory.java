/*
 * Builds a new BindPhonePresenterImpl on each get. The constructor receives an interactor from
 * interactorProvider, and the members injector then fills any injected fields before the instance
 * is returned. create is a static shorthand for the constructor.
 */
package io.dcloud.jubatv.mvp.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.login.interactor.BindPhoneInteractorImpl;

import javax.inject.Provider;

public final class BindPhonePresenterImpl_Factory implements Factory<BindPhonePresenterImpl> {

    private final MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector;
    private final Provider<BindPhoneInteractorImpl> interactorProvider;

    public BindPhonePresenterImpl_Factory(
            MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector,
            Provider<BindPhoneInteractorImpl> interactorProvider) {
        this.bindPhonePresenterImplMembersInjector = bindPhonePresenterImplMembersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BindPhonePresenterImpl get() {
        // Construction comes first and member injection second, so injected fields are not yet set
        // inside the constructor.
        return MembersInjectors.injectMembers(
                bindPhonePresenterImplMembersInjector,
                new BindPhonePresenterImpl(interactorProvider.get()));
    }

    public static Factory<BindPhonePresenterImpl> create(
            MembersInjector<BindPhonePresenterImpl> bindPhonePresenterImplMembersInjector,
            Provider<BindPhoneInteractorImpl> interactorProvider) {
        return new BindPhonePresenterImpl_Factory(
                bindPhonePresenterImplMembersInjector, interactorProvider);
    }
}
