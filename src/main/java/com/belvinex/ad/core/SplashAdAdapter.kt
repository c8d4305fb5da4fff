/*
 * Contract for a platform's splash loader: it fills adContainer, reports to the listener and calls
 * onFailureCallback when loading fails.
 */
package com.belvinex.ad.core

import android.content.Context
import android.view.ViewGroup
import com.belvinex.ad.core.enums.AdPlatform

interface SplashAdAdapter {
    fun getAdPlatform(): AdPlatform
    fun loadSplashAd(
        context: Context,
        adContainer: ViewGroup,
        requestId: String,
        listener: SplashAdListener,
        onFailureCallback: () -> Unit
    )

    fun onDestroy()
    fun handleFailed(errorCode: Int?, errorMsg: String?)
}
