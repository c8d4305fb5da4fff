/*
 * Supplies AgreePrivacyUseCase objects, wiring a PreferenceStorage and a CoroutineDispatcher from
 * two providers into the constructor via newInstance. get() resolves both in argument order on
 * each call; create mirrors the constructor.
 */
package com.belvinex.shared.domain.prefs;

import com.belvinex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AgreePrivacyUseCase_Factory implements Factory<AgreePrivacyUseCase> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AgreePrivacyUseCase_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AgreePrivacyUseCase get() {
    // The factory keeps no reference to what it returns, so repeated calls produce separate use
    // cases.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }

  public static AgreePrivacyUseCase_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AgreePrivacyUseCase_Factory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies.
   */
  public static AgreePrivacyUseCase newInstance(PreferenceStorage preferenceStorage,
      CoroutineDispatcher dispatcher) {
    return new AgreePrivacyUseCase(preferenceStorage, dispatcher);
  }
}
