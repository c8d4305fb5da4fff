/*
 * Creates ReminderViewModel instances from a caller-supplied SavedStateHandle plus an injected
 * NotesRepository and ReminderAlarmManager. Because get needs that argument, this class implements
 * no provider interface. ReminderViewModel_Factory_Impl wraps it to serve callers of
 * ReminderViewModel.Factory. The create overloads differ only in provider type, and javax.inject
 * providers are wrapped into Dagger's type.
 */
package com.bradelin.noteelf.ui.reminder;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReminderViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public ReminderViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
  }

  /**
   * The repository and alarm manager are pulled from their providers on every call, and the handle
   * is passed through, so each call returns a new view model.
   */
  public ReminderViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, notesRepositoryProvider.get(), reminderAlarmManagerProvider.get());
  }

  public static ReminderViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new ReminderViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  public static ReminderViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new ReminderViewModel_Factory(notesRepositoryProvider, reminderAlarmManagerProvider);
  }

  /**
   * Builds directly from the three given dependencies without consulting any provider.
   */
  public static ReminderViewModel newInstance(SavedStateHandle savedStateHandle,
      NotesRepository notesRepository, ReminderAlarmManager reminderAlarmManager) {
    return new ReminderViewModel(savedStateHandle, notesRepository, reminderAlarmManager);
  }
}
