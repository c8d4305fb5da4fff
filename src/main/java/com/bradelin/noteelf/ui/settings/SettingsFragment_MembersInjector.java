/*
 * Fills the viewModelFactory field of a SettingsFragment from a stored Dagger provider.
 * injectMembers fetches the factory and hands it to the static injectViewModelFactory, which does
 * the write.
 */
package com.bradelin.noteelf.ui.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SettingsFragment> create(
      javax.inject.Provider<SettingsViewModel.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  /**
   * Asks the provider for a factory on each call, so the same or a different factory object may be
   * returned each time, depending on the provider.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private, and a null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
