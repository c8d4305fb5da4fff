/*
 * Fills a HomeFragment's three injected fields. It reuses NoteFragment_MembersInjector's static
 * setters for the shared view-model provider and the prefs manager, and uses its own setter only
 * for the home view-model factory. The prefs manager and the factory are resolved once during
 * injection. The SharedViewModel provider is stored without being resolved, so the view model is
 * fetched later on demand.
 */
package com.bradelin.noteelf.ui.home;

import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.ui.SharedViewModel;
import com.bradelin.noteelf.ui.note.NoteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<HomeViewModel.Factory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(sharedViewModelProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  /**
   * The two borrowed setters run first and this class's own setter runs last. Each writes a
   * different field, so the order causes no overwrites.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is stored rather than called, so no SharedViewModel is built at injection time.
    NoteFragment_MembersInjector.injectSharedViewModelProvider(instance, sharedViewModelProvider);
    NoteFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      HomeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
