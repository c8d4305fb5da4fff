package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * 單一廣告類型的優先順序資料
 */
@Serializable
class AdPriorityResponseModel(
    val adType: String? = null,
    val priority: List<String>? = null
)
