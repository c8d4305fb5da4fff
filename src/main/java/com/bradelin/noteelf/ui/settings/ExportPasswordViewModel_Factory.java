/*
 * Creates ExportPasswordViewModel objects from a SavedStateHandle; the factory holds no
 * dependencies, so one shared factory serves every caller.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

public final class ExportPasswordViewModel_Factory {
  public ExportPasswordViewModel_Factory() {
  }

  public ExportPasswordViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static ExportPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExportPasswordViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ExportPasswordViewModel(savedStateHandle);
  }

  /**
   * The holder class is initialized on the first use of INSTANCE, so create builds the shared
   * factory lazily, and the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    static final ExportPasswordViewModel_Factory INSTANCE = new ExportPasswordViewModel_Factory();
  }
}
