/*
 * Exposes the product-list and pay-order endpoints of ApiService as flows of Result. Each method
 * hands its one ApiService call to the execute helper inherited from BaseRemoteDataSource, so the
 * wrapping into Result lives in that base class and not here.
 */
package com.belvinex.shared.data.source.remote

import com.belvinex.shared.data.model.OrderQueryModel
import com.belvinex.shared.data.model.PayResponseModel
import com.belvinex.shared.data.model.ProductsModel
import com.belvinex.shared.data.net.ApiService
import com.belvinex.shared.data.source.BaseRemoteDataSource
import com.belvinex.shared.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemoteProductPayDataSource @Inject constructor(
    private val apiService: ApiService
) : BaseRemoteDataSource() {
    fun getProducts(): Flow<Result<ProductsModel>> = execute {
        apiService.getProduct()
    }

    /**
     * pid and payPlatform are passed to ApiService exactly as given, with no checks or mapping
     * here.
     */
    fun createPayOrder(pid: Int, payPlatform: String): Flow<Result<PayResponseModel>> =
        execute {
            apiService.createPayOrder(pid, payPlatform)
        }

    /**
     * payOrderQuery and payOrderRecovery both take the same orderSn string and produce the same
     * OrderQueryModel type; they differ only in which ApiService endpoint is called.
     */
    fun payOrderQuery(orderSn: String): Flow<Result<OrderQueryModel>> = execute {
        apiService.payOrderQuery(orderSn)
    }

    fun payOrderRecovery(orderSn: String): Flow<Result<OrderQueryModel>> = execute {
        apiService.payOrderRecovery(orderSn)
    }
}
