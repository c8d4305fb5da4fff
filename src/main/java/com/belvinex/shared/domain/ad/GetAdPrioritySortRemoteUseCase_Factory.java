/*
 * Supplies GetAdPrioritySortRemoteUseCase objects, combining an AdConfigRepository and a
 * CoroutineDispatcher resolved from the two stored providers. get() fetches both, in that order,
 * and passes them to newInstance, which runs the constructor; create offers the same setup as the
 * constructor.
 */
package com.belvinex.shared.domain.ad;

import com.belvinex.shared.data.repository.AdConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdPrioritySortRemoteUseCase_Factory implements Factory<GetAdPrioritySortRemoteUseCase> {
  private final Provider<AdConfigRepository> adConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAdPrioritySortRemoteUseCase_Factory(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.adConfigRepositoryProvider = adConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAdPrioritySortRemoteUseCase get() {
    // A new use case is constructed per call; sharing of the repository or dispatcher is decided
    // by the providers.
    return newInstance(adConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAdPrioritySortRemoteUseCase_Factory create(
      Provider<AdConfigRepository> adConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAdPrioritySortRemoteUseCase_Factory(adConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Accepts resolved dependencies so a use case can be built without providers.
   */
  public static GetAdPrioritySortRemoteUseCase newInstance(AdConfigRepository adConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new GetAdPrioritySortRemoteUseCase(adConfigRepository, dispatcher);
  }
}
