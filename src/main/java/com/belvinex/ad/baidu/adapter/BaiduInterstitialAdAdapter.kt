/*
 * Loads a Baidu express interstitial ad for one slot and shows it as soon as it loads. Load, show,
 * click, close and eCPM events go to the caller's InterstitialAdListener, tagged with the request
 * id. loadInterstitialAd stores the request id, listener and failure callback in fields so that
 * handleFailed can report to them later. The load-error, no-fill, cache and exposure failure
 * callbacks all route into handleFailed. isFailureHandled makes handleFailed act once per load,
 * and it then releases the ad through onDestroy. Closing the ad also releases it.
 */
package com.belvinex.ad.baidu.adapter

import android.app.Activity
import android.util.Log
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.InterstitialAdListener
import com.belvinex.ad.core.enums.AdPlatform
import java.util.UUID

class BaiduInterstitialAdAdapter(
    private val adSlotId: String?
) : InterstitialAdAdapter {

    /**
     * Assigned in loadInterstitialAd after the slot id check, and read by the SDK callbacks and by
     * handleFailed.
     */
    private lateinit var requestId: String
    private var listener: InterstitialAdListener? = null
    private var expressInterstitialAd: ExpressInterstitialAd? = null
    /**
     * Makes sure that when several failure callbacks fire for one load, for example onAdFailed and
     * then onADExposureFailed, the listener gets only one onFail.
     */
    private var isFailureHandled: Boolean = false
    /**
     * Stays a no-op until a load stores the caller's callback.
     */
    private var onFailureCallback: () -> Unit = {}

    override fun loadInterstitialAd(
        activity: Activity,
        requestId: String,
        listener: InterstitialAdListener,
        onFailureCallback: () -> Unit
    ) {
        // When the slot id is missing, only the failure callback runs. listener.onFail is not
        // called and no fields are set.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "baidu interstitial not adSlotId")
            onFailureCallback.invoke()
            return
        }

        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset so that each new load on the same adapter can report its own failure once.
        isFailureHandled = false

        // A new SDK ad object is created per load, so onDestroy releases only the most recent one.
        expressInterstitialAd = ExpressInterstitialAd(activity, adSlotId)
        expressInterstitialAd?.setLoadListener(object : ExpressInterstitialListener {
            override fun onAdFailed(errorCode: Int, message: String?) {
                Log.d("TAds", "baidu interstitial onAdFailed:$message")
                handleFailed(errorCode, message)
            }

            // The ad is shown right away, before the listener hears onSuccess.
            override fun onADLoaded() {
                Log.d("TAds", "baidu interstitial onADLoaded")
                expressInterstitialAd?.show()
                listener.onSuccess(getAdPlatform(), adSlotId, requestId)
            }

            override fun onAdCacheSuccess() {
                Log.d("TAds", "baidu interstitial onAdCacheSuccess")
            }

            // This callback carries no error details, so code 0 and the callback name are reported
            // instead.
            override fun onAdCacheFailed() {
                Log.d("TAds", "baidu interstitial onAdCacheFailed")
                handleFailed(0, "onAdCacheFailed")
            }

            override fun onAdClick() {
                Log.d("TAds", "baidu interstitial onAdClick")
                listener.onAdClick(getAdPlatform(), adSlotId, requestId)
            }

            // The eCPM level is read only at exposure and skipped when it is null. Each report
            // carries a new random UUID.
            override fun onADExposed() {
                Log.d("TAds", "baidu interstitial onADExposed")
                listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                // onADExposed invoke ecpm
                val ecpmLevel = expressInterstitialAd?.getECPMLevel()
                ecpmLevel?.let {
                    listener.onEcpm(getAdPlatform(), adSlotId, requestId, it, UUID.randomUUID().toString())
                }
            }

            override fun onADExposureFailed() {
                Log.d("TAds", "baidu interstitial onADExposureFailed")
                handleFailed(0, "onADExposureFailed")
            }

            // The listener is told about the close before the SDK ad is destroyed and its
            // reference dropped.
            override fun onAdClose() {
                Log.d("TAds", "baidu interstitial onAdClose")
                listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                onDestroy()
            }

            override fun onLpClosed() {
                Log.d("TAds", "baidu interstitial onLpClosed")
            }

            // No fill is handled like a load error and passes on the SDK's own code and message.
            override fun onNoAd(errorCode: Int, message: String?) {
                Log.d("TAds", "baidu interstitial onNoAd:$message")
                handleFailed(errorCode, message)
            }
        })
        // 拉取广告
        expressInterstitialAd?.load()
    }

    override fun getAdPlatform(): AdPlatform = AdPlatform.BAIDU

    override fun onDestroy() {
        expressInterstitialAd?.destroy()
        expressInterstitialAd = null
    }

    /**
     * Reports onFail first, then calls the caller's failure callback, then destroys the ad.
     * Further calls do nothing until the next load resets the flag.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback.invoke()
            onDestroy()
        }
    }
}
