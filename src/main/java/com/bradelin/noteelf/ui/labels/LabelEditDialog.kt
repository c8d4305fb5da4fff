/*
 * Edits one label in a dialog whose title and save path depend on the id argument. The OK click
 * sends the raw name and checkbox state to the view model, which validates and saves. The dialog
 * then reacts only to LiveData: a loaded label fills the fields, an error id shows under the
 * input, and a saved label dismisses it. Typing clears the error through onNameChanged.
 */
package com.bradelin.noteelf.ui.labels

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.DialogLabelEditBinding
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.assistedViewModel
import com.bradelin.noteelf.ui.sharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/** Name and "hidden" of a new or existing label; a refused name keeps the dialog open with an error. */
@AndroidEntryPoint
class LabelEditDialog : Hilt_LabelEditDialog() {

    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    @Inject
    lateinit var viewModelFactory: LabelEditViewModel.Factory

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }
    private val sharedViewModel by sharedViewModel { sharedViewModelProvider }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogLabelEditBinding.inflate(layoutInflater)
        // Requires the arguments set by newInstance, so a dialog built without them throws here;
        // NO_ID, the default there, means a new label.
        val isNew = requireArguments().getLong(LabelEditViewModel.KEY_LABEL_ID) == Label.NO_ID
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (isNew) R.string.edit_label_new else R.string.edit_label_edit)
            .setView(binding.root)
            .setPositiveButton(R.string.edit_ok, null)
            .setNegativeButton(R.string.edit_cancel, null)
            .create()
        dialog.setOnShowListener {
            // Set here rather than in the builder, so a click on a refused name does not dismiss.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // The name is passed untrimmed; trimming and the blank check happen in saveLabel.
                viewModel.saveLabel(binding.labelInput.text.toString(), binding.labelHiddenChk.isChecked)
            }
        }
        // Filling the input from a loaded label also fires this and clears any error.
        binding.labelInput.doAfterTextChanged { viewModel.onNameChanged() }

        viewModel.labelLoadedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                binding.labelInput.setText(it.name)
                binding.labelHiddenChk.isChecked = it.hidden
            }
        }
        // A null id clears the message under the input.
        viewModel.nameError.observe(this) { error ->
            binding.labelInputLayout.error = error?.let { getString(it) }
        }
        viewModel.labelSavedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Only a new label is announced to the shared view model; an edited one just
                // closes the dialog.
                if (isNew) sharedViewModel.labelAdded(it)
                dismiss()
            }
        }
        return dialog
    }

    companion object {
        /**
         * The id is stored under the same key the view model reads from its state handle.
         */
        fun newInstance(labelId: Long = Label.NO_ID) = LabelEditDialog().apply {
            arguments = bundleOf(LabelEditViewModel.KEY_LABEL_ID to labelId)
        }
    }
}
