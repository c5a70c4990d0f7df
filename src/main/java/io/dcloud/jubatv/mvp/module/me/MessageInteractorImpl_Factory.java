/*
 * Singleton Dagger factory whose get() returns a new MessageInteractorImpl on each call.
 */
package io.dcloud.jubatv.mvp.module.me;

import dagger.internal.Factory;

public enum MessageInteractorImpl_Factory implements Factory<MessageInteractorImpl> {
  INSTANCE;

  @Override
  public MessageInteractorImpl get() {
    return new MessageInteractorImpl();
  }

  public static Factory<MessageInteractorImpl> create() {
    return INSTANCE;
  }
}
