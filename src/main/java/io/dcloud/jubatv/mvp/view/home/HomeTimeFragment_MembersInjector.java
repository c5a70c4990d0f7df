/*
 * Fills HomeTimeFragment's two @Inject fields, dataService and presenter, from Dagger providers.
 * injectMembers rejects a null fragment, then sets both fields from one get() call on each
 * provider. The static inject methods each set a single field without a null check, and create
 * does the same as the constructor.
 */
package io.dcloud.jubatv.mvp.view.home;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;

import javax.inject.Provider;

public final class HomeTimeFragment_MembersInjector implements MembersInjector<HomeTimeFragment> {
	private final Provider<DataService> dataServiceProvider;

	private final Provider<HomeSpecialPresenterImpl> presenterProvider;

	public HomeTimeFragment_MembersInjector(Provider<DataService> dataServiceProvider,
			Provider<HomeSpecialPresenterImpl> presenterProvider) {
		this.dataServiceProvider = dataServiceProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<HomeTimeFragment> create(Provider<DataService> dataServiceProvider,
			Provider<HomeSpecialPresenterImpl> presenterProvider) {
		return new HomeTimeFragment_MembersInjector(dataServiceProvider, presenterProvider);
	}

	@Override
	public void injectMembers(HomeTimeFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection asks the provider again, so whether the fragment gets a shared or a new
		// instance depends on how that provider is scoped.
		instance.dataService = dataServiceProvider.get();
		instance.presenter = presenterProvider.get();
	}

	public static void injectDataService(HomeTimeFragment instance, Provider<DataService> dataServiceProvider) {
		instance.dataService = dataServiceProvider.get();
	}

	public static void injectPresenter(HomeTimeFragment instance,
			Provider<HomeSpecialPresenterImpl> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
