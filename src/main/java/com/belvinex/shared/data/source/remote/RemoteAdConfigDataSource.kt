/*
 * Issues the ad-related calls to ApiService, wrapping each one in the execute helper inherited
 * from BaseRemoteDataSource, which yields the Flow of Result that the repository hands on.
 * adReport flattens its parameter object into separate arguments, while the ecpm and priority
 * calls send their model whole.
 */
package com.belvinex.shared.data.source.remote

import com.belvinex.shared.data.model.AdEcpmModel
import com.belvinex.shared.data.model.AdPriorityRequestModel
import com.belvinex.shared.data.model.AdPriorityResponseModel
import com.belvinex.shared.data.net.ApiService
import com.belvinex.shared.data.params.AdReportParams
import com.belvinex.shared.data.source.BaseRemoteDataSource
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoteAdConfigDataSource @Inject constructor(
    private val apiService: ApiService
) : BaseRemoteDataSource() {

    fun adReport(
        parameters: AdReportParams
    ): Flow<Result<Boolean>> = execute {
        // The seven values are passed by position, so their order must match the parameter order
        // of apiService.adReport.
        apiService.adReport(
            parameters.adType,
            parameters.adStatus,
            parameters.adErrorCode,
            parameters.adErrorMsg,
            parameters.adId,
            parameters.requestId,
            parameters.adn
        )
    }

    fun addAdEcpmReport(
        adEcpm: AdEcpmModel
    ): Flow<Result<Boolean>> = execute {
        apiService.adEcpmReport(adEcpm)
    }

    fun getAdPrioritySort(
        adPriority: AdPriorityRequestModel
    ): Flow<Result<AdPriorityResponseModel>> = execute {
        apiService.getAdPrioritySort(adPriority)
    }
}
