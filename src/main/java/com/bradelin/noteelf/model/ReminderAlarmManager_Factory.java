/*
 * Supplies ReminderAlarmManager instances built from a NotesRepository and a
 * ReminderAlarmCallback. Both dependencies are held as providers and resolved only when get()
 * runs, so building the factory itself touches neither. newInstance is the single construction
 * point, used by get() and by any caller that has ready values, and the create overloads only
 * choose the provider type.
 */
package com.bradelin.noteelf.model;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReminderAlarmManager_Factory implements Factory<ReminderAlarmManager> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<ReminderAlarmCallback> alarmCallbackProvider;

  public ReminderAlarmManager_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmCallback> alarmCallbackProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.alarmCallbackProvider = alarmCallbackProvider;
  }

  @Override
  public ReminderAlarmManager get() {
    // The repository is fetched before the callback, and if either provider throws, the failure
    // propagates and no manager is built.
    return newInstance(notesRepositoryProvider.get(), alarmCallbackProvider.get());
  }

  public static ReminderAlarmManager_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<ReminderAlarmCallback> alarmCallbackProvider) {
    return new ReminderAlarmManager_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(alarmCallbackProvider));
  }

  public static ReminderAlarmManager_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmCallback> alarmCallbackProvider) {
    return new ReminderAlarmManager_Factory(notesRepositoryProvider, alarmCallbackProvider);
  }

  public static ReminderAlarmManager newInstance(NotesRepository notesRepository,
      ReminderAlarmCallback alarmCallback) {
    return new ReminderAlarmManager(notesRepository, alarmCallback);
  }
}
