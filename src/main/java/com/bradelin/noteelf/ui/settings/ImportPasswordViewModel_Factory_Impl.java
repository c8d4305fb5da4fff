/*
 * Exposes ImportPasswordViewModel_Factory through the ImportPasswordViewModel.Factory interface.
 * create(SavedStateHandle) forwards straight to the delegate's get. The static methods wrap one
 * Impl in an InstanceFactory, so injection sites receive it as a provider.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ImportPasswordViewModel_Factory_Impl implements ImportPasswordViewModel.Factory {
  private final ImportPasswordViewModel_Factory delegateFactory;

  ImportPasswordViewModel_Factory_Impl(ImportPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImportPasswordViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ImportPasswordViewModel.Factory> create(
      ImportPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImportPasswordViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as the static create but is typed as a Dagger provider; it needs its own name
   * because Java cannot overload on return type alone.
   */
  public static dagger.internal.Provider<ImportPasswordViewModel.Factory> createFactoryProvider(
      ImportPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImportPasswordViewModel_Factory_Impl(delegateFactory));
  }
}
