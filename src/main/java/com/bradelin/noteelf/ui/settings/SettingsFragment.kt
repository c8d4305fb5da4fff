/*
 * Builds the settings screen in code: two switches bound to view model properties, and two actions
 * that export and import the notes as JSON. Export runs in steps: the action shows the password
 * dialog, its result stores the password in the view model and opens the system file creator, and
 * the view model writes to the chosen URI. Import opens the system document picker. If the view
 * model finds the file needs a password, it raises an event; the fragment then shows the import
 * dialog and passes that dialog's result back for a retry. Messages from the view model appear as
 * snackbars.
 */
package com.bradelin.noteelf.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.FragmentSettingsBinding
import com.bradelin.noteelf.ui.assistedViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KMutableProperty0

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewModel.Factory

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Launchers are registered as field initialisers because the result API requires registration
     * before the fragment is started; a cancelled picker returns a null URI, which is ignored.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(JSON_MIME_TYPE)) { uri ->
        if (uri != null) viewModel.exportData(requireContext().contentResolver, uri)
    }

    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.importData(requireContext().contentResolver, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set in onCreate with the fragment as lifecycle owner, so a result that
        // arrives while the fragment is stopped is kept and delivered once it starts again. The
        // dialogs are shown on childFragmentManager, which is where their results arrive.
        childFragmentManager.setFragmentResultListener(ExportPasswordDialog.REQUEST_KEY, this) { _, result ->
            viewModel.exportPassword = result.getString(ExportPasswordDialog.KEY_PASSWORD)
            exportLauncher.launch(getString(R.string.settings_export_file_name))
        }
        // A missing password becomes an empty string, so the view model always retries with a
        // non-null password and reports a wrong password instead of asking again.
        childFragmentManager.setFragmentResultListener(ImportPasswordDialog.REQUEST_KEY, this) { _, result ->
            viewModel.importWithPassword(result.getString(ImportPasswordDialog.KEY_PASSWORD).orEmpty())
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context).apply {
            // Bound property references let each switch read its starting value from the view
            // model and write changes straight back to it.
            addPreference(switchPreference(R.string.settings_move_checked_to_bottom, viewModel::moveCheckedToBottom))
            addPreference(switchPreference(R.string.settings_strikethrough_checked, viewModel::strikethroughChecked))
            addPreference(actionPreference(R.string.settings_export, R.string.settings_export_summary) {
                ExportPasswordDialog().show(childFragmentManager, EXPORT_DIALOG_TAG)
            })
            addPreference(actionPreference(R.string.settings_import, R.string.settings_import_summary) {
                importLauncher.launch(arrayOf(JSON_MIME_TYPE))
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The preference theme's fragment style names fragment_settings as the layout, so the
        // preference list goes into its android:id/list_container.
        binding = FragmentSettingsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Both events are observed with the view's lifecycle and unwrapped with
        // getContentIfNotHandled, so each message or password prompt is meant to be shown once
        // even when the view is recreated.
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() }
        }
        viewModel.askImportPasswordEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ImportPasswordDialog().show(childFragmentManager, IMPORT_DIALOG_TAG) }
        }
    }

    private fun switchPreference(@StringRes title: Int, setting: KMutableProperty0<Boolean>) =
        SwitchPreferenceCompat(preferenceManager.context).apply {
            setTitle(title)
            widgetLayoutResource = R.layout.item_material3_switch
            isIconSpaceReserved = false
            // Not persistent: the switch stores nothing itself, and the view model property is the
            // only storage.
            isPersistent = false
            isChecked = setting.get()
            setOnPreferenceChangeListener { _, checked ->
                setting.set(checked as Boolean)
                // Returning true accepts the change, so the switch updates its checked state.
                true
            }
        }

    private fun actionPreference(@StringRes title: Int, @StringRes summary: Int, onClick: () -> Unit) =
        Preference(preferenceManager.context).apply {
            setTitle(title)
            setSummary(summary)
            isIconSpaceReserved = false
            setOnPreferenceClickListener {
                onClick()
                true
            }
        }

    companion object {
        private const val JSON_MIME_TYPE = "application/json"
        private const val EXPORT_DIALOG_TAG = "export_password_dialog"
        private const val IMPORT_DIALOG_TAG = "import_password_dialog"
    }
}
