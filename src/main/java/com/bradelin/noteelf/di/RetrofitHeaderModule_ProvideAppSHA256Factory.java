/*
 * Dagger factory that returns the String from provideAppSHA256 on the held RetrofitHeaderModule
 * instance. The factory has no other dependencies and keeps no value between calls.
 */
package com.bradelin.noteelf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitHeaderModule_ProvideAppSHA256Factory implements Factory<String> {
  private final RetrofitHeaderModule module;

  public RetrofitHeaderModule_ProvideAppSHA256Factory(RetrofitHeaderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppSHA256(module);
  }

  public static RetrofitHeaderModule_ProvideAppSHA256Factory create(RetrofitHeaderModule module) {
    return new RetrofitHeaderModule_ProvideAppSHA256Factory(module);
  }

  /**
   * Static entry point shared by get and by generated components; a null from the module throws
   * NullPointerException.
   */
  public static String provideAppSHA256(RetrofitHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSHA256());
  }
}
