/*
 * Supplies SharedViewModel instances that combine a NotesRepository with a ReminderAlarmManager.
 * get() resolves both providers at call time, repository first, and passes them to newInstance,
 * the one place the constructor is called. The create overloads differ only in whether they take
 * Dagger or javax.inject providers, the latter adapted through Providers.asDaggerProvider. Because
 * the factory holds providers rather than values, creating it resolves nothing.
 */
package com.bradelin.noteelf.ui;

import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public SharedViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
  }

  @Override
  public SharedViewModel get() {
    return newInstance(notesRepositoryProvider.get(), reminderAlarmManagerProvider.get());
  }

  public static SharedViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new SharedViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  public static SharedViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new SharedViewModel_Factory(notesRepositoryProvider, reminderAlarmManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers, and every call returns a
   * new view model.
   */
  public static SharedViewModel newInstance(NotesRepository notesRepository,
      ReminderAlarmManager reminderAlarmManager) {
    return new SharedViewModel(notesRepository, reminderAlarmManager);
  }
}
