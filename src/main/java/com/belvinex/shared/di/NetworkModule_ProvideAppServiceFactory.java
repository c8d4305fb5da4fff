/*
 * Produces the ApiService for Dagger by delegating to NetworkModule.provideAppService with headers
 * and a base URL drawn from two providers. get() resolves both providers, then the static
 * provideAppService calls the module and rejects a null result. create and the constructor are
 * interchangeable ways to build the factory.
 */
package com.belvinex.shared.di;

import com.belvinex.shared.data.net.ApiService;
import com.belvinex.shared.data.net.AppHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAppServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<AppHeaders> appHeadersProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideAppServiceFactory(NetworkModule module,
      Provider<AppHeaders> appHeadersProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.appHeadersProvider = appHeadersProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates arguments left to right, so the headers provider is consulted before the base
    // URL provider on every call.
    return provideAppService(module, appHeadersProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFactory create(NetworkModule module,
      Provider<AppHeaders> appHeadersProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideAppServiceFactory(module, appHeadersProvider, baseUrlProvider);
  }

  public static ApiService provideAppService(NetworkModule instance, AppHeaders appHeaders,
      String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(appHeaders, baseUrl));
  }
}
