/*
 * Use case with no input (Unit) that returns the remote app-config flow from RemoteAppRepository
 * unchanged. The dispatcher is only forwarded to the FlowUseCase base.
 */
package com.belvinex.shared.domain.app

import com.belvinex.shared.data.model.AppConfigModel
import com.belvinex.shared.data.repository.RemoteAppRepository
import com.belvinex.shared.domain.FlowUseCase
import com.belvinex.shared.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAppConfigRemoteUseCase @Inject constructor(
    private val remoteAppRepository: RemoteAppRepository, dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, AppConfigModel>(dispatcher) {
    /**
     * parameters is ignored because Unit carries no data.
     */
    override fun execute(parameters: Unit): Flow<Result<AppConfigModel>> =
        remoteAppRepository.getRemoteAppConfig()
}
