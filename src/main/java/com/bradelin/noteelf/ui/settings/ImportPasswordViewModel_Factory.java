/*
 * Creates ImportPasswordViewModel objects from a SavedStateHandle; the factory holds no
 * dependencies, so one shared factory serves every caller.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

public final class ImportPasswordViewModel_Factory {
  public ImportPasswordViewModel_Factory() {
  }

  public ImportPasswordViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static ImportPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportPasswordViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImportPasswordViewModel(savedStateHandle);
  }

  /**
   * The holder class is initialized on the first use of INSTANCE, so create builds the shared
   * factory lazily, and the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    static final ImportPasswordViewModel_Factory INSTANCE = new ImportPasswordViewModel_Factory();
  }
}
