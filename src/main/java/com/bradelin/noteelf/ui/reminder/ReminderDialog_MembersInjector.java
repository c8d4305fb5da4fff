/*
 * Fills a ReminderDialog's two injected fields. injectMembers stores the SharedViewModel provider
 * unchanged, which leaves creation of that view model to the dialog. It resolves the
 * ReminderViewModel.Factory at once and stores the instance. The create overloads accept Dagger or
 * javax.inject providers, wrapping the latter so both paths build the same injector.
 */
package com.bradelin.noteelf.ui.reminder;

import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReminderDialog_MembersInjector implements MembersInjector<ReminderDialog> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<ReminderViewModel.Factory> viewModelFactoryProvider;

  public ReminderDialog_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<ReminderViewModel.Factory> viewModelFactoryProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReminderDialog> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<ReminderViewModel.Factory> viewModelFactoryProvider) {
    return new ReminderDialog_MembersInjector(sharedViewModelProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<ReminderDialog> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<ReminderViewModel.Factory> viewModelFactoryProvider) {
    return new ReminderDialog_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ReminderDialog instance) {
    // The order of the two setters does not matter, because neither reads the field the other
    // writes.
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Takes a javax.inject.Provider, so the dialog calls get() itself whenever it needs the shared
   * view model.
   */
  public static void injectSharedViewModelProvider(ReminderDialog instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectViewModelFactory(ReminderDialog instance,
      ReminderViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
