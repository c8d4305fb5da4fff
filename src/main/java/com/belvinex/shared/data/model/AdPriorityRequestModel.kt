/*
 * Serializable priority query; adDisplayScene is required, while adType and platforms fall back to
 * null when omitted.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdPriorityRequestModel(
    val adType: String? = null,
    val platforms: List<String>? = null,
    val adDisplayScene: Int,
)
