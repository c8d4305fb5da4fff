/*
 * Decides when a note's alarm is added or removed and leaves the scheduling itself to a
 * ReminderAlarmCallback. A recurring reminder whose time has passed is advanced, saved through
 * NotesRepository and then scheduled. updateAllAlarms applies these rules to every note that has a
 * reminder stored.
 */
package com.bradelin.noteelf.model

import javax.inject.Inject

interface ReminderAlarmCallback {
    fun addAlarm(noteId: Long, time: Long)
    fun removeAlarm(noteId: Long)
}

class ReminderAlarmManager @Inject constructor(
    private val notesRepository: NotesRepository,
    private val alarmCallback: ReminderAlarmCallback,
) {

    /** Schedules the note's reminder, or cancels its alarm when it has none, is done or is past. */
    fun setNoteReminderAlarm(note: Note) {
        val reminder = note.reminder
        // A reminder time equal to the current time counts as past.
        if (reminder != null && !reminder.done && reminder.date.time > System.currentTimeMillis()) {
            alarmCallback.addAlarm(note.id, reminder.date.time)
        } else {
            alarmCallback.removeAlarm(note.id)
        }
    }

    /** Moves a recurring reminder to its next time, saves the note and schedules it. */
    suspend fun setNextNoteReminderAlarm(note: Note) {
        // Nothing happens when there is no reminder or no recurrence.
        val next = note.reminder?.findNextReminder() ?: return
        val updated = note.copy(reminder = next)
        // Saved before scheduling, so the stored reminder matches the alarm.
        notesRepository.updateNote(updated)
        setNoteReminderAlarm(updated)
    }

    suspend fun updateAllAlarms() {
        for (note in notesRepository.getNotesWithReminder()) {
            // Non-null because the query returns only rows with reminder_date set.
            val reminder = note.reminder!!
            // Only recurring, not-done reminders at or before now are advanced; all others are
            // scheduled if in the future or cancelled otherwise.
            if (reminder.recurrence != null && !reminder.done && reminder.date.time <= System.currentTimeMillis()) {
                setNextNoteReminderAlarm(note)
            } else {
                setNoteReminderAlarm(note)
            }
        }
    }

    fun removeAlarm(noteId: Long) = alarmCallback.removeAlarm(noteId)

    /**
     * Cancels alarms only for notes that have a reminder stored.
     */
    suspend fun removeAllAlarms() {
        for (note in notesRepository.getNotesWithReminder()) {
            alarmCallback.removeAlarm(note.id)
        }
    }
}
