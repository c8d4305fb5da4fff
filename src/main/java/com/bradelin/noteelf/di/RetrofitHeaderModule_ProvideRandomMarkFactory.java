/*
 * Dagger factory that returns the String from provideRandomMark on the held RetrofitHeaderModule,
 * the same kind of value the AppHeaders factory takes as its randomMark input.
 */
package com.bradelin.noteelf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitHeaderModule_ProvideRandomMarkFactory implements Factory<String> {
  private final RetrofitHeaderModule module;

  public RetrofitHeaderModule_ProvideRandomMarkFactory(RetrofitHeaderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The factory stores nothing, so whether repeated calls give the same mark is decided by the
    // module and the component's scoping.
    return provideRandomMark(module);
  }

  public static RetrofitHeaderModule_ProvideRandomMarkFactory create(RetrofitHeaderModule module) {
    return new RetrofitHeaderModule_ProvideRandomMarkFactory(module);
  }

  /**
   * A null mark from the module throws NullPointerException rather than being passed on.
   */
  public static String provideRandomMark(RetrofitHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandomMark());
  }
}
