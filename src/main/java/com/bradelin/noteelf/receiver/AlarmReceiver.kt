/*
 * Handles a reminder alarm broadcast: it reads the note id, loads the note off the main thread
 * and, if the note still has a reminder not marked done, posts a notification with done and
 * postpone actions. It then asks ReminderAlarmManager for the note's next alarm. Fields are
 * injected by super.onReceive, and goAsync keeps the broadcast alive until the coroutine ends.
 */
package com.bradelin.noteelf.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.ReminderAlarmManager
import com.bradelin.noteelf.ui.notification.NotificationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Posts a note's reminder notification when its alarm fires, and schedules the next time of a recurring one. */
@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var reminderAlarmManager: ReminderAlarmManager

    @Inject
    lateinit var notesRepository: NotesRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Injects reminderAlarmManager and notesRepository through the application, so it must
        // come before any use of them.
        super.onReceive(context, intent)
        if (intent.action != ACTION_ALARM) return
        // A missing extra falls back to Note.NO_ID; nothing is posted unless the lookup returns a
        // note.
        val noteId = intent.getLongExtra(EXTRA_NOTE_ID, Note.NO_ID)
        // goAsync keeps the broadcast alive after onReceive returns; finish in the finally block
        // releases it even when loading or posting throws.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val note = notesRepository.getNoteById(noteId)
                val reminder = note?.reminder
                // A deleted note, a note whose reminder was removed, or one already marked done
                // gets no notification and no next alarm.
                if (note != null && reminder != null && !reminder.done) {
                    showNotification(context, note)
                    reminderAlarmManager.setNextNoteReminderAlarm(note)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun showNotification(context: Context, note: Note) {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists leaves it unchanged, so this runs before every
        // post to make sure the channel exists.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.reminder_channel_name))
                .build()
        )
        val text = note.asText().content
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_reminder_notification)
            .setContentTitle(note.title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .addAction(R.drawable.ic_reminder_done, context.getString(R.string.reminder_action_done),
                actionIntent(context, note.id, NotificationActivity.ACTION_MARK_DONE))
            .addAction(R.drawable.ic_reminder_time, context.getString(R.string.reminder_action_postpone),
                actionIntent(context, note.id, NotificationActivity.ACTION_POSTPONE))
        // Tapping the body opens the app's launch activity; if the package has no launch intent,
        // the notification has no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        // The note id, cut to Int, is the notification id, so a later alarm for the same note
        // replaces its notification.
        manager.notify(note.id.toInt(), builder.build())
    }

    private fun actionIntent(context: Context, noteId: Long, action: String): PendingIntent {
        val intent = Intent(context, NotificationActivity::class.java)
            .setAction(action)
            .putExtra(EXTRA_NOTE_ID, noteId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both actions use the note id as request code but differ in action, so they stay separate
        // PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        return PendingIntent.getActivity(context, noteId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val ACTION_ALARM = "com.bradelin.noteelf.reminder.ALARM"
        const val EXTRA_NOTE_ID = "noteId"
        const val CHANNEL_ID = "reminders"
    }
}
