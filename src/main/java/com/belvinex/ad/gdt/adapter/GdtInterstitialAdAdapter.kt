/*
 * Loads one GDT interstitial per call and shows it as soon as the SDK delivers it, either full
 * screen or not, as isFull chooses. loadInterstitialAd stores the request, listener and failure
 * callback in fields, destroys any earlier ad and starts a new load. SDK callbacks then forward
 * show, click, close and price events. A missing ad or a render error goes through handleFailed,
 * which reports at most once per load and releases the ad.
 */
package com.belvinex.ad.gdt.adapter

import android.app.Activity
import android.util.Log
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.InterstitialAdListener
import com.belvinex.ad.core.enums.AdPlatform

class GdtInterstitialAdAdapter(
    private val adSlotId: String?,
    private val isFull: Boolean
) : InterstitialAdAdapter {

    private var gdtUnifiedInterstitialAD: UnifiedInterstitialAD? = null
    /**
     * lateinit: handleFailed reads it, so handleFailed must only run after a load that had a slot
     * id.
     */
    private lateinit var requestId: String
    private var listener: InterstitialAdListener? = null
    private var onFailureCallback: () -> Unit = {}
    /**
     * Guards handleFailed so that one load reports failure only once; each load with a slot id
     * resets it.
     */
    private var isFailureHandled = false

    override fun loadInterstitialAd(
        activity: Activity,
        requestId: String,
        listener: InterstitialAdListener,
        onFailureCallback: () -> Unit
    ) {
        // Without a slot id only the failure callback runs: the listener gets no onFail, and the
        // stored fields keep their old values.
        if (!adSlotId.isNullOrEmpty()) {
            this.requestId = requestId
            this.listener = listener
            this.onFailureCallback = onFailureCallback
            this.isFailureHandled = false

            // Destroys an ad left from an earlier load on this adapter before replacing it.
            gdtUnifiedInterstitialAD?.destroy()

            gdtUnifiedInterstitialAD =
                UnifiedInterstitialAD(activity, adSlotId, object : UnifiedInterstitialADListener {
                    override fun onADReceive() {
                        Log.d("TAds", "gdt interstitial onADReceive")
                        // The ad is shown at once on receipt, and onSuccess follows the show call,
                        // before any exposure.
                        if (isFull) {
                            gdtUnifiedInterstitialAD?.showFullScreenAD(activity)
                        } else {
                            gdtUnifiedInterstitialAD?.show(activity)
                        }
                        listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                    }

                    override fun onVideoCached() {
                        Log.d("TAds", "gdt interstitial onVideoCached")
                    }

                    override fun onNoAD(error: AdError?) {
                        Log.d("TAds", "gdt interstitial onNoAD error: ${error?.errorCode} ${error?.errorMsg}")
                        handleFailed(error?.errorCode, error?.errorMsg)
                    }

                    override fun onADOpened() {
                        Log.d("TAds", "gdt interstitial onADOpened")
                    }

                    override fun onADExposure() {
                        Log.d("TAds", "gdt interstitial onADExposure")
                        listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                        // onDestroy may already have nulled the reference; in that case no price
                        // is reported.
                        if (gdtUnifiedInterstitialAD != null) {
                            // If extraInfo is null or lacks request_id, toString turns the result
                            // into the text "null".
                            listener.onEcpm(
                                getAdPlatform(),
                                adSlotId,
                                requestId,
                                gdtUnifiedInterstitialAD!!.ecpm.toString(),
                                gdtUnifiedInterstitialAD!!.extraInfo?.get("request_id").toString()
                            )
                        }
                    }

                    override fun onADClicked() {
                        Log.d("TAds", "gdt interstitial onADClicked")
                        listener.onAdClick(getAdPlatform(), adSlotId, requestId)
                    }

                    override fun onADLeftApplication() {
                        Log.d("TAds", "gdt interstitial onADLeftApplication")
                    }

                    override fun onADClosed() {
                        Log.d("TAds", "gdt interstitial onADClosed")
                        listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                        // Releases the SDK object after the close has been reported.
                        onDestroy()
                    }

                    override fun onRenderSuccess() {
                        Log.d("TAds", "gdt interstitial onRenderSuccess")
                    }

                    override fun onRenderFail() {
                        Log.d("TAds", "gdt interstitial onRenderFail")
                        // No SDK error object exists here, so code 0 and a fixed message are used.
                        handleFailed(0, "onRenderFail")
                    }
                })
            // Uses the same isFull choice as onADReceive, so a full screen load pairs with a full
            // screen show.
            if (isFull) {
                gdtUnifiedInterstitialAD?.loadFullScreenAD()
            } else {
                gdtUnifiedInterstitialAD?.loadAD()
            }
        } else {
            Log.d("TAds", "gdt interstitial not adSlotId")
            onFailureCallback()
        }
    }

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.GDT
    }

    override fun onDestroy() {
        gdtUnifiedInterstitialAD?.destroy()
        gdtUnifiedInterstitialAD = null
    }

    /**
     * Reports to the stored listener, then runs the failure callback, then frees the ad; later
     * calls do nothing until the next load.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback()
            onDestroy()
        }
    }
}
