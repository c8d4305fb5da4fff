/*
 * Creates PayViewModel instances. get() fetches the application and the product pay repository
 * from their providers and passes both to newInstance, which invokes the constructor. create()
 * only stores the providers.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import com.belvinex.shared.data.repository.RemoteProductPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteProductPayRepository> remoteProductPayRepositoryProvider;

  public PayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RemoteProductPayRepository> remoteProductPayRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteProductPayRepositoryProvider = remoteProductPayRepositoryProvider;
  }

  @Override
  public PayViewModel get() {
    // Each call reads both providers again, so every get() returns a freshly constructed view
    // model.
    return newInstance(applicationProvider.get(), remoteProductPayRepositoryProvider.get());
  }

  public static PayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RemoteProductPayRepository> remoteProductPayRepositoryProvider) {
    return new PayViewModel_Factory(applicationProvider, remoteProductPayRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing providers; arguments keep the
   * constructor's order.
   */
  public static PayViewModel newInstance(Application application,
      RemoteProductPayRepository remoteProductPayRepository) {
    return new PayViewModel(application, remoteProductPayRepository);
  }
}
