/*
 * Dagger factory that builds AppHeaders from six providers: a context, three integer values, the
 * preference storage and a string mark. get pulls a value from every provider on each call and
 * passes them to newInstance, which calls the constructor, so each call of get constructs a new
 * AppHeaders. create is the static way to build this factory from the providers.
 */
package com.belvinex.shared.data.net;

import android.content.Context;

import com.belvinex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppHeaders_Factory implements Factory<AppHeaders> {
  private final Provider<Context> contextProvider;

  /**
   * These boxed Integer providers feed int parameters, so a provider returning null makes get
   * throw NullPointerException on unboxing.
   */
  private final Provider<Integer> appIdProvider;

  private final Provider<Integer> channelIdProvider;

  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<String> randomMarkProvider;

  public AppHeaders_Factory(Provider<Context> contextProvider, Provider<Integer> appIdProvider,
      Provider<Integer> channelIdProvider, Provider<Integer> appVersionCodeProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<String> randomMarkProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.channelIdProvider = channelIdProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.randomMarkProvider = randomMarkProvider;
  }

  @Override
  public AppHeaders get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // each once per call of get.
    return newInstance(contextProvider.get(), appIdProvider.get(), channelIdProvider.get(), appVersionCodeProvider.get(), preferenceStorageProvider.get(), randomMarkProvider.get());
  }

  public static AppHeaders_Factory create(Provider<Context> contextProvider,
      Provider<Integer> appIdProvider, Provider<Integer> channelIdProvider,
      Provider<Integer> appVersionCodeProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<String> randomMarkProvider) {
    return new AppHeaders_Factory(contextProvider, appIdProvider, channelIdProvider, appVersionCodeProvider, preferenceStorageProvider, randomMarkProvider);
  }

  /**
   * Builds an AppHeaders directly from plain values without any providers; get calls this after
   * unwrapping its providers.
   */
  public static AppHeaders newInstance(Context context, int appId, int channelId, int appVersionCode,
      PreferenceStorage preferenceStorage, String randomMark) {
    return new AppHeaders(context, appId, channelId, appVersionCode, preferenceStorage, randomMark);
  }
}
