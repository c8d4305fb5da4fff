/*
 * Imports a backup file the app was opened with and reports the result as a one-shot message.
 * importData reads the file on the view model's coroutine scope and passes the data to JsonManager
 * without a key. After a successful import it calls ReminderAlarmManager.updateAllAlarms. It then
 * posts a string resource id, wrapped in an Event, to messageEvent for the screen to show.
 */
package com.bradelin.noteelf.ui.main

import android.content.ContentResolver
import android.net.Uri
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
import kotlinx.coroutines.launch

class MainViewModel @AssistedInject constructor(
    notesRepository: NotesRepository,
    labelsRepository: LabelsRepository,
    prefsManager: PrefsManager,
    private val jsonManager: JsonManager,
    private val reminderAlarmManager: ReminderAlarmManager,
    @Assisted stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each value is a string resource id wrapped in an Event, so an observer that reads it with
     * getContentIfNotHandled shows it only once.
     */
    private val _messageEvent = MutableLiveData<Event<Int>>()
    val messageEvent: LiveData<Event<Int>> get() = _messageEvent

    /** Imports a backup file opened with the app; an encrypted one is left to the settings screen. */
    fun importData(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            val data = jsonManager.readFile(resolver, uri)
            // A file that cannot be read counts as a bad format. No key is passed, and a
            // KEY_MISSING_OR_INCORRECT result gets its own message below.
            val result = if (data == null) ImportResult.BAD_FORMAT else jsonManager.importJsonData(data, null)
            // Alarms are refreshed only after a successful import, so a failed import never
            // reaches the alarm manager.
            if (result == ImportResult.SUCCESS) reminderAlarmManager.updateAllAlarms()
            _messageEvent.value = Event(
                when (result) {
                    ImportResult.SUCCESS -> R.string.settings_import_done
                    ImportResult.KEY_MISSING_OR_INCORRECT -> R.string.main_import_encrypted
                    ImportResult.FUTURE_VERSION -> R.string.settings_import_future_version
                    ImportResult.BAD_FORMAT, ImportResult.BAD_DATA -> R.string.settings_import_bad_file
                }
            )
        }
    }

    /**
     * Lets the injector build the view model with the SavedStateHandle given at creation, which is
     * the constructor's only assisted parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(stateHandle: SavedStateHandle): MainViewModel
    }
}
