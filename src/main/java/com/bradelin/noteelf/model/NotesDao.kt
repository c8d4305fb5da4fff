/*
 * Room access to the notes table, including queries that also load each note's labels through the
 * label_refs junction.
 */
package com.bradelin.noteelf.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NotesDao {

    @Insert
    suspend fun insert(note: Note): Long

    @Update
    suspend fun update(note: Note)

    /**
     * Rows are matched by primary key; a note with no stored row is not inserted.
     */
    @Update
    suspend fun updateAll(notes: List<Note>)

    @Delete
    suspend fun delete(note: Note)

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getById(id: Long): Note?

    @Transaction
    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getByIdWithLabels(id: Long): NoteWithLabels?

    @Query("SELECT * FROM notes WHERE reminder_date IS NOT NULL")
    suspend fun getAllWithReminder(): List<Note>

    @Transaction
    @Query("SELECT * FROM notes")
    suspend fun getAllWithLabels(): List<NoteWithLabels>

    /**
     * Emits again whenever Room sees a change in a table that this query or its relation reads.
     */
    @Transaction
    @Query("SELECT * FROM notes")
    fun getAllWithLabelsFlow(): Flow<List<NoteWithLabels>>

    /**
     * Removes every note, and their label links go through the cascading foreign key.
     */
    @Query("DELETE FROM notes")
    suspend fun clear()
}
