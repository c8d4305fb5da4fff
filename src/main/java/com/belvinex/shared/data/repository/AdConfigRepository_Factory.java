/*
 * Dagger factory for AdConfigRepository, which depends only on a RemoteAdConfigDataSource. get
 * asks the provider for the data source when it is called, not when the factory is created, and
 * wraps it in a new repository through newInstance.
 */
package com.belvinex.shared.data.repository;

import com.belvinex.shared.data.source.remote.RemoteAdConfigDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdConfigRepository_Factory implements Factory<AdConfigRepository> {
  private final Provider<RemoteAdConfigDataSource> remoteAdConfigDataSourceProvider;

  public AdConfigRepository_Factory(
      Provider<RemoteAdConfigDataSource> remoteAdConfigDataSourceProvider) {
    this.remoteAdConfigDataSourceProvider = remoteAdConfigDataSourceProvider;
  }

  @Override
  public AdConfigRepository get() {
    return newInstance(remoteAdConfigDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor; taking a provider puts off creating the data source
   * until get is called.
   */
  public static AdConfigRepository_Factory create(
      Provider<RemoteAdConfigDataSource> remoteAdConfigDataSourceProvider) {
    return new AdConfigRepository_Factory(remoteAdConfigDataSourceProvider);
  }

  public static AdConfigRepository newInstance(
      RemoteAdConfigDataSource remoteAdConfigDataSource) {
    return new AdConfigRepository(remoteAdConfigDataSource);
  }
}
