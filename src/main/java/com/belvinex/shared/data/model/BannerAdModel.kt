/*
 * Serializable banner ad settings, disabled by default, with two optional ad IDs, a required size
 * string, and a carousel interval that defaults to 15000.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

// Banner广告
@Serializable
data class BannerAdModel(
    val isEnable: Boolean = false,
    val csjAdId: String? = null,
    val gdtAdId: String? = null,
    val size: String,
    val carouselInterval: Int = 15000,
){
    companion object{

    }
}
