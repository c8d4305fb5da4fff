/*
 * Exercises reminders end to end under Robolectric. It covers the reminder alarm manager against
 * the shadow AlarmManager, a fired alarm through to the posted notification and its rescheduling,
 * the Done action handled by NotificationActivity, and setting a reminder from the editor's
 * dialog. All tests share the repositories of the app graph, so a note inserted in a test is what
 * the alarm code later reads. Work that runs after a fired alarm or a click is awaited with
 * waitFor, which polls the shadow services or views until the expected state shows.
 */
package com.bradelin.noteelf.model

import android.app.AlarmManager
import com.bradelin.noteelf.waitFor
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.receiver.AlarmReceiver
import com.bradelin.noteelf.ui.notification.NotificationActivity
import com.bradelin.noteelf.ui.edit.EditFragment
import com.bradelin.noteelf.ui.edit.Editor
import com.bradelin.noteelf.ui.edit.back
import com.bradelin.noteelf.ui.edit.hasText
import com.bradelin.noteelf.ui.main.MainActivity
import java.text.DateFormat
import stubs.api.ApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val notes = app.graph.notesRepositoryProvider.get()
    private val alarmManager = app.graph.reminderAlarmManagerProvider.get()
    /**
     * These are the Robolectric shadows of the system alarm and notification services. They are
     * read to see what the app scheduled and posted.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))


    @Test
    fun alarmsAreScheduledOnlyForPendingRemindersAndPastRecurringOnesMoveOn() = runBlocking {
        val inAnHour = System.currentTimeMillis() + HOUR
        // copy(id = 7) gives the note an id without saving it, since setNoteReminderAlarm is
        // handed the note directly.
        val note = testNote(reminder = Reminder(Date(inAnHour), null)).copy(id = 7)
        alarmManager.setNoteReminderAlarm(note)
        assertEquals(inAnHour, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        alarmManager.setNoteReminderAlarm(note.copy(reminder = note.reminder!!.copy(done = true)))
        // Setting the alarm again for a done reminder removes the alarm set before, rather than
        // leaving it in place.
        assertNull(alarms.peekNextScheduledAlarm())

        // This daily reminder is due one day before inAnHour, which is 23 hours in the past.
        // updateAllAlarms must move it forward exactly one day to inAnHour, store that date and
        // schedule it.
        val id = notes.insertNote(testNote(reminder = Reminder(Date(inAnHour - DAY), Recurrence.DAILY)))
        alarmManager.updateAllAlarms()
        assertEquals(inAnHour, notes.getNoteById(id)!!.reminder!!.date.time)
        assertEquals(inAnHour, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        alarmManager.removeAllAlarms()
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun firedDailyReminderPostsTheNotificationAndIsScheduledADayLater() = runBlocking {
        // The time is one second ahead, so the reminder is still pending when it is scheduled.
        val time = System.currentTimeMillis() + 1000
        val id = notes.insertNote(testNote("Call Bob", content = "About the car",
            reminder = Reminder(Date(time), Recurrence.DAILY)))
        alarmManager.setNoteReminderAlarm(notes.getNoteById(id)!!)
        // Firing the alarm by hand runs its receiver at once instead of waiting out the second.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)

        // The rescheduling happens off the main thread, so the new alarm is polled for before
        // anything is read.
        waitFor { alarms.peekNextScheduledAlarm() != null }
        // The notification is posted under the note id, converted to an int.
        val notification = notifications.getNotification(id.toInt())
        assertEquals("Call Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(AlarmReceiver.CHANNEL_ID, notification.channelId)
        assertEquals(listOf("Done", "Postpone"), notification.actions.map { it.title.toString() })
        // With a daily recurrence, the next trigger is time plus 86,400,000 ms, both in the alarm
        // and in the stored reminder.
        assertEquals(time + DAY, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals(time + DAY, notes.getNoteById(id)!!.reminder!!.date.time)
    }

    @Test
    fun doneActionOfAFiredReminderMarksItDoneAndClearsTheNotification() = runBlocking {
        val id = notes.insertNote(testNote(reminder = Reminder(Date(System.currentTimeMillis() + 1000), null)))
        alarmManager.setNoteReminderAlarm(notes.getNoteById(id)!!)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        waitFor { notifications.getNotification(id.toInt()) != null }

        // Builds the intent that the notification's Done action stands for: NotificationActivity
        // with the mark-done action and the note id.
        val intent = Intent(app, NotificationActivity::class.java)
            .setAction(NotificationActivity.ACTION_MARK_DONE)
            .putExtra(AlarmReceiver.EXTRA_NOTE_ID, id)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // The activity finishes once it has handled the intent, so finishing marks the point at
        // which results can be checked.
        waitFor { activity.isFinishing }
        assertTrue(notes.getNoteById(id)!!.reminder!!.done)
        assertNull(notifications.getNotification(id.toInt()))
        // No alarm remains, because the reminder had no recurrence and is now done.
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun reminderSetFromTheEditorShowsAsChipsAndRefusesAPastTime() = runBlocking {
        ApiStubServer.ensureStarted()
        // The reminder is an hour in the past, so the dialog opens with the invalid-time message
        // showing.
        val id = notes.insertNote(testNote("Dentist", reminder = Reminder(Date(System.currentTimeMillis() - HOUR), null)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(EditFragment.newInstance(id))
        // row(0) waits until the editor is on screen before the toolbar action runs.
        Editor(activity).apply { row(0) }.action(R.id.edit_reminder_item)
        // The app verifier's refusal may show over MainActivity too: pick the reminder dialog.
        fun reminderDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.invalid_time_txv) != null }
        waitFor { reminderDialog()?.findViewById<View>(R.id.invalid_time_txv)?.isShown == true }
        val dialog = reminderDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the positive button while the time is in the past leaves the dialog open.
        assertTrue(dialog.isShowing)

        // Tapping the date field opens a DatePickerDialog. Picking 1 January of next year makes
        // the time valid.
        dialog.findViewById<View>(R.id.date_foreground_view)!!.performClick()
        val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        (ShadowDialog.getShownDialogs().last { it is DatePickerDialog } as DatePickerDialog).apply {
            updateDate(nextYear, Calendar.JANUARY, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        // The invalid-time message is hidden once a future date is chosen.
        assertFalse(dialog.findViewById<View>(R.id.invalid_time_txv)!!.isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !dialog.isShowing }
        val reminder = notes.getNoteById(id)!!.reminder!!
        assertEquals(nextYear, Calendar.getInstance().apply { time = reminder.date }.get(Calendar.YEAR))
        // The saved reminder falls in next year, and the alarm is set for exactly its time.
        assertEquals(reminder.date.time, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        // The chip text uses the medium date and short time format of the default locale. It is
        // formatted the same way here so the strings match.
        val chipText = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(reminder.date)
        waitFor { activity.findViewById<View>(R.id.nav_host_fragment).hasText(chipText) }
        activity.back()
        // After going back, the home list shows the note's reminder chip with the same text.
        waitFor { activity.findViewById<View>(R.id.reminder_chip)?.let { it.isShown && (it as TextView).text == chipText } == true }
    }

    /**
     * Durations in milliseconds: an hour is 3,600,000 and a day is 24 times that, 86,400,000.
     */
    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
    }
}
