/*
 * Adapts ReminderViewModel_Factory to the ReminderViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get. Both static methods wrap a single new adapter in an
 * InstanceFactory, so the returned provider yields that same adapter every time. They differ only
 * in whether they return a javax.inject or a Dagger Provider.
 */
package com.bradelin.noteelf.ui.reminder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory_Impl implements ReminderViewModel.Factory {
  private final ReminderViewModel_Factory delegateFactory;

  ReminderViewModel_Factory_Impl(ReminderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReminderViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ReminderViewModel.Factory> create(
      ReminderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReminderViewModel.Factory> createFactoryProvider(
      ReminderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderViewModel_Factory_Impl(delegateFactory));
  }
}
