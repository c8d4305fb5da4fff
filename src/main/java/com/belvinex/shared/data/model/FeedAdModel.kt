package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * 用于反序列化信息流广告的模型。
 */
@Serializable
data class FeedAdModel(
    val isEnable: Boolean = false,
    val csjAdId: String? = null,
    val gdtAdId: String? = null
)
