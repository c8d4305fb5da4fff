/*
 * Room queries for labels and for the label_refs links, plus one transaction that replaces a
 * note's whole label set. Single lookups return null when no row matches.
 */
package com.bradelin.noteelf.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * An abstract class rather than an interface, so setNoteLabels can have a body that Room wraps in
 * a transaction.
 */
@Dao
abstract class LabelsDao {

    @Insert
    abstract suspend fun insert(label: Label): Long

    @Update
    abstract suspend fun update(label: Label)

    @Delete
    abstract suspend fun delete(label: Label)

    @Query("SELECT * FROM labels WHERE id = :id")
    abstract suspend fun getById(id: Long): Label?

    @Query("SELECT * FROM labels WHERE name = :name")
    abstract suspend fun getByName(name: String): Label?

    @Query("SELECT * FROM labels ORDER BY name COLLATE NOCASE")
    abstract fun getAll(): Flow<List<Label>>

    @Query("DELETE FROM label_refs WHERE noteId = :noteId")
    abstract suspend fun deleteRefsForNote(noteId: Long)

    /**
     * IGNORE skips pairs that already exist, so duplicate ids in the input do no harm.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRefs(refs: List<LabelRef>)

    /**
     * Deleting and inserting inside one transaction means observers never see the note half
     * relabelled; an empty labelIds leaves the note with no labels.
     */
    @Transaction
    open suspend fun setNoteLabels(noteId: Long, labelIds: Collection<Long>) {
        deleteRefsForNote(noteId)
        insertRefs(labelIds.map { LabelRef(noteId, it) })
    }

    @Query("DELETE FROM labels")
    abstract suspend fun clear()
}
