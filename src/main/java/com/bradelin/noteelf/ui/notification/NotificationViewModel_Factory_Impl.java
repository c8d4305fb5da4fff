/*
 * Adapts NotificationViewModel_Factory to the NotificationViewModel.Factory interface, where
 * create(handle) forwards to the delegate's get. The static create and createFactoryProvider each
 * wrap one new adapter in an InstanceFactory, so that provider returns the same adapter every
 * time. They differ only in whether the return type is javax.inject.Provider or Dagger's Provider.
 */
package com.bradelin.noteelf.ui.notification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory_Impl implements NotificationViewModel.Factory {
  private final NotificationViewModel_Factory delegateFactory;

  NotificationViewModel_Factory_Impl(NotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<NotificationViewModel.Factory> create(
      NotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationViewModel.Factory> createFactoryProvider(
      NotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationViewModel_Factory_Impl(delegateFactory));
  }
}
