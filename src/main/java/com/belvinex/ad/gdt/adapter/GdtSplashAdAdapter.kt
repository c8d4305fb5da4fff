/*
 * Loads one GDT full-screen splash ad for a single slot and relays its lifecycle to a
 * SplashAdListener, tagging every event with the platform, slot id and request id. loadSplashAd
 * stores the per-request state, builds a SplashAD around the listener from splashADListener, and
 * only fetches it. When onADLoaded arrives, the ad is shown in the container that was passed to
 * loadSplashAd. SDK errors and outside callers both report through handleFailed, which reports at
 * most once per load. Dismissal or failure drops the SplashAD reference through onDestroy.
 */
package com.belvinex.ad.gdt.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.SplashAdListener
import com.belvinex.ad.core.enums.AdPlatform

class GdtSplashAdAdapter(private val adSlotId: String?) : SplashAdAdapter {
    /**
     * Holds the ad from fetch until dismissal or failure; once onDestroy nulls it, onADExposure
     * skips ecpm reporting and onADLoaded shows nothing.
     */
    private var gdtSplashAD: SplashAD? = null

    /**
     * Overwritten by each load that passes the slot id check; handleFailed reports this value.
     */
    private lateinit var requestId: String // 请求 ID
    private var listener: SplashAdListener? = null
    private var onFailureCallback: () -> Unit = {}
    /**
     * Ensures onFail and onFailureCallback fire once per load, even if handleFailed is reached
     * both from onNoAD and from an outside caller.
     */
    private var isFailureHandled = false

    override fun loadSplashAd(
        context: Context,
        adContainer: ViewGroup,
        requestId: String,
        listener: SplashAdListener,
        onFailureCallback: () -> Unit
    ) {
        // With a null or empty slot id only onFailureCallback runs: the listener gets no onFail,
        // and state stored by an earlier load is left untouched.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "gdt splash not adId")
            onFailureCallback()
            return
        }

        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Cleared here so a new load can report failure again after an earlier load's failure was
        // already handled.
        this.isFailureHandled = false

        val splashAd = SplashAD(
            context,
            adSlotId,
            splashADListener(listener = listener, requestId = requestId, adContainer = adContainer),
            3000 // 设置 AD 的超时时间
        )
        gdtSplashAD = splashAd
        // Fetch only; display happens later in onADLoaded through showFullScreenAd.
        splashAd.fetchFullScreenAdOnly()
    }

    private fun splashADListener(
        listener: SplashAdListener,
        requestId: String,
        adContainer: ViewGroup
    ): SplashADListener {
        return object : SplashADListener {
            override fun onADDismissed() {
                Log.d("TAds", "gdt splash onADDismissed")
                listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                // A closed ad is finished, so the reference is released after the listener hears
                // onAdClose.
                onDestroy()
            }

            override fun onNoAD(error: AdError?) {
                Log.d("TAds", "gdt splash onNoAD error: ${error?.errorCode} ${error?.errorMsg}")
                // If error is null, both the code and the message are passed on as null.
                handleFailed(error?.errorCode, error?.errorMsg)
            }

            override fun onADPresent() {
                Log.d("TAds", "gdt splash onADPresent")
            }

            override fun onADClicked() {
                Log.d("TAds", "gdt splash onADClicked")
                listener.onAdClick(getAdPlatform(), adSlotId, requestId)
            }

            override fun onADExposure() {
                Log.d("TAds", "gdt splash onADExposure")
                listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                // ecpm is sent only while the reference is still held; a missing request_id entry
                // becomes the string "null" through toString.
                gdtSplashAD?.also { splashAd ->
                    val ecpm = splashAd.ecpm
                    val ecpmRequestId = splashAd.extraInfo?.get("request_id")
                    listener.onEcpm(getAdPlatform(), adSlotId, requestId, ecpm.toString(), ecpmRequestId.toString())
                }
            }

            override fun onADLoaded(expireTimestamp: Long) {
                Log.d("TAds", "gdt splash onADLoaded $expireTimestamp")
                // onSuccess is reported before the ad is shown.
                listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                gdtSplashAD?.showFullScreenAd(adContainer)
            }

            /**
             * Countdown ticks are not forwarded.
             */
            override fun onADTick(millisUntilFinished: Long) {}
        }
    }

    override fun onDestroy() {
        gdtSplashAD = null
    }

    /**
     * Order per failure: the listener's onFail, then the load's onFailureCallback, then the
     * reference is released.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback()
            onDestroy()
        }
    }

    override fun getAdPlatform(): AdPlatform = AdPlatform.GDT
}
