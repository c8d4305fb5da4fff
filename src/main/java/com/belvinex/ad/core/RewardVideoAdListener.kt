/*
 * Callbacks a reward video adapter fires for one load, each tagged with platform, slot and the
 * requestId passed to that load.
 */
package com.belvinex.ad.core

import com.belvinex.ad.core.enums.AdPlatform

interface RewardVideoAdListener {
    fun onAdShow(adPlatform: AdPlatform, adSlotId: String?, requestId: String)
    fun onAdClick(adPlatform: AdPlatform, adSlotId: String?, requestId: String)
    fun onAdClose(adPlatform: AdPlatform, adSlotId: String?, requestId: String)
    fun onSuccess(adPlatform: AdPlatform, adSlotId: String?, requestId: String)
    fun onFail(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
        errorCode: Int?,
        errorMsg: String?
    )

    /**
     * The GDT adapters build both values with toString, so a missing value arrives as the text
     * "null".
     */
    fun onEcpm(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
        ecpm: String,
        ecpmRequestId: String
    )
}
