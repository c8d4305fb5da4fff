/*
 * Loads a Baidu full-screen video ad for an interstitial slot and plays it as soon as it loads.
 * Show, eCPM, click and close events go to the caller's listener, tagged with the request id. The
 * listener, request id and failure callback given to loadInterstitialAd are kept in fields for
 * handleFailed. handleFailed reports onFail and calls the failure callback at most once per load,
 * then clears the ad and the listener through onDestroy. The SDK callbacks use the listener
 * parameter captured at load, not the field, so clearing the field does not change what they call.
 */
package com.belvinex.ad.baidu.adapter

import android.app.Activity
import android.util.Log
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.InterstitialAdListener
import com.belvinex.ad.core.enums.AdPlatform
import java.util.UUID

class BaiduInterstitialVideoAdAdapter(
    private val adSlotId: String?
) : InterstitialAdAdapter {
    override fun getAdPlatform(): AdPlatform = AdPlatform.BAIDU
    /**
     * Drops the references to the ad and the stored listener without calling any method on the ad.
     */
    override fun onDestroy() {
        fullScreenVideoAd = null
        listener = null
    }

    /**
     * Gives onFail, then the failure callback, then onDestroy, all at most once per load.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback.invoke()
            onDestroy()
        }
    }

    /**
     * These fields are filled in by loadInterstitialAd and shared with handleFailed and onDestroy.
     */
    private var listener: InterstitialAdListener? = null
    private var fullScreenVideoAd: FullScreenVideoAd? = null
    private lateinit var requestId: String
    private var isFailureHandled: Boolean = false
    private var onFailureCallback: () -> Unit = {}

    override fun loadInterstitialAd(
        activity: Activity,
        requestId: String,
        listener: InterstitialAdListener,
        onFailureCallback: () -> Unit
    ) {
        // When the slot id is missing, only the failure callback runs and the listener is not
        // told.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "baidu interstitial video not adSlotId")
            onFailureCallback.invoke()
            return
        }

        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset so that a repeat load can report its own failure.
        isFailureHandled = false

        // The listener is passed in when the SDK object is built, so every result of this load
        // comes through it.
        fullScreenVideoAd = FullScreenVideoAd(
            activity,
            adSlotId,
            object : FullScreenVideoAd.FullScreenVideoAdListener {
                // eCPM is read when the ad shows and skipped if null. Each report gets a fresh
                // random UUID.
                override fun onAdShow() {
                    Log.d("TAds", "baidu interstitial video onAdShow")
                    listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                    // onAdShow invoke ecpm
                    val ecpmLevel = fullScreenVideoAd?.getECPMLevel()
                    ecpmLevel?.let {
                        listener.onEcpm(getAdPlatform(), adSlotId, requestId, it, UUID.randomUUID().toString())
                    }
                }

                override fun playCompletion() {
                    Log.d("TAds", "baidu interstitial video playCompletion")
                }

                // playingScale is ignored here. The close is forwarded and then both references
                // are released.
                override fun onAdClose(playingScale: Float) {
                    Log.d("TAds", "baidu interstitial video onAdClose")
                    listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                    onDestroy()
                }

                override fun onAdClick() {
                    Log.d("TAds", "baidu interstitial video onAdClick")
                    listener.onAdClick(getAdPlatform(), adSlotId, requestId)
                }

                override fun onVideoDownloadSuccess() {
                    Log.d("TAds", "baidu interstitial video onVideoDownloadSuccess")
                }

                // A failed video download counts as a load failure, with code 0 and the callback
                // name as the message.
                override fun onVideoDownloadFailed() {
                    Log.d("TAds", "baidu interstitial video onVideoDownloadFailed")
                    handleFailed(0, "onVideoDownloadFailed")
                }

                override fun onAdSkip(playingScale: Float) {
                    Log.d("TAds", "baidu interstitial video onAdSkip")
                }

                // The ad is shown before onSuccess is reported.
                override fun onAdLoaded() {
                    Log.d("TAds", "baidu interstitial video onAdLoaded")
                    fullScreenVideoAd?.show()
                    listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                }

                // The SDK supplies only a message here, so 0 is passed as the code.
                override fun onAdFailed(errorMessage: String) {
                    Log.d("TAds", "baidu interstitial video onAdFailed:$errorMessage")
                    handleFailed(0, errorMessage)
                }
            }
        )
        // Starts the request; the outcome arrives later on the listener built above.
        fullScreenVideoAd?.load()
    }


}
