/*
 * Fills a NoteFragment's injected fields. injectMembers stores the SharedViewModel provider
 * itself, so the fragment can resolve its view model later and on each call, while the
 * PrefsManager is resolved once and stored as an instance. The two create overloads accept either
 * Dagger's own Provider or a javax.inject.Provider, and wrap the latter with
 * Providers.asDaggerProvider so both build the same injector.
 */
package com.bradelin.noteelf.ui.note;

import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.ui.SharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<SharedViewModel> sharedViewModelProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public NoteFragment_MembersInjector(Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<NoteFragment> create(
      Provider<SharedViewModel> sharedViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new NoteFragment_MembersInjector(sharedViewModelProvider, prefsManagerProvider);
  }

  public static MembersInjector<NoteFragment> create(
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new NoteFragment_MembersInjector(Providers.asDaggerProvider(sharedViewModelProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    // The provider is passed instead of a SharedViewModel, so no view model is created here and
    // the fragment decides when to call get().
    injectSharedViewModelProvider(instance, sharedViewModelProvider);
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectSharedViewModelProvider(NoteFragment instance,
      javax.inject.Provider<SharedViewModel> sharedViewModelProvider) {
    instance.sharedViewModelProvider = sharedViewModelProvider;
  }

  /**
   * Static, so a component that already holds a PrefsManager can set the field directly without
   * using the stored provider.
   */
  public static void injectPrefsManager(NoteFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
