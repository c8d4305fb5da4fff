/*
 * Fetches the app configuration and the app verifier result from ApiService. Each call runs inside
 * the inherited execute helper, so callers receive a Flow of Result instead of the raw response.
 */
package com.belvinex.shared.data.source.remote

import com.belvinex.shared.data.model.AppConfigModel
import com.belvinex.shared.data.model.AppVerifierModel
import com.belvinex.shared.data.net.ApiService
import com.belvinex.shared.data.source.BaseRemoteDataSource
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoteAppDataSource @Inject constructor(
    private val apiService: ApiService
) : BaseRemoteDataSource() {

    fun getAppConfig(): Flow<Result<AppConfigModel>> = execute {
        apiService.getAppConfig()
    }

    fun appVerifier(): Flow<Result<AppVerifierModel>> = execute {
        apiService.appVerifier()
    }
}
