/*
 * Builds SettingsViewModel instances from five dependencies supplied by Dagger providers, one of
 * them a JsonManager, plus a SavedStateHandle given by the caller. The constructor stores the
 * providers once, and get resolves them again on every call. newInstance does the construction and
 * can be called directly with ready objects. The two create overloads differ only in the providers
 * they accept: javax.inject ones are wrapped with Providers.asDaggerProvider, and Dagger ones are
 * kept as they are.
 */
package com.bradelin.noteelf.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.JsonManager;
import com.bradelin.noteelf.model.LabelsRepository;
import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.model.ReminderAlarmManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<JsonManager> jsonManagerProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  public SettingsViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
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
   * Resolves each provider per call. The arguments are evaluated before the constructor runs, so a
   * provider that throws stops the call before any SettingsViewModel exists.
   */
  public SettingsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(notesRepositoryProvider.get(), labelsRepositoryProvider.get(), prefsManagerProvider.get(), jsonManagerProvider.get(), reminderAlarmManagerProvider.get(), savedStateHandle);
  }

  /**
   * Wraps each javax.inject provider so that the constructor receives Dagger providers.
   */
  public static SettingsViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<JsonManager> jsonManagerProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(labelsRepositoryProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(jsonManagerProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static SettingsViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<JsonManager> jsonManagerProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider) {
    return new SettingsViewModel_Factory(notesRepositoryProvider, labelsRepositoryProvider, prefsManagerProvider, jsonManagerProvider, reminderAlarmManagerProvider);
  }

  /**
   * Unlike in the search factory, the SavedStateHandle comes last here, matching the
   * SettingsViewModel constructor. All six parameter types differ, so putting the arguments in the
   * wrong order fails to compile instead of silently mixing up dependencies.
   */
  public static SettingsViewModel newInstance(NotesRepository notesRepository,
      LabelsRepository labelsRepository, PrefsManager prefsManager, JsonManager jsonManager,
      ReminderAlarmManager reminderAlarmManager, SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(notesRepository, labelsRepository, prefsManager, jsonManager, reminderAlarmManager, savedStateHandle);
  }
}
