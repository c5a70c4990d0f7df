/*
 * Supplies InvitationCodeActivity with its dataService and loginPresenter by pulling each from a
 * Dagger provider. The instance path stores both providers at construction and writes both fields
 * in injectMembers. injectDataService and injectLoginPresenter each write one field from a
 * provider the caller passes, with no null check on the activity. In every case the value assigned
 * comes from a fresh get() call on the provider.
 */
package io.dcloud.jubatv.mvp.view.me;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class InvitationCodeActivity_MembersInjector implements MembersInjector<InvitationCodeActivity> {
   private final Provider<DataService> dataServiceProvider;
   private final Provider<LoginPresenterImpl> loginPresenterProvider;

   public InvitationCodeActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      this.dataServiceProvider = dataServiceProvider;
      this.loginPresenterProvider = loginPresenterProvider;
   }

   public static MembersInjector<InvitationCodeActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      return new InvitationCodeActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
   }

   @Override
   public void injectMembers(InvitationCodeActivity instance) {
      // Null input stops here with a NullPointerException, so the else branch runs only for a real
      // activity.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.dataService = this.dataServiceProvider.get();
         instance.loginPresenter = this.loginPresenterProvider.get();
      }
   }

   public static void injectDataService(InvitationCodeActivity instance, Provider<DataService> dataServiceProvider) {
      instance.dataService = dataServiceProvider.get();
   }

   public static void injectLoginPresenter(InvitationCodeActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
      instance.loginPresenter = loginPresenterProvider.get();
   }
}
