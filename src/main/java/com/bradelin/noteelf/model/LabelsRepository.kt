/*
 * Exposes label storage behind an interface; the default implementation passes every call straight
 * to LabelsDao and adds no caching or checks of its own.
 */
package com.bradelin.noteelf.model

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

interface LabelsRepository {
    /** Throws android.database.sqlite.SQLiteConstraintException when the name is already used. */
    suspend fun insertLabel(label: Label): Long
    suspend fun updateLabel(label: Label)
    suspend fun deleteLabel(label: Label)
    suspend fun getLabelById(id: Long): Label?
    suspend fun getLabelByName(name: String): Label?
    fun getAllLabels(): Flow<List<Label>>
    /**
     * Replaces the note's labels with exactly labelIds in one transaction.
     */
    suspend fun setNoteLabels(noteId: Long, labelIds: Collection<Long>)
    /**
     * Adds links without removing existing ones; pairs already present are skipped.
     */
    suspend fun insertLabelRefs(refs: List<LabelRef>)
    /**
     * Deletes every label, and the cascading foreign key on label_refs removes their links.
     */
    suspend fun clearAllData()
}

class DefaultLabelsRepository @Inject constructor(private val labelsDao: LabelsDao) : LabelsRepository {

    override suspend fun insertLabel(label: Label) = labelsDao.insert(label)

    override suspend fun updateLabel(label: Label) = labelsDao.update(label)

    override suspend fun deleteLabel(label: Label) = labelsDao.delete(label)

    override suspend fun getLabelById(id: Long) = labelsDao.getById(id)

    override suspend fun getLabelByName(name: String) = labelsDao.getByName(name)

    /**
     * A Flow that emits the name-ordered list again whenever the labels table changes.
     */
    override fun getAllLabels() = labelsDao.getAll()

    override suspend fun setNoteLabels(noteId: Long, labelIds: Collection<Long>) =
        labelsDao.setNoteLabels(noteId, labelIds)

    override suspend fun insertLabelRefs(refs: List<LabelRef>) = labelsDao.insertRefs(refs)

    override suspend fun clearAllData() = labelsDao.clear()
}
