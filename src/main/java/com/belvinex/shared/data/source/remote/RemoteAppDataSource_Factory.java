/*
 * Builds RemoteAppDataSource objects for Dagger by pulling an ApiService from the injected
 * provider and passing it to the constructor via newInstance.
 */
package com.belvinex.shared.data.source.remote;

import com.belvinex.shared.data.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAppDataSource_Factory implements Factory<RemoteAppDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteAppDataSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteAppDataSource get() {
    // The factory keeps no instance between calls, so each call returns a separate data source.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteAppDataSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteAppDataSource_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider entirely, so a caller already holding an ApiService can build the data
   * source directly.
   */
  public static RemoteAppDataSource newInstance(ApiService apiService) {
    return new RemoteAppDataSource(apiService);
  }
}
