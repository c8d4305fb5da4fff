/*
 * Backs SettingsViewModel.Factory with a SettingsViewModel_Factory that takes the handle and
 * builds the view model. The static methods each wrap one new adapter in an InstanceFactory; the
 * provider they return gives back that same adapter on each get.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to the SettingsViewModel.Factory interface by forwarding the SavedStateHandle
 * unchanged.
 */
public final class SettingsViewModel_Factory_Impl implements SettingsViewModel.Factory {
  private final SettingsViewModel_Factory delegateFactory;

  SettingsViewModel_Factory_Impl(SettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SettingsViewModel.Factory> create(SettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Differs from create above only in returning Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<SettingsViewModel.Factory> createFactoryProvider(
      SettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsViewModel_Factory_Impl(delegateFactory));
  }
}
