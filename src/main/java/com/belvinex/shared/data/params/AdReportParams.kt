/*
 * Immutable carrier of one ad report's values; as a plain class it compares by identity.
 */
package com.belvinex.shared.data.params

class AdReportParams(
    val adType: String,
    val adStatus: Int,
    val adErrorCode: Int,
    val adErrorMsg: String?,
    val adId: String?,
    val requestId: String?,
    val adn: String,
)
