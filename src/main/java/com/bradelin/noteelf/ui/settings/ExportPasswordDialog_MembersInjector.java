/*
 * Fills the viewModelFactory field of an ExportPasswordDialog from a stored Dagger provider.
 * injectMembers fetches the factory and hands it to the static injectViewModelFactory, which does
 * the write.
 */
package com.bradelin.noteelf.ui.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExportPasswordDialog_MembersInjector implements MembersInjector<ExportPasswordDialog> {
  private final Provider<ExportPasswordViewModel.Factory> viewModelFactoryProvider;

  public ExportPasswordDialog_MembersInjector(
      Provider<ExportPasswordViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExportPasswordDialog> create(
      Provider<ExportPasswordViewModel.Factory> viewModelFactoryProvider) {
    return new ExportPasswordDialog_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ExportPasswordDialog> create(
      javax.inject.Provider<ExportPasswordViewModel.Factory> viewModelFactoryProvider) {
    return new ExportPasswordDialog_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  /**
   * Asks the provider for a factory on each call, so two injected dialogs may get the same factory
   * object or different ones, depending on the provider.
   */
  @Override
  public void injectMembers(ExportPasswordDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private, and a null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(ExportPasswordDialog instance,
      ExportPasswordViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
