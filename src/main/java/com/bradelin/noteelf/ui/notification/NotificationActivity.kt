/*
 * Opened from an action on a reminder notification. It runs that action through
 * NotificationViewModel and closes when the view model posts exitEvent. Mark done runs at once.
 * Postpone first shows a time picker, and cancelling the picker closes the activity with no
 * change. On exit it removes the notification whose id is the note id.
 */
package com.bradelin.noteelf.ui.notification

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.app.NotificationManagerCompat
import com.bradelin.noteelf.databinding.ActivityNotificationBinding
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.receiver.AlarmReceiver
import com.bradelin.noteelf.ui.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/** Carries out a reminder notification's actions: done, or postpone to a time picked here. */
@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    @Inject
    lateinit var viewModelFactory: NotificationViewModel.Factory

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityNotificationBinding.inflate(layoutInflater).root)

        // Posted after the change is saved, or when no note or reminder was found. The
        // notification id is the note id cut to an Int.
        viewModel.exitEvent.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            NotificationManagerCompat.from(this)
                .cancel(intent.getLongExtra(AlarmReceiver.EXTRA_NOTE_ID, Note.NO_ID).toInt())
            finish()
        }

        // Any other action closes the activity at once without touching the note.
        when (intent.action) {
            ACTION_MARK_DONE -> viewModel.markDone()
            ACTION_POSTPONE -> showPostponeTimePicker()
            else -> finish()
        }
    }

    /** The picked time today, or tomorrow when it has passed already. */
    private fun showPostponeTimePicker() {
        // The picker opens one hour from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val dialog = TimePickerDialog(this, { _, hour, minute ->
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Example: at 18:30, a pick of 9:00 has already passed today and becomes 9:00
            // tomorrow. A pick of 18:30 also moves to tomorrow, because seconds are zeroed and a
            // time equal to now counts as passed.
            if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
            viewModel.postpone(calendar.time)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this))
        // Backing out of the picker leaves the reminder as it was.
        dialog.setOnCancelListener { finish() }
        dialog.show()
    }

    companion object {
        /**
         * Action strings matched against the intent that started the activity.
         */
        const val ACTION_MARK_DONE = "com.bradelin.noteelf.reminder.MARK_DONE"
        const val ACTION_POSTPONE = "com.bradelin.noteelf.reminder.POSTPONE"
    }
}
