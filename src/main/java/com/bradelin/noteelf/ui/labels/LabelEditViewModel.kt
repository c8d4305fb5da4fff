/*
 * Loads, validates and saves one label for the edit dialog, reporting back through three LiveData
 * streams: the loaded label once at start, an error string id or null, and the saved label. A
 * missing id means a new label; otherwise init fetches the stored one. Saving inserts or updates
 * in viewModelScope and turns a constraint failure into the name-in-use error.
 */
package com.bradelin.noteelf.ui.labels

import android.database.sqlite.SQLiteConstraintException
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.LabelsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/** Adds a label, or changes the one whose id the dialog was given; names must be unique. */
class LabelEditViewModel @AssistedInject constructor(
    private val labelsRepository: LabelsRepository,
    @Assisted stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key falls back to NO_ID, so the view model then creates rather than edits.
     */
    private val labelId = stateHandle.get<Long>(KEY_LABEL_ID) ?: Label.NO_ID

    private val _labelLoadedEvent = MutableLiveData<Event<Label>>()
    val labelLoadedEvent: LiveData<Event<Label>> get() = _labelLoadedEvent

    private val _nameError = MutableLiveData<Int?>()
    val nameError: LiveData<Int?> get() = _nameError

    private val _labelSavedEvent = MutableLiveData<Event<Label>>()
    val labelSavedEvent: LiveData<Event<Label>> get() = _labelSavedEvent

    init {
        if (labelId != Label.NO_ID) {
            viewModelScope.launch {
                // If no label has this id, nothing is posted and the fields stay empty.
                labelsRepository.getLabelById(labelId)?.let { _labelLoadedEvent.value = Event(it) }
            }
        }
    }

    fun onNameChanged() {
        _nameError.value = null
    }

    fun saveLabel(name: String, hidden: Boolean) {
        // Trimmed first, so "  Work " is saved as "Work" and "   " becomes empty.
        val label = Label(labelId, name.trim(), hidden)
        // A blank name sets the error and returns without touching the database.
        if (label.name.isEmpty()) return showError(R.string.edit_label_error_blank)
        viewModelScope.launch {
            try {
                val saved = if (labelId == Label.NO_ID) {
                    // The id returned by insertLabel is copied in, so the saved event carries the
                    // stored id instead of NO_ID.
                    label.copy(id = labelsRepository.insertLabel(label))
                } else {
                    label.also { labelsRepository.updateLabel(it) }
                }
                _labelSavedEvent.value = Event(saved)
            } catch (e: SQLiteConstraintException) {
                // Only SQLiteConstraintException is caught; it shows the name-in-use error and no
                // saved event is posted.
                showError(R.string.edit_label_error_used)
            }
        }
    }

    private fun showError(@StringRes error: Int) {
        _nameError.value = error
    }

    @AssistedFactory
    interface Factory {
        fun create(stateHandle: SavedStateHandle): LabelEditViewModel
    }

    companion object {
        const val KEY_LABEL_ID = "labelId"
    }
}
