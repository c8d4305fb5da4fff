/*
 * Creates AddAdEcpmReportRemoteUseCase objects, wiring in an AdConfigRepository and a
 * CoroutineDispatcher taken from two providers. get() resolves both providers and passes the
 * results to newInstance, which calls the constructor; create is a static alternative to the
 * constructor.
 */
package com.belvinex.shared.domain.ad;

import com.belvinex.shared.data.repository.AdConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddAdEcpmReportRemoteUseCase_Factory implements Factory<AddAdEcpmReportRemoteUseCase> {
  private final Provider<AdConfigRepository> adConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddAdEcpmReportRemoteUseCase_Factory(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.adConfigRepositoryProvider = adConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddAdEcpmReportRemoteUseCase get() {
    // The repository provider is queried before the dispatcher provider, and a fresh use case is
    // built on each call.
    return newInstance(adConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddAdEcpmReportRemoteUseCase_Factory create(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddAdEcpmReportRemoteUseCase_Factory(adConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that bypass the providers.
   */
  public static AddAdEcpmReportRemoteUseCase newInstance(AdConfigRepository adConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new AddAdEcpmReportRemoteUseCase(adConfigRepository, dispatcher);
  }
}
