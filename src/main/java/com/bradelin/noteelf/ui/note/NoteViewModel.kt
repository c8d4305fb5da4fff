package com.bradelin.noteelf.ui.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** What a notes list screen shows. */
abstract class NoteViewModel : ViewModel() {
    abstract val noteItems: LiveData<List<NoteItem>>
}
