/*
 * Shows a single password field. When the import button is pressed, its text goes back to the
 * parent fragment as a fragment result under REQUEST_KEY, keyed by KEY_PASSWORD. There is no
 * repeat field or check, so an empty field is returned as an empty string. Cancelling returns no
 * result.
 */
package com.bradelin.noteelf.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.DialogImportPasswordBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks for the password of an encrypted file to import. */
@AndroidEntryPoint
class ImportPasswordDialog : Hilt_ImportPasswordDialog() {

    @Inject
    lateinit var viewModelFactory: ImportPasswordViewModel.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val binding = DialogImportPasswordBinding.inflate(LayoutInflater.from(builder.context))
        return builder
            .setTitle(R.string.settings_import_password_title)
            .setView(binding.root)
            .setPositiveButton(R.string.settings_import_action) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(KEY_PASSWORD to binding.passwordInput.text.toString()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * These keys must match what the settings fragment listens for on its child fragment manager;
     * if only one side changes, the result never reaches the listener.
     */
    companion object {
        const val REQUEST_KEY = "import_password"
        const val KEY_PASSWORD = "password"
    }
}
