/*
 * Holds a note's reminder time, optional recurrence and done flag, and uses Calendar to compute
 * the next occurrence of a recurring reminder.
 */
package com.bradelin.noteelf.model

import java.util.Calendar
import java.util.Date

enum class Recurrence { DAILY, WEEKLY, MONTHLY, YEARLY }

data class Reminder(val date: Date, val recurrence: Recurrence?, val done: Boolean = false) {

    /** The first time of the recurrence strictly after now, stepping from [date]; null without recurrence. */
    fun findNextReminder(): Reminder? {
        val field = when (recurrence ?: return null) {
            Recurrence.DAILY -> Calendar.DAY_OF_YEAR
            Recurrence.WEEKLY -> Calendar.WEEK_OF_YEAR
            Recurrence.MONTHLY -> Calendar.MONTH
            Recurrence.YEARLY -> Calendar.YEAR
        }
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { time = date }
        // The do-while always advances at least once, so a future date still moves one period on.
        // Example: daily at 9:00 from two days ago, with now at 10:00, steps to yesterday 9:00,
        // then today 9:00, then tomorrow 9:00, which is returned.
        do {
            calendar.add(field, 1)
        } while (calendar.timeInMillis <= now)
        // The new reminder has done = false by default.
        return Reminder(calendar.time, recurrence)
    }

    /**
     * Keeps the recurrence and clears done.
     */
    fun postponeTo(date: Date) = copy(date = date, done = false)
}
