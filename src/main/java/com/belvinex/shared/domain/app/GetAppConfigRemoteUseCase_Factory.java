/*
 * Produces GetAppConfigRemoteUseCase objects for Dagger, pairing a RemoteAppRepository with a
 * CoroutineDispatcher from the two stored providers. get() resolves them in argument order and
 * passes them to newInstance, which invokes the constructor; create builds the factory the same
 * way the constructor does.
 */
package com.belvinex.shared.domain.app;

import com.belvinex.shared.data.repository.RemoteAppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAppConfigRemoteUseCase_Factory implements Factory<GetAppConfigRemoteUseCase> {
  private final Provider<RemoteAppRepository> remoteAppRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAppConfigRemoteUseCase_Factory(
      Provider<RemoteAppRepository> remoteAppRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteAppRepositoryProvider = remoteAppRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAppConfigRemoteUseCase get() {
    // Nothing is cached, so each call returns a fresh use case built from whatever the providers
    // return at that moment.
    return newInstance(remoteAppRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAppConfigRemoteUseCase_Factory create(
      Provider<RemoteAppRepository> remoteAppRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAppConfigRemoteUseCase_Factory(remoteAppRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case from dependencies already in hand.
   */
  public static GetAppConfigRemoteUseCase newInstance(RemoteAppRepository remoteAppRepository,
      CoroutineDispatcher dispatcher) {
    return new GetAppConfigRemoteUseCase(remoteAppRepository, dispatcher);
  }
}
