/*
 * Dagger factory that supplies the Json instance built by AppModule.Companion. One shared factory
 * object lives in a holder class, and each get calls the module again and rejects a null result.
 */
package com.bradelin.noteelf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class AppModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AppModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideJson());
  }

  /**
   * The holder class is initialized on first use of create, and class initialization runs once, so
   * every caller receives the same factory.
   */
  private static final class InstanceHolder {
    static final AppModule_Companion_ProvideJsonFactory INSTANCE = new AppModule_Companion_ProvideJsonFactory();
  }
}
