/*
 * Adapts EditViewModel_Factory to the EditViewModel.Factory interface. Its create forwards the
 * caller's SavedStateHandle to the delegate's get. The static helpers wrap a new adapter in
 * InstanceFactory so it can be served as a provider.
 */
package com.bradelin.noteelf.ui.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditViewModel_Factory_Impl implements EditViewModel.Factory {
  private final EditViewModel_Factory delegateFactory;

  EditViewModel_Factory_Impl(EditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<EditViewModel.Factory> create(EditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This is the same as create but typed as a Dagger provider; both return a provider that always
   * yields the single adapter built here.
   */
  public static dagger.internal.Provider<EditViewModel.Factory> createFactoryProvider(
      EditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditViewModel_Factory_Impl(delegateFactory));
  }
}
