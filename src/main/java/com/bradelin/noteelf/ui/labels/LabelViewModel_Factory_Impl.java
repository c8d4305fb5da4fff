/*
 * Exposes LabelViewModel_Factory through the LabelViewModel.Factory interface, forwarding each
 * create call and its SavedStateHandle to the delegate's get. Each static builder wraps a single
 * new adapter in an InstanceFactory, so the resulting provider returns that one instance on every
 * get. The two builders differ only in the provider type they return.
 */
package com.bradelin.noteelf.ui.labels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LabelViewModel_Factory_Impl implements LabelViewModel.Factory {
  private final LabelViewModel_Factory delegateFactory;

  LabelViewModel_Factory_Impl(LabelViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LabelViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<LabelViewModel.Factory> create(LabelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LabelViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LabelViewModel.Factory> createFactoryProvider(
      LabelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LabelViewModel_Factory_Impl(delegateFactory));
  }
}
