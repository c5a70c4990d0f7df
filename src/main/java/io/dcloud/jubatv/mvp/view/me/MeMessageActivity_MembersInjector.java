/*
 * Injects MeMessageActivity's dataService and loginPresenter from two Dagger providers. An
 * instance built through create keeps both providers and sets both fields each time injectMembers
 * is called. The static injectDataService and injectLoginPresenter each set a single field from a
 * provider passed as an argument. Field values come straight from each provider's get(), so this
 * class itself holds no injected instances.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class MeMessageActivity_MembersInjector implements MembersInjector<MeMessageActivity> {
   private final Provider<DataService> dataServiceProvider;
   private final Provider<LoginPresenterImpl> loginPresenterProvider;

   public MeMessageActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      this.dataServiceProvider = dataServiceProvider;
      this.loginPresenterProvider = loginPresenterProvider;
   }

   public static MembersInjector<MeMessageActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      return new MeMessageActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
   }

   @Override
   public void injectMembers(MeMessageActivity instance) {
      // A null activity is refused with a NullPointerException before any provider is asked for a
      // value.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.dataService = this.dataServiceProvider.get();
         instance.loginPresenter = this.loginPresenterProvider.get();
      }
   }

   public static void injectDataService(MeMessageActivity instance, Provider<DataService> dataServiceProvider) {
      instance.dataService = dataServiceProvider.get();
   }

   public static void injectLoginPresenter(MeMessageActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
      instance.loginPresenter = loginPresenterProvider.get();
   }
}
