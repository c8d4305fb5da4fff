/*
 * Fills the viewModelFactory field of an ImportPasswordDialog from a stored Dagger provider.
 * injectMembers fetches the factory and hands it to the static injectViewModelFactory, which does
 * the write.
 */
package com.bradelin.noteelf.ui.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ImportPasswordDialog_MembersInjector implements MembersInjector<ImportPasswordDialog> {
  private final Provider<ImportPasswordViewModel.Factory> viewModelFactoryProvider;

  public ImportPasswordDialog_MembersInjector(
      Provider<ImportPasswordViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImportPasswordDialog> create(
      Provider<ImportPasswordViewModel.Factory> viewModelFactoryProvider) {
    return new ImportPasswordDialog_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ImportPasswordDialog> create(
      javax.inject.Provider<ImportPasswordViewModel.Factory> viewModelFactoryProvider) {
    return new ImportPasswordDialog_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  /**
   * Asks the provider for a factory on each call, so two injected dialogs may get the same factory
   * object or different ones, depending on the provider.
   */
  @Override
  public void injectMembers(ImportPasswordDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private, and a null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(ImportPasswordDialog instance,
      ImportPasswordViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
