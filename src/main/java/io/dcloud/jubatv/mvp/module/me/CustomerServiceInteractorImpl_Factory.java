/*
 * Dagger factory as an enum singleton. create always returns INSTANCE, and get builds a separate
 * CustomerServiceInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum CustomerServiceInteractorImpl_Factory implements Factory<CustomerServiceInteractorImpl> {
  INSTANCE;

  @Override
  public CustomerServiceInteractorImpl get() {
    return new CustomerServiceInteractorImpl();
  }

  public static Factory<CustomerServiceInteractorImpl> create() {
    return INSTANCE;
  }
}
