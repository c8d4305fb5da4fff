/*
 * Fills a MainActivity's three injectable fields from providers stored at construction.
 * injectMembers writes them in a fixed order: the shared-view-model provider as it is, then the
 * resolved view-model factory, then the resolved PrefsManager. Each static inject method performs
 * one field write and can be called on its own. The two create overloads build identical
 * injectors, one from Dagger providers and one from javax.inject providers wrapped by
 * Providers.asDaggerProvider.
 */
package com.bradelin.noteelf.ui.main;

import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<MainViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PrefsManager> prefsProvider;

  public MainActivity_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<MainViewModel.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<MainViewModel.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsProvider) {
    return new MainActivity_MembersInjector(sharedViewModelProvider, viewModelFactoryProvider, prefsProvider);
  }

  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<MainViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<PrefsManager> prefsProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Only this dependency is stored as a provider, so the activity can put off or repeat
    // obtaining its SharedViewModel.
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // PrefsManager is resolved once here, and the activity keeps that instance rather than a
    // provider.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectSharedViewModelProvider(MainActivity instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectViewModelFactory(MainActivity instance,
      MainViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the prefs field directly and makes no check on the argument.
   */
  public static void injectPrefs(MainActivity instance, PrefsManager prefs) {
    instance.prefs = prefs;
  }
}
