/*
 * Holds rewarded-video ad IDs for each network plus an enable flag; omitted fields decode as null
 * or false.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardVideoAdModel(
    val csjAdId: String? = null,
    val gdtAdId: String? = null,
    val baiduAdId: String? = null,
    val isEnable: Boolean = false
)
