/*
 * Dagger factory whose get asks the held RetrofitHeaderModule for the member agreement URL string.
 * It needs nothing but the module, so create just wraps it.
 */
package com.bradelin.noteelf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitHeaderModule_ProvideAppMemberAgreementUrlFactory implements Factory<String> {
  private final RetrofitHeaderModule module;

  public RetrofitHeaderModule_ProvideAppMemberAgreementUrlFactory(RetrofitHeaderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppMemberAgreementUrl(module);
  }

  public static RetrofitHeaderModule_ProvideAppMemberAgreementUrlFactory create(
      RetrofitHeaderModule module) {
    return new RetrofitHeaderModule_ProvideAppMemberAgreementUrlFactory(module);
  }

  /**
   * Calls the module on every invocation; a null return throws NullPointerException instead of
   * being injected.
   */
  public static String provideAppMemberAgreementUrl(RetrofitHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppMemberAgreementUrl());
  }
}
