/*
 * Schedules and cancels per-note reminder alarms on AlarmManager, each as a broadcast
 * PendingIntent to AlarmReceiver keyed by the note id.
 */
package com.bradelin.noteelf.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.getSystemService
import com.bradelin.noteelf.model.ReminderAlarmCallback
import javax.inject.Inject

class ReceiverAlarmCallback @Inject constructor(private val context: Context) : ReminderAlarmCallback {

    private val alarmManager = context.getSystemService<AlarmManager>()!!

    override fun addAlarm(noteId: Long, time: Long) {
        val intent = alarmIntent(noteId)
        // From Android 12, exact alarms need the user's permission; without it an inexact alarm is
        // set, which may fire later than time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent)
        }
    }

    override fun removeAlarm(noteId: Long) {
        alarmManager.cancel(alarmIntent(noteId))
    }

    private fun alarmIntent(noteId: Long): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(AlarmReceiver.ACTION_ALARM)
            .putExtra(AlarmReceiver.EXTRA_NOTE_ID, noteId)
        // Using the note id as request code gives one PendingIntent per note, so a new addAlarm
        // replaces the old alarm and removeAlarm matches it.
        return PendingIntent.getBroadcast(context, noteId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
