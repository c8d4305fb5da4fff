/*
 * Builds SearchViewModel instances by combining a SavedStateHandle supplied by the caller with
 * five dependencies taken from Dagger providers. The static create overloads store the providers
 * once. get pulls a value from each provider on every call and passes them on, and newInstance
 * does the construction. A caller can skip the providers by calling newInstance with ready
 * objects. The only state is the provider references, which are final and set only in the
 * constructor.
 */
package com.bradelin.noteelf.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.LabelsRepository;
import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.model.ReminderAlarmManager;
import com.bradelin.noteelf.ui.note.NoteItemFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PrefsManager> prefsProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  private final Provider<NoteItemFactory> noteItemFactoryProvider;

  public SearchViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NoteItemFactory> noteItemFactoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
    this.noteItemFactoryProvider = noteItemFactoryProvider;
  }

  /**
   * The providers are resolved when get is called, not when the factory is built, so each
   * SearchViewModel receives whatever the providers hand out at that moment. The SavedStateHandle
   * is passed through unchanged as the first argument.
   */
  public SearchViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, notesRepositoryProvider.get(), labelsRepositoryProvider.get(), prefsProvider.get(), reminderAlarmManagerProvider.get(), noteItemFactoryProvider.get());
  }

  /**
   * Adapts plain javax.inject providers by wrapping each one with Providers.asDaggerProvider
   * before it is stored.
   */
  public static SearchViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      javax.inject.Provider<NoteItemFactory> noteItemFactoryProvider) {
    return new SearchViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(labelsRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider), Providers.asDaggerProvider(noteItemFactoryProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static SearchViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NoteItemFactory> noteItemFactoryProvider) {
    return new SearchViewModel_Factory(notesRepositoryProvider, labelsRepositoryProvider, prefsProvider, reminderAlarmManagerProvider, noteItemFactoryProvider);
  }

  /**
   * The argument order must match the SearchViewModel constructor: the SavedStateHandle first,
   * then the two repositories, the prefs, the alarm manager and the item factory.
   */
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      NotesRepository notesRepository, LabelsRepository labelsRepository, PrefsManager prefs,
      ReminderAlarmManager reminderAlarmManager, NoteItemFactory noteItemFactory) {
    return new SearchViewModel(savedStateHandle, notesRepository, labelsRepository, prefs, reminderAlarmManager, noteItemFactory);
  }
}
