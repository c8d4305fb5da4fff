/*
 * Serializable record of one ad's SDK name, slot, ECPM string and request identifiers; only
 * reqBiddingType is non-null.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
class AdEcpmModel(
    val sdkName: String?,
    val slotId: String?,
    val ecpm: String?,
    val reqBiddingType: Int,
    val requestId: String?,
    val ritType: String?,
    val adRequestId: String?,
)
