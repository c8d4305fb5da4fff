/*
 * Dagger factory for RemoteAppRepository: each get obtains a RemoteAppDataSource from the stored
 * provider and passes it to newInstance, which builds a new repository around it.
 */
package com.belvinex.shared.data.repository;

import com.belvinex.shared.data.source.remote.RemoteAppDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAppRepository_Factory implements Factory<RemoteAppRepository> {
  private final Provider<RemoteAppDataSource> remoteAppDataSourceProvider;

  public RemoteAppRepository_Factory(Provider<RemoteAppDataSource> remoteAppDataSourceProvider) {
    this.remoteAppDataSourceProvider = remoteAppDataSourceProvider;
  }

  @Override
  public RemoteAppRepository get() {
    return newInstance(remoteAppDataSourceProvider.get());
  }

  public static RemoteAppRepository_Factory create(
      Provider<RemoteAppDataSource> remoteAppDataSourceProvider) {
    return new RemoteAppRepository_Factory(remoteAppDataSourceProvider);
  }

  /**
   * Constructs the repository from a ready data source, bypassing the provider.
   */
  public static RemoteAppRepository newInstance(RemoteAppDataSource remoteAppDataSource) {
    return new RemoteAppRepository(remoteAppDataSource);
  }
}
