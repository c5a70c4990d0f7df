/*
 * Builds NoticePresenterImpl instances for Dagger. Each get() takes an interactor from the
 * provider, passes it to the constructor, then runs the members injector on the new presenter
 * before returning it.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.me.NoticeInteractorImpl;

import javax.inject.Provider;

public final class NoticePresenterImpl_Factory implements Factory<NoticePresenterImpl> {
  private final MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector;

  private final Provider<NoticeInteractorImpl> interactorProvider;

  public NoticePresenterImpl_Factory(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInteractorImpl> interactorProvider) {
    this.noticePresenterImplMembersInjector = noticePresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NoticePresenterImpl get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the constructor runs. A new presenter is made on every call.
    return MembersInjectors.injectMembers(
        noticePresenterImplMembersInjector, new NoticePresenterImpl(interactorProvider.get()));
  }

  public static Factory<NoticePresenterImpl> create(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInteractorImpl> interactorProvider) {
    return new NoticePresenterImpl_Factory(noticePresenterImplMembersInjector, interactorProvider);
  }
}
