/*
 * Gives Dagger the Room database and its two DAOs; the DAOs are taken from the database instance
 * passed in, not built separately.
 */
package com.bradelin.noteelf.di

import android.content.Context
import androidx.room.Room
import com.bradelin.noteelf.model.LabelsDao
import com.bradelin.noteelf.model.NotesDao
import com.bradelin.noteelf.model.NotesDatabase
import dagger.Module
import dagger.Provides

@Module
object DatabaseModule {

    /**
     * Opens the database named by NotesDatabase.DATABASE_NAME; no migrations are added to the
     * builder.
     */
    @Provides
    fun providesDatabase(context: Context): NotesDatabase =
        Room.databaseBuilder(context, NotesDatabase::class.java, NotesDatabase.DATABASE_NAME).build()

    @Provides
    fun providesNotesDao(database: NotesDatabase): NotesDao = database.notesDao()

    @Provides
    fun providesLabelsDao(database: NotesDatabase): LabelsDao = database.labelsDao()
}
