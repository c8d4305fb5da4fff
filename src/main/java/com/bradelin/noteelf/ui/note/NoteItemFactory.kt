package com.bradelin.noteelf.ui.note

import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteWithLabels
import com.bradelin.noteelf.model.PrefsManager
import javax.inject.Inject

sealed interface NoteListItem {
    data class Header(val title: String) : NoteListItem
    data class NoteItem(val id: Long, val note: Note, val labels: List<Label>, val checked: Boolean = false) : NoteListItem
}

typealias Header = NoteListItem.Header
typealias NoteItem = NoteListItem.NoteItem

/** Builds the list items; the card's display settings are read by the list itself. */
class NoteItemFactory @Inject constructor(@Suppress("UNUSED_PARAMETER") prefs: PrefsManager) {

    fun createNoteItem(noteWithLabels: NoteWithLabels) = NoteItem(
        noteWithLabels.note.id,
        noteWithLabels.note,
        noteWithLabels.labels.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }),
    )
}
