/*
 * Dagger factory held as a single enum constant; each get() builds a fresh QueryInteractorImpl
 * rather than caching one.
 */
package io.dcloud.jubatv.mvp.module.home;

import dagger.internal.Factory;

public enum QueryInteractorImpl_Factory implements Factory<QueryInteractorImpl> {
  INSTANCE;

  @Override
  public QueryInteractorImpl get() {
    return new QueryInteractorImpl();
  }

  public static Factory<QueryInteractorImpl> create() {
    return INSTANCE;
  }
}
