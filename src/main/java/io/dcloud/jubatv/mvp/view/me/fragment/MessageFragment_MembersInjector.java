/*
 * Assigns MessageFragment's two @Inject fields from Dagger providers. injectMembers rejects a null
 * fragment, then calls get on each provider, setting dataService first and presenter second.
 * Whether get returns a new object or a shared one depends on how each provider is bound. The
 * static injectDataService and injectPresenter each set a single field from the provider they are
 * given.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.MessagePresenterImpl;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessagePresenterImpl> presenterProvider;

  public MessageFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<MessagePresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<MessagePresenterImpl> presenterProvider) {
    return new MessageFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The null check comes before any provider is called, so a null fragment never triggers a get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataService(
      MessageFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      MessageFragment instance, Provider<MessagePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
