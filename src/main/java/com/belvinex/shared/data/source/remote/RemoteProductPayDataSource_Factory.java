/*
 * Produces RemoteProductPayDataSource objects for Dagger; get() resolves an ApiService from the
 * held provider and forwards it to newInstance, which calls the constructor.
 */
package com.belvinex.shared.data.source.remote;

import com.belvinex.shared.data.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteProductPayDataSource_Factory implements Factory<RemoteProductPayDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteProductPayDataSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteProductPayDataSource get() {
    // A new data source is created on every call; any sharing of the ApiService comes from the
    // provider, not from this class.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteProductPayDataSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteProductPayDataSource_Factory(apiServiceProvider);
  }

  /**
   * Lets callers with a resolved ApiService construct the data source without a provider.
   */
  public static RemoteProductPayDataSource newInstance(ApiService apiService) {
    return new RemoteProductPayDataSource(apiService);
  }
}
