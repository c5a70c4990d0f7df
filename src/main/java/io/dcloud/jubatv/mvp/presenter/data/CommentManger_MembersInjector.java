/*
 * Sets CommentManger's dataService field from a Provider by calling get() once for each injection.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;

import javax.inject.Provider;

public final class CommentManger_MembersInjector implements MembersInjector<CommentManger> {
  private final Provider<DataService> dataServiceProvider;

  public CommentManger_MembersInjector(Provider<DataService> dataServiceProvider) {  
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<CommentManger> create(Provider<DataService> dataServiceProvider) {  
      return new CommentManger_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(CommentManger instance) {  
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
  }

  /**
   * Static form of the same assignment without the null check.
   */
  public static void injectDataService(CommentManger instance, Provider<DataService> dataServiceProvider) {  
    instance.dataService = dataServiceProvider.get();
  }
}
