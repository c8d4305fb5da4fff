/*
 * Dagger factory that produces a LabelsDao from a NotesDatabase through DatabaseModule. Each get
 * pulls the database from the stored provider and passes it to the static providesLabelsDao, which
 * throws if the module returns null. The two create overloads differ only in taking a javax.inject
 * provider, which is first adapted to Dagger's Provider type.
 */
package com.bradelin.noteelf.di;

import com.bradelin.noteelf.model.LabelsDao;
import com.bradelin.noteelf.model.NotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvidesLabelsDaoFactory implements Factory<LabelsDao> {
  private final Provider<NotesDatabase> databaseProvider;

  public DatabaseModule_ProvidesLabelsDaoFactory(Provider<NotesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LabelsDao get() {
    // The factory keeps no result, so any reuse of the DAO depends on the module or on how the
    // component scopes this binding.
    return providesLabelsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidesLabelsDaoFactory create(
      javax.inject.Provider<NotesDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesLabelsDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static DatabaseModule_ProvidesLabelsDaoFactory create(
      Provider<NotesDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesLabelsDaoFactory(databaseProvider);
  }

  public static LabelsDao providesLabelsDao(NotesDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesLabelsDao(database));
  }
}
