/*
 * Dagger factory that builds a CommentPresenterImpl from a provided CommentInteractorImpl, then
 * runs the members injector on the new instance.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.dcloud.jubatv.mvp.module.home.CommentInteractorImpl;

import javax.inject.Provider;

public final class CommentPresenterImpl_Factory implements Factory<CommentPresenterImpl> {
  private final MembersInjector<CommentPresenterImpl> commentPresenterImplMembersInjector;

  private final Provider<CommentInteractorImpl> interactorProvider;

  public CommentPresenterImpl_Factory(MembersInjector<CommentPresenterImpl> commentPresenterImplMembersInjector, Provider<CommentInteractorImpl> interactorProvider) {  
    this.commentPresenterImplMembersInjector = commentPresenterImplMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommentPresenterImpl get() {  
    // The constructor runs first so the interactor is set, then member injection. Every get()
    // builds a new presenter.
    return MembersInjectors.injectMembers(commentPresenterImplMembersInjector, new CommentPresenterImpl(interactorProvider.get()));
  }

  /**
   * Static entry point, same as calling the constructor.
   */
  public static Factory<CommentPresenterImpl> create(MembersInjector<CommentPresenterImpl> commentPresenterImplMembersInjector, Provider<CommentInteractorImpl> interactorProvider) {  
      return new CommentPresenterImpl_Factory(commentPresenterImplMembersInjector, interactorProvider);
  }
}
