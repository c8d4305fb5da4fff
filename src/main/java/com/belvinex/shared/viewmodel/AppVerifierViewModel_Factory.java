/*
 * Creates AppVerifierViewModel instances. get() draws the application, the verifier use case and a
 * sha256 String from their providers and passes them to newInstance, which calls the constructor.
 * create() only stores the providers.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import com.belvinex.shared.domain.app.AppVerifierRemoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVerifierViewModel_Factory implements Factory<AppVerifierViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppVerifierRemoteUseCase> appVerifierRemoteUseCaseProvider;

  private final Provider<String> sha256Provider;

  public AppVerifierViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppVerifierRemoteUseCase> appVerifierRemoteUseCaseProvider,
      Provider<String> sha256Provider) {
    this.applicationProvider = applicationProvider;
    this.appVerifierRemoteUseCaseProvider = appVerifierRemoteUseCaseProvider;
    this.sha256Provider = sha256Provider;
  }

  @Override
  public AppVerifierViewModel get() {
    // Each call reads all three providers again and builds a new view model, keeping the same
    // argument order as newInstance.
    return newInstance(applicationProvider.get(), appVerifierRemoteUseCaseProvider.get(), sha256Provider.get());
  }

  public static AppVerifierViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppVerifierRemoteUseCase> appVerifierRemoteUseCaseProvider,
      Provider<String> sha256Provider) {
    return new AppVerifierViewModel_Factory(applicationProvider, appVerifierRemoteUseCaseProvider, sha256Provider);
  }

  /**
   * Lets callers that already hold the three values build the view model without providers.
   */
  public static AppVerifierViewModel newInstance(Application application,
      AppVerifierRemoteUseCase appVerifierRemoteUseCase, String sha256) {
    return new AppVerifierViewModel(application, appVerifierRemoteUseCase, sha256);
  }
}
