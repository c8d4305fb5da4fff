/*
 * Dagger factory that builds AppHeaders by calling provideAppHeaders on a held
 * RetrofitHeaderModule instance with a Context, a PreferenceStorage and a String called
 * randomMark. The module is an instance passed in at construction, so every get uses that same
 * module object. Each get reads the three providers afresh, in the order context, preferences,
 * randomMark, then hands the values to the static provideAppHeaders, which throws on a null
 * result.
 */
package com.bradelin.noteelf.di;

import android.content.Context;

import com.belvinex.shared.data.net.AppHeaders;
import com.belvinex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RetrofitHeaderModule_ProvideAppHeadersFactory implements Factory<AppHeaders> {
  private final RetrofitHeaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<String> randomMarkProvider;

  public RetrofitHeaderModule_ProvideAppHeadersFactory(RetrofitHeaderModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<String> randomMarkProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.randomMarkProvider = randomMarkProvider;
  }

  @Override
  public AppHeaders get() {
    // No value is cached here; each call gets a new result from the module unless the module
    // itself returns a shared object.
    return provideAppHeaders(module, contextProvider.get(), preferenceStorageProvider.get(), randomMarkProvider.get());
  }

  public static RetrofitHeaderModule_ProvideAppHeadersFactory create(
      RetrofitHeaderModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferenceStorage> preferenceStorageProvider,
      javax.inject.Provider<String> randomMarkProvider) {
    // Each javax.inject provider is wrapped so that all stored fields share Dagger's Provider type
    // and get behaves the same for both overloads.
    return new RetrofitHeaderModule_ProvideAppHeadersFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferenceStorageProvider), Providers.asDaggerProvider(randomMarkProvider));
  }

  public static RetrofitHeaderModule_ProvideAppHeadersFactory create(RetrofitHeaderModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<String> randomMarkProvider) {
    return new RetrofitHeaderModule_ProvideAppHeadersFactory(module, contextProvider, preferenceStorageProvider, randomMarkProvider);
  }

  /**
   * Static so generated components can call the module directly without creating a factory;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AppHeaders provideAppHeaders(RetrofitHeaderModule instance, Context context,
      PreferenceStorage preferenceStorage, String randomMark) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppHeaders(context, preferenceStorage, randomMark));
  }
}
