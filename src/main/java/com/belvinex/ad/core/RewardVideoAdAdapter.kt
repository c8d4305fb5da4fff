/*
 * Contract for a platform's reward video loader: it reports to the listener and calls
 * onFailureCallback when a load fails.
 */
package com.belvinex.ad.core

import android.app.Activity
import com.belvinex.ad.core.enums.AdPlatform

interface RewardVideoAdAdapter {
    fun getAdPlatform(): AdPlatform
    fun loadRewardVideoAd(
        activity: Activity,
        requestId: String,
        listener: RewardVideoAdListener,
        onFailureCallback: () -> Unit
    )

    fun onDestroy()
    fun handleFailed(errorCode: Int?, errorMsg: String?)
}
