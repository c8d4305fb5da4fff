/*
 * Splash counterpart of the reward video listener: the same six callbacks, each keyed by platform,
 * slot and the requestId of the load.
 */
package com.belvinex.ad.core

import com.belvinex.ad.core.enums.AdPlatform

interface SplashAdListener {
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
     * ecpm comes as a string alongside a second request id, kept apart from the caller's
     * requestId.
     */
    fun onEcpm(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
        ecpm: String,
        ecpmRequestId: String
    )
}
