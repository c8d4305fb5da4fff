/*
 * Registers PayViewModel under its class key in two maps. BindsModule contributes the instance
 * typed as ViewModel, and KeyModule contributes the constant true for the same key.
 */
package com.belvinex.shared.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete PayViewModel into the ViewModel-valued map with no body, so the
     * entry is obtained through PayViewModel's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayViewModel.class)
    public abstract ViewModel binds(PayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
