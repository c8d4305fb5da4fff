package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * 用于反序列化插屏广告所需的参数
 */
@Serializable
data class InterstitialAdModel(
    val isEnable: Boolean = false,
    val csjAdId: String? = null,
    val gdtAdId: String? = null,
    val gdtFull: Boolean = true,
    val baiduAdId: String? = null,
    val baiduFullVideo: Boolean = false
)
