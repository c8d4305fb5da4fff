/*
 * Splash ad settings: an enable flag and optional ad IDs for each network, off and null unless
 * supplied.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SplashAdModel(
    val isEnable: Boolean = false,
    val csjAdId: String? = null,
    val gdtAdId: String? = null,
    val baiduAdId: String? = null,
)
