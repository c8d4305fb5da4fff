/*
 * Reads the stored privacy-agreement flag from PreferenceStorage. The inherited UseCase.invoke
 * runs the read on the injected dispatcher and turns any thrown exception into Result.Error.
 */
package com.belvinex.shared.domain.prefs

import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 是否已同意协议
 */
class AgreePrivacyUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean = preferenceStorage.getAgreePrivacy()
}
