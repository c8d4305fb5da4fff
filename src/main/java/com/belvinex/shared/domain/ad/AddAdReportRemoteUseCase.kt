/*
 * Sends AdReportParams through AdConfigRepository.addAdReport. The inherited FlowUseCase.invoke
 * moves that flow's upstream work onto the injected dispatcher.
 */
package com.belvinex.shared.domain.ad

import com.belvinex.shared.data.params.AdReportParams
import com.belvinex.shared.data.repository.AdConfigRepository
import com.belvinex.shared.domain.FlowUseCase
import com.belvinex.shared.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddAdReportRemoteUseCase @Inject constructor(
    private val adConfigRepository: AdConfigRepository, dispatcher: CoroutineDispatcher
) : FlowUseCase<AdReportParams, Boolean>(dispatcher) {
    /**
     * Returns the repository's flow unchanged, with no mapping, retry or error handling added
     * here.
     */
    override fun execute(parameters: AdReportParams): Flow<Result<Boolean>> =
        adConfigRepository.addAdReport(parameters)
}
