/*
 * Exposes all labels as LiveData over the repository flow and deletes a label in viewModelScope.
 * Nothing is removed from the list here; any change must come from the flow.
 */
package com.bradelin.noteelf.ui.labels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.LabelsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class LabelViewModel @AssistedInject constructor(
    private val labelsRepository: LabelsRepository,
    @Assisted stateHandle: SavedStateHandle,
) : ViewModel() {

    val labels: LiveData<List<Label>> = labelsRepository.getAllLabels().asLiveData()

    fun deleteLabel(label: Label) {
        // Launched in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { labelsRepository.deleteLabel(label) }
    }

    @AssistedFactory
    interface Factory {
        fun create(stateHandle: SavedStateHandle): LabelViewModel
    }
}
