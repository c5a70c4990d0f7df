/*
 * Sets a NoticeFragment's dataService and presenter fields from two providers. injectMembers
 * rejects a null fragment and then calls get() on each provider once per injection. The two static
 * methods each set one field on their own, with no null check on the fragment.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.NoticePresenterImpl;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<NoticePresenterImpl> presenterProvider;

  public NoticeFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<NoticePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<NoticePresenterImpl> presenterProvider) {
    return new NoticeFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private in NoticeFragment.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check for a null instance, so a null instance fails
   * when the field is assigned.
   */
  public static void injectDataService(
      NoticeFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      NoticeFragment instance, Provider<NoticePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
