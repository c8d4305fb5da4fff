/*
 * Creates LauncherViewModel instances. get() fetches the application and the two privacy use cases
 * from their providers and passes them to newInstance, which invokes the constructor. create()
 * only wraps the providers, and every get() yields a new view model.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase;
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider;

  private final Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider;

  public LauncherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider,
      Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.agreePrivacyActionUseCaseProvider = agreePrivacyActionUseCaseProvider;
    this.agreePrivacyUseCaseProvider = agreePrivacyUseCaseProvider;
  }

  @Override
  public LauncherViewModel get() {
    // The providers are asked again on each call. Their order must match newInstance: application,
    // then AgreePrivacyActionUseCase, then AgreePrivacyUseCase.
    return newInstance(applicationProvider.get(), agreePrivacyActionUseCaseProvider.get(), agreePrivacyUseCaseProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AgreePrivacyActionUseCase> agreePrivacyActionUseCaseProvider,
      Provider<AgreePrivacyUseCase> agreePrivacyUseCaseProvider) {
    return new LauncherViewModel_Factory(applicationProvider, agreePrivacyActionUseCaseProvider, agreePrivacyUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping providers. Parameters forward
   * unchanged to the LauncherViewModel constructor.
   */
  public static LauncherViewModel newInstance(Application application,
      AgreePrivacyActionUseCase agreePrivacyActionUseCase, AgreePrivacyUseCase agreePrivacyUseCase) {
    return new LauncherViewModel(application, agreePrivacyActionUseCase, agreePrivacyUseCase);
  }
}
