/*
 * Exposes ExportPasswordViewModel_Factory through the ExportPasswordViewModel.Factory interface.
 * create(SavedStateHandle) forwards straight to the delegate's get. The static methods wrap one
 * Impl in an InstanceFactory, so injection sites receive it as a provider.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExportPasswordViewModel_Factory_Impl implements ExportPasswordViewModel.Factory {
  private final ExportPasswordViewModel_Factory delegateFactory;

  ExportPasswordViewModel_Factory_Impl(ExportPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExportPasswordViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ExportPasswordViewModel.Factory> create(
      ExportPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExportPasswordViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as the static create but is typed as a Dagger provider; it needs its own name
   * because Java cannot overload on return type alone.
   */
  public static dagger.internal.Provider<ExportPasswordViewModel.Factory> createFactoryProvider(
      ExportPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExportPasswordViewModel_Factory_Impl(delegateFactory));
  }
}
