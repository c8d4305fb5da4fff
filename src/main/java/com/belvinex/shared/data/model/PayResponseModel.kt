/*
 * Payment reply for kotlinx.serialization; no field has a default, so all three are required.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PayResponseModel(
    val payInfo: String,
    val orderSn: String,
    val payMethod: String,
)
