/*
 * Builds EditViewModel objects by combining four dependencies drawn from providers with a
 * SavedStateHandle that the caller passes in at creation time. The four providers are fixed when
 * the factory is constructed. Each call to get draws a value from every provider and hands them,
 * with the handle, to newInstance, which calls the EditViewModel constructor. The create overloads
 * accept either Dagger or javax.inject providers and convert the latter. The handle is a runtime
 * argument and the class implements no interface, so EditViewModel_Factory_Impl wraps it to expose
 * it as EditViewModel.Factory.
 */
package com.bradelin.noteelf.ui.edit;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.LabelsRepository;
import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PrefsManager> prefsProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public EditViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
  }

  /**
   * Every call asks each provider again, so whether two view models share a repository or manager
   * depends on how that provider is scoped. The arguments follow newInstance's order, with
   * savedStateHandle last.
   */
  public EditViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(notesRepositoryProvider.get(), labelsRepositoryProvider.get(), prefsProvider.get(), reminderAlarmManagerProvider.get(), savedStateHandle);
  }

  public static EditViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new EditViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(labelsRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  public static EditViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new EditViewModel_Factory(notesRepositoryProvider, labelsRepositoryProvider, prefsProvider, reminderAlarmManagerProvider);
  }

  /**
   * The parameter order mirrors the EditViewModel constructor, with savedStateHandle in the final
   * position.
   */
  public static EditViewModel newInstance(NotesRepository notesRepository,
      LabelsRepository labelsRepository, PrefsManager prefs,
      ReminderAlarmManager reminderAlarmManager, SavedStateHandle savedStateHandle) {
    return new EditViewModel(notesRepository, labelsRepository, prefs, reminderAlarmManager, savedStateHandle);
  }
}
