/*
 * Exposes ad reporting and ad priority lookups by forwarding each request unchanged to
 * RemoteAdConfigDataSource and returning its Flow of Result as is. Any error mapping or threading
 * therefore comes from the data source.
 */
package com.belvinex.shared.data.repository

import com.belvinex.shared.data.model.AdEcpmModel
import com.belvinex.shared.data.model.AdPriorityRequestModel
import com.belvinex.shared.data.model.AdPriorityResponseModel
import com.belvinex.shared.data.params.AdReportParams
import com.belvinex.shared.data.source.remote.RemoteAdConfigDataSource
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AdConfigRepository @Inject constructor(
    private val remoteAdConfigDataSource: RemoteAdConfigDataSource
) {

    /**
     * Maps to the data source's adReport, which unpacks the parameter object into separate API
     * arguments; the two other methods pass their model whole.
     */
    fun addAdReport(
        parameters: AdReportParams
    ): Flow<Result<Boolean>> =
        remoteAdConfigDataSource.adReport(parameters)

    fun addAdEcpmReport(
        adEcpm: AdEcpmModel
    ): Flow<Result<Boolean>> =
        remoteAdConfigDataSource.addAdEcpmReport(adEcpm)

    fun getAdPrioritySort(
        adPriority: AdPriorityRequestModel
    ): Flow<Result<AdPriorityResponseModel>> =
        remoteAdConfigDataSource.getAdPrioritySort(adPriority)
}
