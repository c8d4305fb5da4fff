/*
 * Supplies DefaultNotesRepository instances: get() pulls a NotesDao and a PrefsManager from their
 * providers and passes both to newInstance, which calls the constructor. The two create overloads
 * differ only in provider type, and javax.inject providers are wrapped with
 * Providers.asDaggerProvider.
 */
package com.bradelin.noteelf.model;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultNotesRepository_Factory implements Factory<DefaultNotesRepository> {
  private final Provider<NotesDao> notesDaoProvider;

  private final Provider<PrefsManager> prefsProvider;

  public DefaultNotesRepository_Factory(Provider<NotesDao> notesDaoProvider,
      Provider<PrefsManager> prefsProvider) {
    this.notesDaoProvider = notesDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DefaultNotesRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved before the preferences, and
    // each call yields a new repository instance.
    return newInstance(notesDaoProvider.get(), prefsProvider.get());
  }

  public static DefaultNotesRepository_Factory create(
      javax.inject.Provider<NotesDao> notesDaoProvider,
      javax.inject.Provider<PrefsManager> prefsProvider) {
    return new DefaultNotesRepository_Factory(Providers.asDaggerProvider(notesDaoProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static DefaultNotesRepository_Factory create(Provider<NotesDao> notesDaoProvider,
      Provider<PrefsManager> prefsProvider) {
    return new DefaultNotesRepository_Factory(notesDaoProvider, prefsProvider);
  }

  public static DefaultNotesRepository newInstance(NotesDao notesDao, PrefsManager prefs) {
    return new DefaultNotesRepository(notesDao, prefs);
  }
}
