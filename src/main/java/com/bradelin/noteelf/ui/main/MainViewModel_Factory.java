/*
 * Builds MainViewModel instances from five provider-supplied dependencies plus a SavedStateHandle
 * supplied on each call. The constructor only stores the providers, and nothing is resolved until
 * get runs. get pulls, in order, the notes repository, the labels repository, the preferences
 * manager, the JSON manager and the reminder-alarm manager. It passes them with the state handle
 * to newInstance, which calls the MainViewModel constructor. The create overloads accept either
 * Dagger or javax.inject providers and wrap the javax.inject ones.
 */
package com.bradelin.noteelf.ui.main;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.JsonManager;
import com.bradelin.noteelf.model.LabelsRepository;
import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<JsonManager> jsonManagerProvider;

  /**
   * The fields hold providers rather than values, so resolution waits until a view model is
   * requested.
   */
  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public MainViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<JsonManager> jsonManagerProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.jsonManagerProvider = jsonManagerProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
  }

  /**
   * Every call resolves all five providers again, so each view model gets whatever instances those
   * providers return at that moment. The argument order must match the MainViewModel constructor.
   */
  public MainViewModel get(SavedStateHandle stateHandle) {
    return newInstance(notesRepositoryProvider.get(), labelsRepositoryProvider.get(), prefsManagerProvider.get(), jsonManagerProvider.get(), reminderAlarmManagerProvider.get(), stateHandle);
  }

  public static MainViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<JsonManager> jsonManagerProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    // Each javax.inject provider is converted separately, in the same parameter order as the
    // constructor.
    return new MainViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(labelsRepositoryProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(jsonManagerProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  public static MainViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<JsonManager> jsonManagerProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new MainViewModel_Factory(notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, jsonManagerProvider, reminderAlarmManagerProvider);
  }

  /**
   * This method is static, so a view model can be built from dependencies that are already
   * resolved, without any provider.
   */
  public static MainViewModel newInstance(NotesRepository notesRepository,
      LabelsRepository labelsRepository, PrefsManager prefsManager, JsonManager jsonManager,
      ReminderAlarmManager reminderAlarmManager, SavedStateHandle stateHandle) {
    return new MainViewModel(notesRepository, labelsRepository, prefsManager, jsonManager, reminderAlarmManager, stateHandle);
  }
}
