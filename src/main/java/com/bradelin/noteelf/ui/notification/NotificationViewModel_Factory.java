/*
 * Creates NotificationViewModel instances that need a SavedStateHandle supplied at creation time,
 * alongside an injected NotesRepository and ReminderAlarmManager. Because get takes an argument,
 * this class implements no provider interface. NotificationViewModel_Factory_Impl wraps it to
 * serve callers of NotificationViewModel.Factory. The two create overloads differ only in the
 * provider type they take.
 */
package com.bradelin.noteelf.ui.notification;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public NotificationViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
  }

  /**
   * The handle comes from the caller, while the repository and alarm manager are fetched from
   * their providers on every call, so each call yields a new view model.
   */
  public NotificationViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, notesRepositoryProvider.get(), reminderAlarmManagerProvider.get());
  }

  public static NotificationViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new NotificationViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  public static NotificationViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new NotificationViewModel_Factory(notesRepositoryProvider, reminderAlarmManagerProvider);
  }

  /**
   * Takes all three dependencies as given and touches no provider.
   */
  public static NotificationViewModel newInstance(SavedStateHandle savedStateHandle,
      NotesRepository notesRepository, ReminderAlarmManager reminderAlarmManager) {
    return new NotificationViewModel(savedStateHandle, notesRepository, reminderAlarmManager);
  }
}
