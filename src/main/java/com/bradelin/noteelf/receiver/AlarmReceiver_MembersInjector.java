/*
 * Fills the reminderAlarmManager and notesRepository fields of an AlarmReceiver that already
 * exists. injectMembers resolves each provider and hands the value to a static setter that writes
 * the field directly, so those fields must be visible within this package. The create overloads
 * build the injector from either Dagger or javax.inject providers.
 */
package com.bradelin.noteelf.receiver;

import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  public AlarmReceiver_MembersInjector(
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(reminderAlarmManagerProvider, notesRepositoryProvider);
  }

  public static MembersInjector<AlarmReceiver> create(
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      javax.inject.Provider<NotesRepository> notesRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(Providers.asDaggerProvider(reminderAlarmManagerProvider), Providers.asDaggerProvider(notesRepositoryProvider));
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The manager is resolved and assigned before the repository, so a provider that throws leaves
    // the later field unassigned.
    injectReminderAlarmManager(instance, reminderAlarmManagerProvider.get());
    injectNotesRepository(instance, notesRepositoryProvider.get());
  }

  /**
   * These static setters let other injection code assign one field without building an injector,
   * and they do no null check on the value.
   */
  public static void injectReminderAlarmManager(AlarmReceiver instance,
      ReminderAlarmManager reminderAlarmManager) {
    instance.reminderAlarmManager = reminderAlarmManager;
  }

  public static void injectNotesRepository(AlarmReceiver instance,
      NotesRepository notesRepository) {
    instance.notesRepository = notesRepository;
  }
}
