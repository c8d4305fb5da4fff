/*
 * Wraps PayViewModel's KeyModule.provide() in a Factory. get() forwards to it, and create()
 * returns one instance built lazily in a holder class.
 */
package com.belvinex.shared.viewmodel;

import dagger.internal.Factory;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always yields true, because KeyModule.provide() returns that constant.
    return PayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
