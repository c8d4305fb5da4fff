/*
 * Tracks whether the privacy policy has been agreed to and whether its consent dialog should show.
 * Each flag is held as both a StateFlow and a LiveData, so either kind of observer sees the same
 * state. init reads the saved consent once and raises exactly one of the two flags.
 * clickAgreePrivacy hides the dialog and calls the action use case before marking the policy as
 * agreed.
 */
package com.belvinex.shared.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase
import com.belvinex.shared.result.getData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * [LauncherViewModel]
 * 启动页的 ViewModel
 */
class LauncherViewModel @Inject constructor(
    application: Application,
    val agreePrivacyActionUseCase: AgreePrivacyActionUseCase,
    val agreePrivacyUseCase: AgreePrivacyUseCase
) : BaseViewModel(application) {

    private val _showAgreePrivacyDialog = MutableStateFlow(false)
    val showAgreePrivacyDialog: StateFlow<Boolean> = _showAgreePrivacyDialog.asStateFlow()
    private val _agreePrivacyPolicy = MutableStateFlow(false)
    val agreePrivacyPolicy: StateFlow<Boolean> = _agreePrivacyPolicy.asStateFlow()

    /**
     * StateFlow values change at once, while these LiveData twins use postValue and reach
     * observers later on the main thread.
     */
    private val _showAgreePrivacyDialogLiveData = MutableLiveData(false)
    val showAgreePrivacyDialogLiveData: LiveData<Boolean> = _showAgreePrivacyDialogLiveData
    private val _agreePrivacyPolicyLiveData = MutableLiveData(false)
    val agreePrivacyPolicyLiveData: LiveData<Boolean> = _agreePrivacyPolicyLiveData

    init {
        viewModelScope.launch {
            val result = agreePrivacyUseCase(Unit)
            // Anything other than a stored true, including a failed or empty read, shows the
            // dialog instead.
            if (result.getData() == true) {
                _agreePrivacyPolicy.value = true
                _agreePrivacyPolicyLiveData.postValue(true)
            } else {
                _showAgreePrivacyDialog.value = true
                _showAgreePrivacyDialogLiveData.postValue(true)
            }
        }
    }

    fun showAgreePrivacyDialog() {
        _showAgreePrivacyDialog.value = true
        _showAgreePrivacyDialogLiveData.postValue(true)
    }

    fun closeAgreePrivacyDialog() {
        _showAgreePrivacyDialog.value = false
        _showAgreePrivacyDialogLiveData.postValue(false)
    }

    fun clickAgreePrivacy() {
        closeAgreePrivacyDialog()
        viewModelScope.launch {
            // The agreed flags change only after agreePrivacyActionUseCase(true) returns, although
            // the dialog has already been closed above.
            agreePrivacyActionUseCase(true)
            _agreePrivacyPolicy.value = true
            _agreePrivacyPolicyLiveData.postValue(true)
        }
    }
}
