/*
 * Each stream wraps its value in Event, so an observer that subscribes again, for instance after
 * its view is recreated, does not handle the same value twice. The setters assign value directly
 * and so must be called on the main thread.
 */
package com.bradelin.noteelf.ui

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.ReminderAlarmManager
import javax.inject.Inject

/**
 * Activity-scoped channel between screens: the notes list shows the messages, the editor hears of
 * labels and reminders set in its dialogs.
 */
class SharedViewModel @Inject constructor(
    notesRepository: NotesRepository,
    reminderAlarmManager: ReminderAlarmManager,
) : ViewModel() {

    /**
     * The Event holds a string resource id for the notes list to show.
     */
    private val _messageEvent = MutableLiveData<Event<Int>>()
    val messageEvent: LiveData<Event<Int>> get() = _messageEvent

    private val _labelAddEvent = MutableLiveData<Event<Label>>()
    val labelAddEvent: LiveData<Event<Label>> get() = _labelAddEvent

    private val _reminderChangeEvent = MutableLiveData<Event<Note>>()
    val reminderChangeEvent: LiveData<Event<Note>> get() = _reminderChangeEvent

    fun onBlankNoteDiscarded() {
        showMessage(R.string.main_message_blank_note_discarded)
    }

    fun noteDeleted(note: Note) {
        showMessage(R.string.main_message_note_deleted)
    }

    fun labelAdded(label: Label) {
        _labelAddEvent.value = Event(label)
    }

    /**
     * EditFragment forwards this to EditViewModel.onReminderChanged, which ignores notes other
     * than the one being edited.
     */
    fun reminderChanged(note: Note) {
        _reminderChangeEvent.value = Event(note)
    }

    private fun showMessage(@StringRes message: Int) {
        _messageEvent.value = Event(message)
    }
}
