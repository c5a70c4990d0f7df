/*
 * Assigns a FilmCommentFragment's dataService and its CommentPresenterImpl presenter from two
 * Dagger providers. injectMembers checks the instance for null and then sets both fields;
 * injectDataService and injectPresenter each set one field from the provider passed in.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import dagger.MembersInjector;

import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.CommentPresenterImpl;

import javax.inject.Provider;

public final class FilmCommentFragment_MembersInjector implements MembersInjector<FilmCommentFragment> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<CommentPresenterImpl> presenterProvider;

  public FilmCommentFragment_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<CommentPresenterImpl> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<FilmCommentFragment> create(
      Provider<DataService> dataServiceProvider,
      Provider<CommentPresenterImpl> presenterProvider) {
    return new FilmCommentFragment_MembersInjector(dataServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilmCommentFragment instance) {
    // Throws before calling either provider, so a null fragment leaves both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns for this call.
    instance.dataService = dataServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here; a null instance throws on the assignment.
   */
  public static void injectDataService(
      FilmCommentFragment instance, Provider<DataService> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectPresenter(
      FilmCommentFragment instance, Provider<CommentPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
