/*
 * Supplies PrefsManager instances that wrap a SharedPreferences obtained from the held provider.
 * get() resolves that dependency on every call and delegates to newInstance, and the two create
 * overloads accept a Dagger or a javax.inject provider, wrapping the latter first.
 */
package com.bradelin.noteelf.model;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrefsManager_Factory implements Factory<PrefsManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public PrefsManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PrefsManager get() {
    return newInstance(prefsProvider.get());
  }

  public static PrefsManager_Factory create(javax.inject.Provider<SharedPreferences> prefsProvider) {
    return new PrefsManager_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static PrefsManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new PrefsManager_Factory(prefsProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the SharedPreferences.
   */
  public static PrefsManager newInstance(SharedPreferences prefs) {
    return new PrefsManager(prefs);
  }
}
