/*
 * Creates AppVerifierRemoteUseCase objects from a RemoteAppRepository provider and a
 * CoroutineDispatcher provider. get() resolves the repository first and the dispatcher second,
 * then hands both to newInstance, which calls the constructor; create is a static equivalent of
 * the constructor.
 */
package com.belvinex.shared.domain.app;

import com.belvinex.shared.data.repository.RemoteAppRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppVerifierRemoteUseCase_Factory implements Factory<AppVerifierRemoteUseCase> {
  private final Provider<RemoteAppRepository> remoteAppRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppVerifierRemoteUseCase_Factory(Provider<RemoteAppRepository> remoteAppRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteAppRepositoryProvider = remoteAppRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppVerifierRemoteUseCase get() {
    // Every call builds a separate use case, because neither this method nor newInstance stores
    // the result.
    return newInstance(remoteAppRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppVerifierRemoteUseCase_Factory create(
      Provider<RemoteAppRepository> remoteAppRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppVerifierRemoteUseCase_Factory(remoteAppRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from a repository and dispatcher, skipping the providers.
   */
  public static AppVerifierRemoteUseCase newInstance(RemoteAppRepository remoteAppRepository,
      CoroutineDispatcher dispatcher) {
    return new AppVerifierRemoteUseCase(remoteAppRepository, dispatcher);
  }
}
