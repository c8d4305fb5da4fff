/*
 * Builds AgreePrivacyActionUseCase objects from a PreferenceStorage provider and a
 * CoroutineDispatcher provider. get() resolves the storage, then the dispatcher, and passes both
 * to newInstance, which calls the constructor; create is a static route to the same factory as the
 * constructor.
 */
package com.belvinex.shared.domain.prefs;

import com.belvinex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AgreePrivacyActionUseCase_Factory implements Factory<AgreePrivacyActionUseCase> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AgreePrivacyActionUseCase_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AgreePrivacyActionUseCase get() {
    // A distinct use case is created on each call; whether the PreferenceStorage is shared rests
    // with its provider.
    return newInstance(preferenceStorageProvider.get(), dispatcherProvider.get());
  }

  public static AgreePrivacyActionUseCase_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AgreePrivacyActionUseCase_Factory(preferenceStorageProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding a storage and dispatcher build the use case without providers.
   */
  public static AgreePrivacyActionUseCase newInstance(PreferenceStorage preferenceStorage,
      CoroutineDispatcher dispatcher) {
    return new AgreePrivacyActionUseCase(preferenceStorage, dispatcher);
  }
}
