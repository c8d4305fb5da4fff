/*
 * Adapts LabelEditViewModel_Factory to the LabelEditViewModel.Factory interface, so code holding
 * that interface can create a view model by passing only a SavedStateHandle. Each static builder
 * wraps one new adapter in an InstanceFactory, giving a provider that returns that same adapter on
 * every get. The two builders differ only in the provider type they return.
 */
package com.bradelin.noteelf.ui.labels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LabelEditViewModel_Factory_Impl implements LabelEditViewModel.Factory {
  private final LabelEditViewModel_Factory delegateFactory;

  LabelEditViewModel_Factory_Impl(LabelEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LabelEditViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<LabelEditViewModel.Factory> create(
      LabelEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LabelEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LabelEditViewModel.Factory> createFactoryProvider(
      LabelEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LabelEditViewModel_Factory_Impl(delegateFactory));
  }
}
