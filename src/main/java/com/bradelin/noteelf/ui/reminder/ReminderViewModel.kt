/*
 * Holds the reminder being edited for the notes whose ids are in the saved state, and writes it to
 * every one of them. On creation it loads the notes and starts from the first reminder found, or
 * from a new one. Every edit goes through setDetails, which updates details and invalidTime
 * together. Saving puts the same reminder, or null to remove it, on each note, stores the notes in
 * one update, sets each note's alarm again and posts the saved notes.
 */
package com.bradelin.noteelf.ui.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.Recurrence
import com.bradelin.noteelf.model.Reminder
import com.bradelin.noteelf.model.ReminderAlarmManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.Calendar

class ReminderViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val notesRepository: NotesRepository,
    private val reminderAlarmManager: ReminderAlarmManager,
) : ViewModel() {

    /**
     * With no ids the array is empty, so saving updates no notes.
     */
    private val noteIds = savedStateHandle.get<LongArray>(ReminderDialog.ARG_NOTE_IDS) ?: LongArray(0)

    private val _details = MutableLiveData<Reminder>()
    val details: LiveData<Reminder>
        get() = _details

    /**
     * True while the edited time is at or before now.
     */
    private val _invalidTime = MutableLiveData(false)
    val invalidTime: LiveData<Boolean>
        get() = _invalidTime

    private val _isEditingReminder = MutableLiveData(false)
    val isEditingReminder: LiveData<Boolean>
        get() = _isEditingReminder

    /** The notes as saved; the dialog closes on it. */
    private val _reminderChangeEvent = MutableLiveData<Event<List<Note>>>()
    val reminderChangeEvent: LiveData<Event<List<Note>>>
        get() = _reminderChangeEvent

    init {
        viewModelScope.launch {
            // With several notes, the first note in id order that has a reminder gives the
            // starting values.
            val reminder = loadNotes().firstNotNullOfOrNull { it.reminder }
            _isEditingReminder.value = reminder != null
            // A new reminder starts an hour from now.
            setDetails(reminder ?: Reminder(Calendar.getInstance().apply {
                // Seconds and milliseconds are zeroed, so 14:23:41 becomes 15:23:00.
                add(Calendar.HOUR_OF_DAY, 1)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time, null))
        }
    }

    /**
     * Month is zero-based, as Calendar.set expects. The time of day is kept.
     */
    fun changeDate(year: Int, month: Int, day: Int) = changeCalendar { set(year, month, day) }

    /**
     * Keeps the date and changes only the hour and minute.
     */
    fun changeTime(hour: Int, minute: Int) = changeCalendar {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    fun changeRecurrence(recurrence: Recurrence?) {
        // Does nothing until the first details are set.
        setDetails(_details.value?.copy(recurrence = recurrence) ?: return)
    }

    /** Saves the reminder on every note and schedules it; refused while its time is past. */
    fun createReminder() {
        val details = _details.value ?: return
        // Checked again because time moves on while the dialog is open, so a time that was valid
        // when picked can be past by the time it is saved.
        if (isPast(details)) {
            _invalidTime.value = true
            return
        }
        // A new Reminder built from the date and recurrence only, so any other fields of the
        // edited reminder, such as done, are not carried over.
        saveReminder(Reminder(details.date, details.recurrence))
    }

    fun deleteReminder() = saveReminder(null)

    private fun saveReminder(reminder: Reminder?) {
        viewModelScope.launch {
            // Notes are loaded again here, so a note deleted in the meantime is skipped.
            val updated = loadNotes().map { it.copy(reminder = reminder) }
            notesRepository.updateNotes(updated)
            updated.forEach { reminderAlarmManager.setNoteReminderAlarm(it) }
            _reminderChangeEvent.value = Event(updated)
        }
    }

    /**
     * Ids with no matching note are dropped.
     */
    private suspend fun loadNotes(): List<Note> = noteIds.toList().mapNotNull { notesRepository.getNoteById(it) }

    private fun changeCalendar(change: Calendar.() -> Unit) {
        val details = _details.value ?: return
        val calendar = Calendar.getInstance().apply { time = details.date }
        calendar.change()
        setDetails(details.copy(date = calendar.time))
    }

    private fun setDetails(details: Reminder) {
        _details.value = details
        _invalidTime.value = isPast(details)
    }

    /**
     * A time equal to now also counts as past.
     */
    private fun isPast(details: Reminder) = details.date.time <= System.currentTimeMillis()

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ReminderViewModel
    }
}
