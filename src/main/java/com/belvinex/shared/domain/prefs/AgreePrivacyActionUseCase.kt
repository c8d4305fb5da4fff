/*
 * Records whether the user agreed to the privacy agreement, passing the Boolean argument straight
 * to the preference storage; the injected dispatcher is handed to the UseCase base.
 */
package com.belvinex.shared.domain.prefs

import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 同意协议
 */
class AgreePrivacyActionUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : UseCase<Boolean, Unit>(dispatcher) {
    override suspend fun execute(parameters: Boolean) {
        preferenceStorage.agreePrivacy(parameters)
    }
}
