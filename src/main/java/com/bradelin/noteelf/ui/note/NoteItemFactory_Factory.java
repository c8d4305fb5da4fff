/*
 * Builds a NoteItemFactory from a PrefsManager. get() asks the stored provider for a PrefsManager
 * on every call and passes it to newInstance, so each call returns a new NoteItemFactory.
 */
package com.bradelin.noteelf.ui.note;

import com.bradelin.noteelf.model.PrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NoteItemFactory_Factory implements Factory<NoteItemFactory> {
  private final Provider<PrefsManager> prefsProvider;

  public NoteItemFactory_Factory(Provider<PrefsManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NoteItemFactory get() {
    return newInstance(prefsProvider.get());
  }

  public static NoteItemFactory_Factory create(
      javax.inject.Provider<PrefsManager> prefsProvider) {
    return new NoteItemFactory_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static NoteItemFactory_Factory create(Provider<PrefsManager> prefsProvider) {
    return new NoteItemFactory_Factory(prefsProvider);
  }

  /**
   * Constructs directly from a given PrefsManager; get() uses it, and callers that already hold
   * one can call it too.
   */
  public static NoteItemFactory newInstance(PrefsManager prefs) {
    return new NoteItemFactory(prefs);
  }
}
