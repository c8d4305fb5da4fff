package com.bradelin.noteelf.ui.note

import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteWithLabels
import com.bradelin.noteelf.model.PrefsManager
import javax.inject.Inject

/** A note card of the list: the note and its labels, by name. */
data class NoteItem(val note: Note, val labels: List<Label>)

/** Builds the list items; the card's display settings are read by the list itself. */
class NoteItemFactory @Inject constructor(@Suppress("UNUSED_PARAMETER") prefs: PrefsManager) {

    fun createNoteItem(noteWithLabels: NoteWithLabels) = NoteItem(
        noteWithLabels.note,
        noteWithLabels.labels.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }),
    )
}
