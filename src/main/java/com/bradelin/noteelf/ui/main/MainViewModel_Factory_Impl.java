/*
 * Implements MainViewModel.Factory by delegating to MainViewModel_Factory: create passes the
 * SavedStateHandle to the delegate's get, which resolves the other dependencies. Each static
 * builder wraps one new adapter in an InstanceFactory, so the provider it returns hands out that
 * same adapter every time. The two builders differ only in the provider type they return.
 */
package com.bradelin.noteelf.ui.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModel_Factory_Impl implements MainViewModel.Factory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<MainViewModel.Factory> create(MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainViewModel.Factory> createFactoryProvider(
      MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }
}
