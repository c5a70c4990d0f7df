/*
 * Dagger factory as an enum singleton. create returns INSTANCE, and get returns a new
 * AboutInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum AboutInteractorImpl_Factory implements Factory<AboutInteractorImpl> {
  INSTANCE;

  @Override
  public AboutInteractorImpl get() {
    return new AboutInteractorImpl();
  }

  public static Factory<AboutInteractorImpl> create() {
    return INSTANCE;
  }
}
