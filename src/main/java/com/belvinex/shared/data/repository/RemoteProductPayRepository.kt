/*
 * Wraps the product and payment calls of RemoteProductPayDataSource: listing products, creating a
 * pay order, and querying or recovering a purchase by order number. Each method passes its
 * arguments straight through and returns the data source's Flow of Result without reshaping it.
 */
package com.belvinex.shared.data.repository

import com.belvinex.shared.data.model.OrderQueryModel
import com.belvinex.shared.data.model.PayResponseModel
import com.belvinex.shared.data.model.ProductsModel
import com.belvinex.shared.data.source.remote.RemoteProductPayDataSource
import com.belvinex.shared.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own beyond the injected data source, so these calls can be made in any
 * order; the two order methods need only the orderSn string.
 */
class RemoteProductPayRepository @Inject constructor(
    private val remoteProductPayDataSource: RemoteProductPayDataSource
) {

    /**
     * 获取商品列表
     */
    fun getProducts(): Flow<Result<ProductsModel>> =
        remoteProductPayDataSource.getProducts()

    /**
     * 创建支付订单
     */
    fun createPayOrder(pid: Int, payPlatform: String): Flow<Result<PayResponseModel>> =
        remoteProductPayDataSource.createPayOrder(pid, payPlatform)

    /**
     * 查询支付订单
     */
    fun payOrderQuery(orderSn: String): Flow<Result<OrderQueryModel>> =
        remoteProductPayDataSource.payOrderQuery(orderSn)

    /**
     * 恢复用户购买
     */
    fun payOrderRecovery(orderSn: String): Flow<Result<OrderQueryModel>> =
        remoteProductPayDataSource.payOrderRecovery(orderSn)
}
