/*
 * Provides the remote app configuration and the app verifier result by delegating to
 * RemoteAppDataSource and passing its Flow of Result through untouched.
 */
package com.belvinex.shared.data.repository

import com.belvinex.shared.data.model.AppConfigModel
import com.belvinex.shared.data.model.AppVerifierModel
import com.belvinex.shared.data.source.remote.RemoteAppDataSource
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoteAppRepository @Inject constructor(
    private val remoteAppDataSource: RemoteAppDataSource
) {

    /**
     * Nothing is cached here, so each call goes back to the data source.
     */
    fun getRemoteAppConfig(): Flow<Result<AppConfigModel>> =
        remoteAppDataSource.getAppConfig()

    fun appVerifier(): Flow<Result<AppVerifierModel>> =
        remoteAppDataSource.appVerifier()
}
