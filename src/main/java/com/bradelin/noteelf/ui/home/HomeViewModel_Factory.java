/*
 * Builds HomeViewModel objects from six dependencies supplied by providers, plus a
 * SavedStateHandle given by the caller. The providers are fixed when the factory is constructed.
 * Each call to get draws a value from every provider and passes them, with the handle, to
 * newInstance, which calls the HomeViewModel constructor. The create overloads accept either
 * Dagger or javax.inject providers and wrap the latter with Providers.asDaggerProvider. Unlike
 * EditViewModel_Factory, this factory puts the handle first in the argument list rather than last.
 */
package com.bradelin.noteelf.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.noteelf.model.LabelsRepository;
import com.bradelin.noteelf.model.NotesRepository;
import com.bradelin.noteelf.model.PrefsManager;
import com.bradelin.noteelf.model.ReminderAlarmManager;
import com.bradelin.noteelf.ui.note.NoteItemFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeViewModel_Factory {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PrefsManager> prefsProvider;

  private final Provider<ReminderAlarmManager> reminderAlarmManagerProvider;

  private final Provider<NoteItemFactory> noteItemFactoryProvider;

  /**
   * Supplies the BuildTypeBehavior handed to the view model; which implementation it yields is
   * decided by whoever builds this provider.
   */
  private final Provider<BuildTypeBehavior> buildTypeBehaviorProvider;

  public HomeViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NoteItemFactory> noteItemFactoryProvider,
      Provider<BuildTypeBehavior> buildTypeBehaviorProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
    this.noteItemFactoryProvider = noteItemFactoryProvider;
    this.buildTypeBehaviorProvider = buildTypeBehaviorProvider;
  }

  /**
   * Every call resolves all six providers again, so whether two view models share a dependency
   * depends on provider scoping. The handle stays first to match newInstance's parameter order.
   */
  public HomeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, notesRepositoryProvider.get(), labelsRepositoryProvider.get(), prefsProvider.get(), reminderAlarmManagerProvider.get(), noteItemFactoryProvider.get(), buildTypeBehaviorProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped, so the stored fields hold Dagger providers whichever
   * overload is called.
   */
  public static HomeViewModel_Factory create(
      javax.inject.Provider<NotesRepository> notesRepositoryProvider,
      javax.inject.Provider<LabelsRepository> labelsRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsProvider,
      javax.inject.Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      javax.inject.Provider<NoteItemFactory> noteItemFactoryProvider,
      javax.inject.Provider<BuildTypeBehavior> buildTypeBehaviorProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(notesRepositoryProvider), Providers.asDaggerProvider(labelsRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(reminderAlarmManagerProvider), Providers.asDaggerProvider(noteItemFactoryProvider), Providers.asDaggerProvider(buildTypeBehaviorProvider));
  }

  public static HomeViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<PrefsManager> prefsProvider,
      Provider<ReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<NoteItemFactory> noteItemFactoryProvider,
      Provider<BuildTypeBehavior> buildTypeBehaviorProvider) {
    return new HomeViewModel_Factory(notesRepositoryProvider, labelsRepositoryProvider, prefsProvider, reminderAlarmManagerProvider, noteItemFactoryProvider, buildTypeBehaviorProvider);
  }

  /**
   * The parameter order mirrors the HomeViewModel constructor: the handle, then the two
   * repositories, prefs, the alarm manager, the item factory and the build-type behavior.
   */
  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      NotesRepository notesRepository, LabelsRepository labelsRepository, PrefsManager prefs,
      ReminderAlarmManager reminderAlarmManager, NoteItemFactory noteItemFactory,
      BuildTypeBehavior buildTypeBehavior) {
    return new HomeViewModel(savedStateHandle, notesRepository, labelsRepository, prefs, reminderAlarmManager, noteItemFactory, buildTypeBehavior);
  }
}
