/*
 * Keeps the settings switches and runs JSON export and import of the app data. Export builds the
 * JSON with the password picked in the export dialog, clears that password, and writes the text to
 * the chosen document on the IO dispatcher. Import reads the file and first tries it without a
 * password. If the data needs a key, the text is kept in pendingImport, an event asks the fragment
 * for a password, and importWithPassword retries once with it. Outcomes reach the fragment as
 * one-shot message events that hold string resource ids.
 */
package com.bradelin.noteelf.ui.settings

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.JsonManager
import com.bradelin.noteelf.model.JsonManager.ImportResult
import com.bradelin.noteelf.model.LabelsRepository
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.model.ReminderAlarmManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class SettingsViewModel @AssistedInject constructor(
    notesRepository: NotesRepository,
    labelsRepository: LabelsRepository,
    prefsManager: PrefsManager,
    private val jsonManager: JsonManager,
    private val reminderAlarmManager: ReminderAlarmManager,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Delegating to the manager's properties means reads and writes go straight to them, and no
     * copy is kept here.
     */
    var moveCheckedToBottom by prefsManager::moveCheckedToBottom
    var strikethroughChecked by prefsManager::strikethroughChecked

    /** Password chosen in the export dialog, used once the file is picked; null or empty: not encrypted. */
    var exportPassword: String? = null

    /** Text of an encrypted file, kept while the password is asked. */
    private var pendingImport: String? = null

    private val _messageEvent = MutableLiveData<Event<Int>>()
    val messageEvent: LiveData<Event<Int>> get() = _messageEvent

    private val _askImportPasswordEvent = MutableLiveData<Event<Unit>>()
    val askImportPasswordEvent: LiveData<Event<Unit>> get() = _askImportPasswordEvent

    fun exportData(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            val data = jsonManager.exportJsonData(exportPassword)
            // Cleared right after use, so a later export cannot pick up an earlier password.
            exportPassword = null
            val written = try {
                withContext(Dispatchers.IO) {
                    // Mode "wt" truncates an existing file, so a shorter export leaves no old
                    // bytes behind. A null stream from the resolver counts as a failed write, and
                    // so does an IOException.
                    resolver.openOutputStream(uri, "wt")?.use { it.write(data.toByteArray()) } != null
                }
            } catch (e: IOException) {
                false
            }
            showMessage(if (written) R.string.settings_export_done else R.string.settings_export_failed)
        }
    }

    fun importData(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            val data = jsonManager.readFile(resolver, uri)
            if (data == null) {
                showMessage(R.string.settings_import_read_failed)
            } else {
                runImport(data, null)
            }
        }
    }

    /** Retries the encrypted file with the password from the import dialog. */
    fun importWithPassword(password: String) {
        // Returns silently when nothing is pending. Clearing it before the retry allows one
        // password attempt per picked file.
        val data = pendingImport ?: return
        pendingImport = null
        viewModelScope.launch { runImport(data, password) }
    }

    private suspend fun runImport(data: String, password: String?) {
        when (jsonManager.importJsonData(data, password)) {
            ImportResult.SUCCESS -> {
                reminderAlarmManager.updateAllAlarms()
                showMessage(R.string.settings_import_done)
            }
            // A null password means this was the first try, so the user is asked for one. A
            // supplied password that still fails is reported as wrong, and that ends the attempt,
            // because pendingImport stays cleared.
            ImportResult.KEY_MISSING_OR_INCORRECT -> if (password == null) {
                pendingImport = data
                _askImportPasswordEvent.value = Event(Unit)
            } else {
                showMessage(R.string.settings_import_wrong_password)
            }
            ImportResult.FUTURE_VERSION -> showMessage(R.string.settings_import_future_version)
            ImportResult.BAD_FORMAT, ImportResult.BAD_DATA -> showMessage(R.string.settings_import_bad_file)
        }
    }

    private fun showMessage(@StringRes message: Int) {
        _messageEvent.value = Event(message)
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): SettingsViewModel
    }
}
