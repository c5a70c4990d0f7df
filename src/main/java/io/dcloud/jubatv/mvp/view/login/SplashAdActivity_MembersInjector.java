/*
 * Dagger calls injectMembers on a SplashAdActivity to fill its two package-visible fields,
 * dataService and loginPresenter, each with what its provider returns at that moment. The
 * component uses create to build this injector once from the two providers. The static
 * injectDataService and injectLoginPresenter each set a single field from a provider without any
 * injector instance.
 */
package io.dcloud.jubatv.mvp.view.login;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;

import javax.inject.Provider;

/**
 * Dagger members injector that fills SplashAdActivity's dataService and loginPresenter from the
 * given providers.
 */
public final class SplashAdActivity_MembersInjector implements MembersInjector<SplashAdActivity> {
   /**
    * Held for the injector's whole life; get is called again on every injectMembers, so each
    * activity receives whatever the binding supplies at that moment.
    */
   private final Provider<DataService> dataServiceProvider;
   private final Provider<LoginPresenterImpl> loginPresenterProvider;

   public SplashAdActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      this.dataServiceProvider = dataServiceProvider;
      this.loginPresenterProvider = loginPresenterProvider;
   }

   public static MembersInjector<SplashAdActivity> create(Provider<DataService> dataServiceProvider, Provider<LoginPresenterImpl> loginPresenterProvider) {
      return new SplashAdActivity_MembersInjector(dataServiceProvider, loginPresenterProvider);
   }

   @Override
   public void injectMembers(SplashAdActivity instance) {
      // A null activity fails here, before either provider is asked for a value.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.dataService = this.dataServiceProvider.get();
         instance.loginPresenter = this.loginPresenterProvider.get();
      }
   }

   public static void injectDataService(SplashAdActivity instance, Provider<DataService> dataServiceProvider) {
      instance.dataService = dataServiceProvider.get();
   }

   public static void injectLoginPresenter(SplashAdActivity instance, Provider<LoginPresenterImpl> loginPresenterProvider) {
      instance.loginPresenter = loginPresenterProvider.get();
   }
}
