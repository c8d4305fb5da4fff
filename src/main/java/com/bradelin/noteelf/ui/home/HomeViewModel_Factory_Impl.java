/*
 * Lets callers ask for a HomeViewModel with a SavedStateHandle alone, while the wrapped
 * HomeViewModel_Factory does the building; the static methods make one adapter and wrap it in an
 * InstanceFactory, whose provider returns that same adapter on every get.
 */
package com.bradelin.noteelf.ui.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to the HomeViewModel.Factory interface by forwarding the SavedStateHandle
 * unchanged.
 */
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  private final HomeViewModel_Factory delegateFactory;

  HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Same wrapping as createFactoryProvider, typed as a javax.inject Provider.
   */
  public static Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeViewModel.Factory> createFactoryProvider(
      HomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }
}
