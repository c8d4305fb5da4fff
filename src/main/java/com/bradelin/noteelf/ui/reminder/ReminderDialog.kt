/*
 * A dialog that edits one reminder for one or more notes given by id. ReminderViewModel holds the
 * date, time and recurrence being edited. The input fields and the pickers read its details and
 * send changes back through it. The remove button shows only while isEditingReminder is true,
 * meaning one of the notes already had a reminder. When a save succeeds, each saved note is passed
 * to the shared view model.
 */
package com.bradelin.noteelf.ui.reminder

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.DialogReminderBinding
import com.bradelin.noteelf.model.Recurrence
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.assistedViewModel
import com.bradelin.noteelf.ui.sharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

/** Sets, changes or removes the reminder of the notes given in its arguments. */
@AndroidEntryPoint
class ReminderDialog : Hilt_ReminderDialog() {

    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    @Inject
    lateinit var viewModelFactory: ReminderViewModel.Factory

    /**
     * Built from the SavedStateHandle from which ReminderViewModel reads the ARG_NOTE_IDS array.
     */
    private val viewModel by assistedViewModel { viewModelFactory.create(it) }
    private val sharedViewModel by sharedViewModel { sharedViewModelProvider }

    // The notification that a reminder posts needs this permission from Android 13.
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val binding = DialogReminderBinding.inflate(LayoutInflater.from(builder.context))
        // The buttons get null listeners here. The listeners set when the dialog shows replace the
        // default click behaviour, so a tap does not dismiss the dialog by itself.
        val dialog = builder
            .setTitle(R.string.reminder_title)
            .setView(binding.root)
            .setPositiveButton(R.string.reminder_action_set, null)
            .setNegativeButton(R.string.reminder_action_cancel, null)
            .setNeutralButton(R.string.reminder_action_remove, null)
            .create()
        // Set and remove close the dialog only once saved (reminderChangeEvent).
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // On Android 13 and up, permission is requested when it is missing. The request is
                // not waited for, and the reminder is saved whatever the answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                viewModel.createReminder()
            }
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
                setOnClickListener { viewModel.deleteReminder() }
                // Initial visibility. The isEditingReminder observer below updates it if the value
                // changes later.
                isVisible = viewModel.isEditingReminder.value == true
            }
        }

        // Redraws the date, time and recurrence fields on every change to the edited reminder.
        viewModel.details.observe(this) { reminder ->
            binding.dateInput.setText(DateFormat.getDateInstance().format(reminder.date))
            binding.timeInput.setText(android.text.format.DateFormat.getTimeFormat(requireContext()).format(reminder.date))
            // The recurrence is looked up by its position in RECURRENCES, and the same index picks
            // its name. A null recurrence is index 0.
            binding.recurrenceTxv.text = getString(RECURRENCE_NAMES[RECURRENCES.indexOf(reminder.recurrence)])
        }
        viewModel.invalidTime.observe(this) { binding.invalidTimeTxv.isVisible = it }
        // The button may not exist before the dialog is shown, so the safe call skips it then.
        viewModel.isEditingReminder.observe(this) { dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.isVisible = it }
        viewModel.reminderChangeEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { notes ->
                notes.forEach(sharedViewModel::reminderChanged)
                // Closes only after the save has run, so a refused time keeps the dialog open.
                dismiss()
            }
        }

        binding.dateForegroundView.setOnClickListener { showDatePicker() }
        binding.timeForegroundView.setOnClickListener { showTimePicker() }
        binding.recurrenceForegroundView.setOnClickListener { showRecurrenceChoice() }
        return dialog
    }

    /**
     * Null until the view model has set its first details, so the pickers do nothing before then.
     */
    private fun selectedCalendar(): Calendar? {
        val reminder = viewModel.details.value ?: return null
        return Calendar.getInstance().apply { time = reminder.date }
    }

    private fun showDatePicker() {
        val calendar = selectedCalendar() ?: return
        // Month is zero-based in both Calendar and DatePickerDialog, so it passes through
        // unchanged.
        DatePickerDialog(requireContext(), { _, year, month, day -> viewModel.changeDate(year, month, day) },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showTimePicker() {
        val calendar = selectedCalendar() ?: return
        TimePickerDialog(requireContext(), { _, hour, minute -> viewModel.changeTime(hour, minute) },
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
            android.text.format.DateFormat.is24HourFormat(requireContext())).show()
    }

    private fun showRecurrenceChoice() {
        val details = viewModel.details.value ?: return
        // The current recurrence's index is the checked row of the choice list.
        val selected = RECURRENCES.indexOf(details.recurrence)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.reminder_recurrence)
            .setSingleChoiceItems(RECURRENCE_NAMES.map { getString(it) }.toTypedArray(), selected) { dialog, which ->
                viewModel.changeRecurrence(RECURRENCES[which])
                // A choice closes the list at once; the recurrence field updates through the
                // details observer.
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        const val ARG_NOTE_IDS = "noteIds"

        /**
         * Must stay index-aligned with RECURRENCE_NAMES, so a new recurrence needs an entry at the
         * same position in both lists.
         */
        private val RECURRENCES = listOf(null, Recurrence.DAILY, Recurrence.WEEKLY, Recurrence.MONTHLY, Recurrence.YEARLY)
        private val RECURRENCE_NAMES = listOf(
            R.string.reminder_recurrence_none,
            R.string.reminder_recurrence_daily,
            R.string.reminder_recurrence_weekly,
            R.string.reminder_recurrence_monthly,
            R.string.reminder_recurrence_yearly,
        )

        /**
         * Note ids travel in the arguments under ARG_NOTE_IDS.
         */
        fun newInstance(noteIds: LongArray) = ReminderDialog().apply {
            arguments = bundleOf(ARG_NOTE_IDS to noteIds)
        }
    }
}
