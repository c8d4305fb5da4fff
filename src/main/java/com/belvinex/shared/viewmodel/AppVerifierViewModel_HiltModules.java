/*
 * Registers AppVerifierViewModel under its class key in two maps. BindsModule maps the key to the
 * instance typed as ViewModel, and KeyModule maps the same key to true.
 */
package com.belvinex.shared.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppVerifierViewModel_HiltModules {
  private AppVerifierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppVerifierViewModel.class)
    public abstract ViewModel binds(AppVerifierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppVerifierViewModel.class)
    public static boolean provide() {
      // The value is the constant true, so only the presence of the key carries information.
      return true;
    }
  }
}
