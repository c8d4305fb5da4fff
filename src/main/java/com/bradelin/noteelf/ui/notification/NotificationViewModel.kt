/*
 * Applies a notification action to the reminder of one note, then tells the activity to close.
 * Each action is a function on Reminder. changeReminder loads the note, saves a copy with the
 * changed reminder, sets the note's alarm again from that copy, and posts exitEvent.
 */
package com.bradelin.noteelf.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.Reminder
import com.bradelin.noteelf.model.ReminderAlarmManager
import com.bradelin.noteelf.receiver.AlarmReceiver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.Date

class NotificationViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val notesRepository: NotesRepository,
    private val reminderAlarmManager: ReminderAlarmManager,
) : ViewModel() {

    /**
     * Falls back to Note.NO_ID when the saved state has no note id.
     */
    private val noteId = savedStateHandle.get<Long>(AlarmReceiver.EXTRA_NOTE_ID) ?: Note.NO_ID

    private val _exitEvent = MutableLiveData<Event<Unit>>()
    val exitEvent: LiveData<Event<Unit>>
        get() = _exitEvent

    // A recurring reminder has already moved on to its next time when it fired, so it stays as is.
    fun markDone() = changeReminder { if (it.recurrence == null) it.copy(done = true) else it }

    /**
     * postponeTo builds the new reminder from the date picked in the activity.
     */
    fun postpone(date: Date) = changeReminder { it.postponeTo(date) }

    private fun changeReminder(change: (Reminder) -> Reminder) {
        viewModelScope.launch {
            val note = notesRepository.getNoteById(noteId)
            val reminder = note?.reminder
            // A note that is gone, or that no longer has a reminder, is left alone.
            if (note != null && reminder != null) {
                val updated = note.copy(reminder = change(reminder))
                notesRepository.updateNote(updated)
                // The alarm is set from the saved copy, so it matches what is stored.
                reminderAlarmManager.setNoteReminderAlarm(updated)
            }
            // Posted in every case, so the activity closes even when nothing changed.
            _exitEvent.value = Event(Unit)
        }
    }

    /**
     * Lets the injector build the view model with the SavedStateHandle as its only assisted
     * argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): NotificationViewModel
    }
}
