/*
 * Loads one GDT reward video per call and shows it as soon as it loads, provided the SDK still
 * reports it valid. The load stores the request, listener and failure callback in fields. SDK
 * callbacks then forward show, exposure, click and close, with onSuccess sent on exposure and the
 * price right after it. SDK errors and an invalid loaded ad go through handleFailed, which reports
 * once per load; closing or failing only drops the ad reference.
 */
package com.belvinex.ad.gdt.adapter

import android.app.Activity
import android.util.Log
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.RewardVideoAdListener
import com.belvinex.ad.core.enums.AdPlatform

class GdtRewardVideoAdAdapter(
    private val adSlotId: String?
) : RewardVideoAdAdapter {

    private var rewardVideoAD: RewardVideoAD? = null
    /**
     * lateinit: only a load with a slot id sets it, and handleFailed relies on it.
     */
    private lateinit var requestId: String
    private var listener: RewardVideoAdListener? = null
    private var onFailureCallback: () -> Unit = {}

    /**
     * Makes handleFailed report only once per load; each load with a slot id resets it.
     */
    private var isFailureHandled = false

    override fun loadRewardVideoAd(
        activity: Activity,
        requestId: String,
        listener: RewardVideoAdListener,
        onFailureCallback: () -> Unit
    ) {
        // An empty slot id only runs the failure callback; no onFail reaches the listener.
        if (!adSlotId.isNullOrEmpty()) {
            this.requestId = requestId
            this.listener = listener
            this.onFailureCallback = onFailureCallback
            this.isFailureHandled = false
            // Drops any earlier ad reference without destroying it, unlike the interstitial
            // adapter.
            this.rewardVideoAD = null

            // The callbacks use this call's listener and requestId parameters, while handleFailed
            // uses the stored fields.
            rewardVideoAD = RewardVideoAD(activity, adSlotId, object : RewardVideoADListener {
                override fun onADLoad() {
                    Log.d("TAds", "gdt reward onADLoad")
                    // Shows the ad only when it still exists and the SDK reports it valid.
                    // Otherwise the load fails as on an SDK error.
                    if (rewardVideoAD != null && rewardVideoAD!!.isValid) {
                        rewardVideoAD?.showAD(activity)
                    } else {
                        handleFailed(0, "onADLoad invalid")
                    }
                }

                override fun onVideoCached() {
                    Log.d("TAds", "gdt reward onVideoCached")
                }

                override fun onADShow() {
                    Log.d("TAds", "gdt reward onADShow")
                    listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                }

                override fun onADExpose() {
                    Log.d("TAds", "gdt reward onADExpose")
                    // Here success means exposure, unlike the interstitial adapter, which reports
                    // success on receipt.
                    listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                    if (rewardVideoAD != null) {
                        // A missing extraInfo or request_id entry becomes the text "null" through
                        // toString.
                        listener.onEcpm(
                            getAdPlatform(),
                            adSlotId,
                            requestId,
                            rewardVideoAD!!.ecpm.toString(),
                            rewardVideoAD!!.extraInfo?.get("request_id").toString()
                        )
                    }
                }

                // Only logged: the listener has no reward callback, so the map is not forwarded.
                override fun onReward(map: MutableMap<String, Any>?) {
                    Log.d("TAds", "gdt reward onReward")
                }

                override fun onADClick() {
                    Log.d("TAds", "gdt reward onADClick")
                    listener.onAdClick(getAdPlatform(), adSlotId, requestId)
                }

                override fun onVideoComplete() {
                    Log.d("TAds", "gdt reward onVideoComplete")
                }

                override fun onADClose() {
                    Log.d("TAds", "gdt reward onADClose")
                    listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                    // Clears the reference after the close has been reported.
                    onDestroy()
                }

                override fun onError(error: AdError?) {
                    Log.d("TAds", "gdt reward onError: ${error?.errorCode} ${error?.errorMsg}")
                    handleFailed(error?.errorCode, error?.errorMsg)
                }
            }, true)
            rewardVideoAD?.loadAD()
        } else {
            Log.d("TAds", "gdt reward not adId")
            onFailureCallback()
        }
    }

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.GDT
    }

    override fun onDestroy() {
        // Only nulls the reference; the SDK object gets no destroy call.
        rewardVideoAD = null
    }

    /**
     * Sends onFail to the stored listener, then runs the failure callback and drops the ad; repeat
     * calls are ignored until the next load.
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
