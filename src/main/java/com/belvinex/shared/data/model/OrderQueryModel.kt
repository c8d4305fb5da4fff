/*
 * Serializable order result in which only memberInfo, a nested MemberInfoModel, may be absent or
 * null; all other fields are required when decoding.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderQueryModel(
    val orderSn: String,
    val transactionSn: String,
    val isPaySuccess: Boolean,
    val payTime: Long,
    val price: Double,
    val deviceId: String,
    val memberInfo: MemberInfoModel? = null
)
