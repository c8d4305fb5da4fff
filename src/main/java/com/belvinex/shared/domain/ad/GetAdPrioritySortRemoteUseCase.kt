/*
 * Use case that fetches the ad priority sort by passing the request model straight to
 * AdConfigRepository. The injected dispatcher is only forwarded to the FlowUseCase base; this
 * class does not use it directly.
 */
package com.belvinex.shared.domain.ad

import com.belvinex.shared.data.model.AdPriorityRequestModel
import com.belvinex.shared.data.model.AdPriorityResponseModel
import com.belvinex.shared.data.repository.AdConfigRepository
import com.belvinex.shared.domain.FlowUseCase
import com.belvinex.shared.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAdPrioritySortRemoteUseCase @Inject constructor(
    private val adConfigRepository: AdConfigRepository, dispatcher: CoroutineDispatcher
) : FlowUseCase<AdPriorityRequestModel, AdPriorityResponseModel>(dispatcher) {
    /**
     * There is no mapping or validation here: the repository's flow, with its Result wrapping, is
     * returned unchanged.
     */
    override fun execute(parameters: AdPriorityRequestModel): Flow<Result<AdPriorityResponseModel>> =
        adConfigRepository.getAdPrioritySort(parameters)
}
