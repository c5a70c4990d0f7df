/*
 * Enum-singleton Dagger factory: create() returns INSTANCE, and get() returns a new
 * CommentInteractorImpl each time.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum CommentInteractorImpl_Factory implements Factory<CommentInteractorImpl> {
  INSTANCE;

  @Override
  public CommentInteractorImpl get() {
    return new CommentInteractorImpl();
  }

  public static Factory<CommentInteractorImpl> create() {
    return INSTANCE;
  }
}
