/*
 * Supplies the home list and the sort choice. Each emission of the repository's notes flow is
 * filtered, turned into NoteItems, then exposed as LiveData, so the list refreshes while observed.
 * A note is dropped if any of its labels is hidden: labels [A, B hidden] drop it, while a note
 * with no labels passes because none is true on an empty list.
 */
package com.bradelin.noteelf.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.bradelin.noteelf.model.LabelsRepository
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.model.ReminderAlarmManager
import com.bradelin.noteelf.model.SortSettings
import com.bradelin.noteelf.ui.note.NoteItemFactory
import com.bradelin.noteelf.ui.note.NoteItem
import com.bradelin.noteelf.ui.note.NoteViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map

class HomeViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    notesRepository: NotesRepository,
    labelsRepository: LabelsRepository,
    private val prefs: PrefsManager,
    reminderAlarmManager: ReminderAlarmManager,
    noteItemFactory: NoteItemFactory,
    buildTypeBehavior: BuildTypeBehavior,
) : NoteViewModel() {

    /** Every note but those carrying a hidden label, in the sort order (which it follows). */
    override val noteItems: LiveData<List<NoteItem>> = notesRepository.getNotes().map { notes ->
        notes.filter { note -> note.labels.none { it.hidden } }.map { noteItemFactory.createNoteItem(it) }
    }.asLiveData()

    /**
     * No backing field: every read and write goes to prefs, so the view model holds no copy of its
     * own.
     */
    var sortSettings: SortSettings
        get() = prefs.sortSettings
        set(value) {
            prefs.sortSettings = value
        }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): HomeViewModel
    }
}
