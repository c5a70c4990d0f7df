/*
 * Sets HistoryWatchActivity's dataService and loginPresenter fields from Dagger providers.
 * injectMembers assigns both fields at once, using the providers held since construction. The two
 * static methods each assign a single field from a provider passed in. The stored objects are
 * whatever each provider's get() returns at that moment, so scoping is decided by the providers,
 * not by this class.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class HistoryWatchActivity_MembersInjector implements MembersInjector<HistoryWatchActivity> {
   private final Provider<DataService> dataServiceProvider;
   private final Provider<LoginPresenterImpl> loginPresenterProvider;

   public HistoryWatchActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      this.dataServiceProvider = dataServiceProvider;
      this.loginPresenterProvider = loginPresenterProvider;
   }

   public static MembersInjector<HistoryWatchActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      return new HistoryWatchActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
   }

   @Override
   public void injectMembers(HistoryWatchActivity instance) {
      // Checking for null first means no provider is asked for a value when there is no target.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.dataService = this.dataServiceProvider.get();
         instance.loginPresenter = this.loginPresenterProvider.get();
      }
   }

   public static void injectDataService(HistoryWatchActivity instance, Provider<DataService> dataServiceProvider) {
      instance.dataService = dataServiceProvider.get();
   }

   public static void injectLoginPresenter(HistoryWatchActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
      instance.loginPresenter = loginPresenterProvider.get();
   }
}
