/*
 * Builds AdViewModel instances from six providers. get() asks each provider for one value and
 * passes the results to newInstance, which calls the constructor. The order is application, ad
 * report use case, eCPM report use case, app config use case, preference storage, then
 * priority-sort use case. create() only stores the providers, so nothing is resolved until get()
 * runs. The factory caches no view model, so each get() constructs a new one.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import com.belvinex.shared.data.prefs.PreferenceStorage;
import com.belvinex.shared.domain.ad.AddAdEcpmReportRemoteUseCase;
import com.belvinex.shared.domain.ad.AddAdReportRemoteUseCase;
import com.belvinex.shared.domain.ad.GetAdPrioritySortRemoteUseCase;
import com.belvinex.shared.domain.app.GetAppConfigRemoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider per constructor argument, each read only inside get().
 */
public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AddAdReportRemoteUseCase> addAdReportRemoteUseCaseProvider;

  private final Provider<AddAdEcpmReportRemoteUseCase> addAdEcpmReportRemoteUseCaseProvider;

  private final Provider<GetAppConfigRemoteUseCase> getAppConfigRemoteUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<GetAdPrioritySortRemoteUseCase> getAdPrioritySortRemoteUseCaseProvider;

  public AdViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddAdReportRemoteUseCase> addAdReportRemoteUseCaseProvider,
      Provider<AddAdEcpmReportRemoteUseCase> addAdEcpmReportRemoteUseCaseProvider,
      Provider<GetAppConfigRemoteUseCase> getAppConfigRemoteUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<GetAdPrioritySortRemoteUseCase> getAdPrioritySortRemoteUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.addAdReportRemoteUseCaseProvider = addAdReportRemoteUseCaseProvider;
    this.addAdEcpmReportRemoteUseCaseProvider = addAdEcpmReportRemoteUseCaseProvider;
    this.getAppConfigRemoteUseCaseProvider = getAppConfigRemoteUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getAdPrioritySortRemoteUseCaseProvider = getAdPrioritySortRemoteUseCaseProvider;
  }

  @Override
  public AdViewModel get() {
    // Every call fetches a value from each provider again. The argument order here must stay
    // aligned with newInstance's parameter list.
    return newInstance(applicationProvider.get(), addAdReportRemoteUseCaseProvider.get(), addAdEcpmReportRemoteUseCaseProvider.get(), getAppConfigRemoteUseCaseProvider.get(), preferenceStorageProvider.get(), getAdPrioritySortRemoteUseCaseProvider.get());
  }

  /**
   * Wiring entry point that wraps the providers without calling any of them.
   */
  public static AdViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddAdReportRemoteUseCase> addAdReportRemoteUseCaseProvider,
      Provider<AddAdEcpmReportRemoteUseCase> addAdEcpmReportRemoteUseCaseProvider,
      Provider<GetAppConfigRemoteUseCase> getAppConfigRemoteUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<GetAdPrioritySortRemoteUseCase> getAdPrioritySortRemoteUseCaseProvider) {
    return new AdViewModel_Factory(applicationProvider, addAdReportRemoteUseCaseProvider, addAdEcpmReportRemoteUseCaseProvider, getAppConfigRemoteUseCaseProvider, preferenceStorageProvider, getAdPrioritySortRemoteUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing providers. Parameters pass
   * straight through in the AdViewModel constructor's order.
   */
  public static AdViewModel newInstance(Application application,
      AddAdReportRemoteUseCase addAdReportRemoteUseCase,
      AddAdEcpmReportRemoteUseCase addAdEcpmReportRemoteUseCase,
      GetAppConfigRemoteUseCase getAppConfigRemoteUseCase,
      PreferenceStorage preferenceStorage,
      GetAdPrioritySortRemoteUseCase getAdPrioritySortRemoteUseCase) {
    return new AdViewModel(application, addAdReportRemoteUseCase, addAdEcpmReportRemoteUseCase, getAppConfigRemoteUseCase, preferenceStorage, getAdPrioritySortRemoteUseCase);
  }
}
