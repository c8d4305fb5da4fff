/*
 * Turns a search query kept in the SavedStateHandle into a live list of note items for the note
 * screen base class. search writes the query under the QUERY key, and getStateFlow emits each new
 * value. flatMapLatest then switches to the repository's search flow for that value and drops the
 * previous one. Each emitted list of notes is mapped item by item through the factory and exposed
 * as LiveData. Because the query lives in the handle, it is restored with the saved state.
 */
package com.bradelin.noteelf.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.bradelin.noteelf.model.LabelsRepository
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.model.ReminderAlarmManager
import com.bradelin.noteelf.ui.note.NoteItemFactory
import com.bradelin.noteelf.ui.note.NoteItem
import com.bradelin.noteelf.ui.note.NoteViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class SearchViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    notesRepository: NotesRepository,
    labelsRepository: LabelsRepository,
    prefs: PrefsManager,
    reminderAlarmManager: ReminderAlarmManager,
    noteItemFactory: NoteItemFactory,
) : NoteViewModel() {

    /** The notes matching the query; all of them while it is empty. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val noteItems: LiveData<List<NoteItem>> = savedStateHandle.getStateFlow(QUERY, "")
        .flatMapLatest { notesRepository.searchNotes(it) }
        .map { notes -> notes.map { noteItemFactory.createNoteItem(it) } }
        .asLiveData()

    /**
     * Setting a string equal to the current query emits nothing new, since a state flow skips
     * equal values.
     */
    fun search(query: String) {
        savedStateHandle[QUERY] = query
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): SearchViewModel
    }

    companion object {
        private const val QUERY = "query"
    }
}
