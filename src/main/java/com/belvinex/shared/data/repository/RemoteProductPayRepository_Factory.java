/*
 * Dagger factory for RemoteProductPayRepository, holding one provider of
 * RemoteProductPayDataSource. Each call of get queries that provider and builds a new repository
 * through newInstance, so whether repositories share a data source depends on what the provider
 * returns.
 */
package com.belvinex.shared.data.repository;

import com.belvinex.shared.data.source.remote.RemoteProductPayDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteProductPayRepository_Factory implements Factory<RemoteProductPayRepository> {
  private final Provider<RemoteProductPayDataSource> remoteProductPayDataSourceProvider;

  public RemoteProductPayRepository_Factory(
      Provider<RemoteProductPayDataSource> remoteProductPayDataSourceProvider) {
    this.remoteProductPayDataSourceProvider = remoteProductPayDataSourceProvider;
  }

  @Override
  public RemoteProductPayRepository get() {
    // The provider is queried here rather than in the constructor, so the data source is obtained
    // only when a repository is requested.
    return newInstance(remoteProductPayDataSourceProvider.get());
  }

  public static RemoteProductPayRepository_Factory create(
      Provider<RemoteProductPayDataSource> remoteProductPayDataSourceProvider) {
    return new RemoteProductPayRepository_Factory(remoteProductPayDataSourceProvider);
  }

  public static RemoteProductPayRepository newInstance(
      RemoteProductPayDataSource remoteProductPayDataSource) {
    return new RemoteProductPayRepository(remoteProductPayDataSource);
  }
}
