/*
 * Supplies the boolean map entry that KeyModule contributes for AdViewModel. Each get() delegates
 * to KeyModule.provide(), and one instance is shared through a lazily loaded holder class.
 */
package com.belvinex.shared.viewmodel;

import dagger.internal.Factory;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, and class loading makes that one-time
   * setup thread-safe.
   */
  private static final class InstanceHolder {
    static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
