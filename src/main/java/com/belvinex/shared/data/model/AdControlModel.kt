/*
 * Serializable ad-control settings; every field has a default, so missing keys decode to empty
 * intervals, false switches and a null URL.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdControlModel(
    val autoInterval: List<Long> = emptyList(),
    val autoEnable: Boolean = false,
    val enableTransition: Boolean = false,
    val enableFunction: Boolean = false,
    val enableLottie: Boolean = false,
    val lottieUrl: String? = null,
)
