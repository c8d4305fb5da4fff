/*
 * Sets SearchFragment's injected fields from providers kept since construction. injectMembers
 * fills the shared view model provider and PrefsManager through NoteFragment's injector, then sets
 * the search view model factory with this class's own static setter.
 */
package com.bradelin.noteelf.ui.search;

import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.ui.SharedViewModel;
import com.bradelin.noteelf.ui.note.NoteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Fills SearchFragment's fields. Two are set through NoteFragment_MembersInjector's static
 * setters, as for HomeFragment.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<SearchViewModel.Factory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SearchViewModel.Factory> viewModelFactoryProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SearchViewModel.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(sharedViewModelProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject providers. All three are wrapped so the constructor only takes
   * dagger providers.
   */
  public static MembersInjector<SearchFragment> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<SearchViewModel.Factory> viewModelFactoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new SearchFragment_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider itself is passed, since NoteFragment's field holds a Provider. PrefsManager and
    // the factory are fetched with get() here.
    NoteFragment_MembersInjector.injectSharedViewModelProvider(instance, sharedViewModelProvider);
    NoteFragment_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the fragment's field
   * directly, so that field must not be private.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      SearchViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
