/*
 * Holds whether the two export password entries are equal, as LiveData for the dialog. The value
 * starts as true, so two empty fields count as matching. Each onPasswordsChanged call replaces the
 * value with a plain string comparison.
 */
package com.bradelin.noteelf.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExportPasswordViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _passwordsMatch = MutableLiveData(true)
    val passwordsMatch: LiveData<Boolean> get() = _passwordsMatch

    fun onPasswordsChanged(password: String, repeat: String) {
        _passwordsMatch.value = password == repeat
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ExportPasswordViewModel
    }
}
