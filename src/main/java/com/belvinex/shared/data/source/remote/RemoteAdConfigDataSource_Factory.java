/*
 * Supplies RemoteAdConfigDataSource objects to Dagger: each get() asks the stored provider for an
 * ApiService and hands it to the constructor through newInstance.
 */
package com.belvinex.shared.data.source.remote;

import com.belvinex.shared.data.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAdConfigDataSource_Factory implements Factory<RemoteAdConfigDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteAdConfigDataSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteAdConfigDataSource get() {
    // Nothing is cached here, so every call builds a new data source; whether the ApiService is
    // shared depends on the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteAdConfigDataSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteAdConfigDataSource_Factory(apiServiceProvider);
  }

  public static RemoteAdConfigDataSource newInstance(ApiService apiService) {
    return new RemoteAdConfigDataSource(apiService);
  }
}
