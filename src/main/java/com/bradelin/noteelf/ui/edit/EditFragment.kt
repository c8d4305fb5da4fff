/*
 * Connects the edit screen to EditViewModel: the adapter sends each edit straight to the view
 * model, which pushes back the row list, the note type and one-shot dialog requests. Deletion and
 * blank-note discards are reported to the activity-scoped SharedViewModel, and reminder changes
 * made in ReminderDialog come back through it.
 */
package com.bradelin.noteelf.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.FragmentEditBinding
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteType
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.assistedViewModel
import com.bradelin.noteelf.ui.edit.adapter.EditAdapter
import com.bradelin.noteelf.ui.reminder.ReminderDialog
import com.bradelin.noteelf.ui.sharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/** Edits a text or checklist note; every change is saved, a blank note is dropped on leaving. */
@AndroidEntryPoint
class EditFragment : Hilt_EditFragment() {

    @Inject
    lateinit var viewModelFactory: EditViewModel.Factory

    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    /**
     * The SavedStateHandle is seeded from the fragment arguments, so the KEY_NOTE_ID set in
     * newInstance reaches the view model.
     */
    private val viewModel by assistedViewModel { viewModelFactory.create(it) }
    private val sharedViewModel by sharedViewModel { sharedViewModelProvider }

    private var _binding: FragmentEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The strikethrough setting is read once here; a change takes effect the next time the
        // view is created.
        val adapter = EditAdapter(viewModel.strikethroughChecked, viewModel)
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.toolbar_edit)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit_convert_item -> viewModel.convertNote()
                R.id.edit_labels_item -> viewModel.onLabelsClicked()
                R.id.edit_reminder_item -> viewModel.onReminderClicked()
                R.id.edit_delete_item -> {
                    // deleteNote marks the note deleted at once, so the pop and the following
                    // onStop do not also discard it as blank.
                    sharedViewModel.noteDeleted(viewModel.deleteNote())
                    parentFragmentManager.popBackStack()
                }
            }
            // Returning true marks every menu click as handled.
            true
        }

        viewModel.editItems.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.noteType.observe(viewLifecycleOwner) { type ->
            binding.toolbar.menu.findItem(R.id.edit_convert_item).setTitle(
                if (type == NoteType.TEXT) R.string.edit_action_to_list else R.string.edit_action_to_text)
        }
        viewModel.showLabelsDialogEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (labels, selectedIds) -> showLabelsDialog(labels, selectedIds) }
        }
        viewModel.showReminderDialogEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // ReminderDialog takes an array of note ids; the editor passes only its own.
                ReminderDialog.newInstance(longArrayOf(it)).show(childFragmentManager, REMINDER_DIALOG_TAG)
            }
        }
        // The note the dialog saved comes back through SharedViewModel; Event makes sure it is
        // applied once.
        sharedViewModel.reminderChangeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(viewModel::onReminderChanged)
        }
    }

    private fun showLabelsDialog(labels: List<Label>, selectedIds: Set<Long>) {
        val builder = MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.edit_action_labels)
        if (labels.isEmpty()) {
            builder.setMessage(R.string.edit_labels_none).setPositiveButton(R.string.edit_ok, null).show()
            return
        }
        // Holds the choices while the dialog is open; labels change only when OK is pressed, and
        // Cancel drops the choices.
        val checked = BooleanArray(labels.size) { labels[it].id in selectedIds }
        builder.setMultiChoiceItems(labels.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
            checked[which] = isChecked
        }
            .setPositiveButton(R.string.edit_ok) { _, _ -> viewModel.setLabels(labels.filterIndexed { i, _ -> checked[i] }) }
            .setNegativeButton(R.string.edit_cancel, null)
            .show()
    }

    override fun onStop() {
        super.onStop()
        // isRemoving is false when the app goes to the background or the activity is recreated, so
        // a blank note is dropped only when the editor is actually left.
        if (isRemoving && viewModel.discardIfBlank()) sharedViewModel.onBlankNoteDiscarded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val REMINDER_DIALOG_TAG = "reminder_dialog"

        /**
         * With the default NO_ID, the editor starts a new note.
         */
        fun newInstance(noteId: Long = Note.NO_ID) = EditFragment().apply {
            arguments = bundleOf(EditViewModel.KEY_NOTE_ID to noteId)
        }
    }
}
