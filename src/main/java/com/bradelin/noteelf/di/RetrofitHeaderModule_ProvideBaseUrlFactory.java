/*
 * Dagger factory that supplies the base URL string by calling provideBaseUrl on the
 * RetrofitHeaderModule instance given at construction, with no other inputs.
 */
package com.bradelin.noteelf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitHeaderModule_ProvideBaseUrlFactory implements Factory<String> {
  private final RetrofitHeaderModule module;

  public RetrofitHeaderModule_ProvideBaseUrlFactory(RetrofitHeaderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static RetrofitHeaderModule_ProvideBaseUrlFactory create(RetrofitHeaderModule module) {
    return new RetrofitHeaderModule_ProvideBaseUrlFactory(module);
  }

  /**
   * The module is asked again on each call; checkNotNullFromProvides turns a null result into a
   * NullPointerException.
   */
  public static String provideBaseUrl(RetrofitHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
