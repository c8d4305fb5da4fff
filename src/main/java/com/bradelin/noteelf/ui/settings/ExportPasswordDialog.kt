/*
 * Shows a dialog with a password field and a repeat field, and hands the first field's text to the
 * parent fragment as a fragment result under REQUEST_KEY when the export button is pressed. Every
 * text change in either field goes to the view model, which publishes whether the two are equal.
 * The observer shows a mismatch error on the repeat field and enables the export button only while
 * they match. Cancel closes the dialog and sends no result.
 */
package com.bradelin.noteelf.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.DialogExportPasswordBinding
import com.bradelin.noteelf.ui.assistedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks for the export password (twice); an empty one exports without encryption. */
@AndroidEntryPoint
class ExportPasswordDialog : Hilt_ExportPasswordDialog() {

    @Inject
    lateinit var viewModelFactory: ExportPasswordViewModel.Factory

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // Inflating with the builder's context gives the fields the dialog's themed context rather
        // than the fragment's.
        val binding = DialogExportPasswordBinding.inflate(LayoutInflater.from(builder.context))
        val dialog = builder
            .setTitle(R.string.settings_export_password_title)
            .setView(binding.root)
            .setPositiveButton(R.string.settings_export_action) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(KEY_PASSWORD to binding.passwordInput.text.toString()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // A single listener for both fields, so a change in either compares the current text of
        // both.
        val onChanged = { _: Editable? ->
            viewModel.onPasswordsChanged(binding.passwordInput.text.toString(), binding.passwordRepeat.text.toString())
        }
        binding.passwordInput.doAfterTextChanged(onChanged)
        binding.passwordRepeat.doAfterTextChanged(onChanged)
        // Delivered from onStart, once the dialog is shown and has its buttons.
        viewModel.passwordsMatch.observe(this) { match ->
            binding.passwordRepeatLayout.error = if (match) null else getString(R.string.settings_password_mismatch)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = match
        }
        return dialog
    }

    companion object {
        const val REQUEST_KEY = "export_password"
        const val KEY_PASSWORD = "password"
    }
}
