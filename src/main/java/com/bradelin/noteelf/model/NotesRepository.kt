/*
 * Wraps NotesDao and adds in-memory sorting and search. getNotes combines Room's flow of notes
 * with a flow of sort settings built from SharedPreferences change callbacks, so the list is
 * sorted again whenever either the data or the settings change. searchNotes filters that sorted
 * list, so its results keep the same order.
 */
package com.bradelin.noteelf.model

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

interface NotesRepository {
    suspend fun insertNote(note: Note): Long
    suspend fun updateNote(note: Note)
    suspend fun updateNotes(notes: List<Note>)
    suspend fun deleteNote(note: Note)
    suspend fun getNoteById(id: Long): Note?
    suspend fun getNoteByIdWithLabels(id: Long): NoteWithLabels?
    suspend fun getNotesWithReminder(): List<Note>
    suspend fun getAllNotesWithLabels(): List<NoteWithLabels>

    /** All notes, in the order of the sort settings (followed when they change). */
    fun getNotes(): Flow<List<NoteWithLabels>>

    /** The notes whose title, text or a list item contains [query], ignoring case, sorted as [getNotes]. */
    fun searchNotes(query: String): Flow<List<NoteWithLabels>>
    suspend fun clearAllData()
}

class DefaultNotesRepository @Inject constructor(
    private val notesDao: NotesDao,
    private val prefs: PrefsManager,
) : NotesRepository {

    override suspend fun insertNote(note: Note) = notesDao.insert(note)

    override suspend fun updateNote(note: Note) = notesDao.update(note)

    override suspend fun updateNotes(notes: List<Note>) = notesDao.updateAll(notes)

    override suspend fun deleteNote(note: Note) = notesDao.delete(note)

    override suspend fun getNoteById(id: Long) = notesDao.getById(id)

    override suspend fun getNoteByIdWithLabels(id: Long) = notesDao.getByIdWithLabels(id)

    override suspend fun getNotesWithReminder() = notesDao.getAllWithReminder()

    override suspend fun getAllNotesWithLabels() = notesDao.getAllWithLabels()

    /**
     * Each emission sorts the latest notes with the latest settings; combine emits only after both
     * flows have produced a value.
     */
    override fun getNotes(): Flow<List<NoteWithLabels>> =
        combine(notesDao.getAllWithLabelsFlow(), sortSettingsFlow()) { notes, sort ->
            notes.sortedWith(comparatorFor(sort))
        }

    override fun searchNotes(query: String): Flow<List<NoteWithLabels>> {
        // Surrounding spaces are dropped; an empty or all-space query matches every note, since
        // every string contains the empty string.
        val text = query.trim()
        // Matching is case-insensitive and can hit anywhere in the text; label names are not
        // searched.
        return getNotes().map { notes ->
            notes.filter { (note) ->
                note.title.contains(text, true) || note.content.contains(text, true) ||
                    note.items.any { it.content.contains(text, true) }
            }
        }
    }

    override suspend fun clearAllData() = notesDao.clear()

    /**
     * Turns preference callbacks into a flow of SortSettings. The listener is registered before
     * the first send, so a change made in between is still delivered. distinctUntilChanged drops
     * the repeats caused by unrelated keys, and by the setter writing two keys in one apply.
     */
    private fun sortSettingsFlow() = callbackFlow {
        // Fires for any key, not only the sort keys; trySend is used because the callback is not a
        // suspending context.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(prefs.sortSettings) }
        prefs.prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.sortSettings)
        // Unregisters the listener when the collector cancels.
        awaitClose { prefs.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /**
     * Builds an ascending comparator for the chosen field, then reverses the whole of it for
     * DESCENDING; sortedWith is stable, so notes with equal keys keep the DAO's order.
     */
    private fun comparatorFor(sort: SortSettings): Comparator<NoteWithLabels> {
        val comparator: Comparator<NoteWithLabels> = when (sort.field) {
            // Title order ignores case, so apple sorts before Banana.
            SortField.TITLE -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.note.title }
            SortField.ADDED_DATE -> compareBy { it.note.addedDate }
            SortField.MODIFIED_DATE -> compareBy { it.note.lastModifiedDate }
        }
        return if (sort.direction == SortDirection.DESCENDING) comparator.reversed() else comparator
    }
}
