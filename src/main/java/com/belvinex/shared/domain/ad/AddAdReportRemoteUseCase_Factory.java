/*
 * Builds AddAdReportRemoteUseCase objects for Dagger from an AdConfigRepository provider and a
 * CoroutineDispatcher provider. Each get() resolves the repository, then the dispatcher, and
 * forwards both to newInstance, which invokes the constructor; create wraps the constructor for
 * static use.
 */
package com.belvinex.shared.domain.ad;

import com.belvinex.shared.data.repository.AdConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddAdReportRemoteUseCase_Factory implements Factory<AddAdReportRemoteUseCase> {
  private final Provider<AdConfigRepository> adConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddAdReportRemoteUseCase_Factory(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.adConfigRepositoryProvider = adConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddAdReportRemoteUseCase get() {
    // No instance is kept, so two calls yield two distinct use cases even if the providers return
    // the same dependencies.
    return newInstance(adConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddAdReportRemoteUseCase_Factory create(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddAdReportRemoteUseCase_Factory(adConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case from dependencies the caller supplies directly.
   */
  public static AddAdReportRemoteUseCase newInstance(AdConfigRepository adConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new AddAdReportRemoteUseCase(adConfigRepository, dispatcher);
  }
}
