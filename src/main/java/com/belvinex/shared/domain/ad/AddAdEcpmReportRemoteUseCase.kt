/*
 * Reports an AdEcpmModel through AdConfigRepository.addAdEcpmReport. The inherited
 * FlowUseCase.invoke moves that flow's upstream work onto the injected dispatcher.
 */
package com.belvinex.shared.domain.ad

import com.belvinex.shared.data.model.AdEcpmModel
import com.belvinex.shared.data.repository.AdConfigRepository
import com.belvinex.shared.domain.FlowUseCase
import com.belvinex.shared.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddAdEcpmReportRemoteUseCase @Inject constructor(
    private val adConfigRepository: AdConfigRepository, dispatcher: CoroutineDispatcher
) : FlowUseCase<AdEcpmModel, Boolean>(dispatcher) {
    /**
     * Returns the repository's flow unchanged, with no mapping, retry or error handling added
     * here.
     */
    override fun execute(parameters: AdEcpmModel): Flow<Result<Boolean>> =
        adConfigRepository.addAdEcpmReport(parameters)
}
