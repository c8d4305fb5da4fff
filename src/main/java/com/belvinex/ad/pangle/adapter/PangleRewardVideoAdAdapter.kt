/*
 * Loads a Pangle rewarded video for the slot id given at construction and shows it as soon as it
 * has loaded, passing its show, eCPM, click, close and failure events to the caller's
 * RewardVideoAdListener. loadRewardVideoAd saves the request id, listener and failure callback in
 * fields and asks the SDK to load. onRewardVideoAdLoad then reports success, keeps the ad and
 * calls showAd, which attaches an interaction listener and then displays the ad. Load errors and
 * video errors both go through handleFailed. Closing or failing drops the held ad through
 * onDestroy.
 */
package com.belvinex.ad.pangle.adapter

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.RewardVideoAdListener
import com.belvinex.ad.core.enums.AdPlatform

class PangleRewardVideoAdAdapter(private val adSlotId: String?) : RewardVideoAdAdapter {
    /**
     * Set only by loadRewardVideoAd after the slot check passes, and read by handleFailed, so a
     * failure reported before such a load throws on access.
     */
    private lateinit var requestId: String

    private var rewardVideoAd: TTRewardVideoAd? = null
    private var listener: RewardVideoAdListener? = null
    private var onFailureCallback: () -> Unit = {}
    /**
     * Makes handleFailed act only once per load, even if both onError and onVideoError arrive.
     */
    private var isFailureHandled = false

    override fun loadRewardVideoAd(
        activity: Activity,
        requestId: String,
        listener: RewardVideoAdListener,
        onFailureCallback: () -> Unit
    ) {
        // With no slot id, only the failure callback runs: listener.onFail is not called and no
        // fields are stored.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "csj reward not adId")
            onFailureCallback()
            return
        }
        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset here so an adapter used again can report a failure for the new load.
        isFailureHandled = false

        val adSlot = AdSlot.Builder()
            .setCodeId(adSlotId)
            .setAdLoadType(TTAdLoadType.LOAD)
            // 1 = vertical orientation
            .setOrientation(1)
            .build()
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The SDK callbacks below use this call's activity, requestId and listener parameters, not
        // the fields.
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.d("TAds", "csj reward onError: $message")
                handleFailed(code, message)
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.d("TAds", "csj reward onRewardVideoCached")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Log.d("TAds", "csj reward onRewardVideoAdLoad")
                // Success is reported before the ad is stored. A null ad still counts as a
                // success, but showAd then does nothing, because every call it makes is null-safe.
                listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                this@PangleRewardVideoAdAdapter.rewardVideoAd = ad
                showAd(activity, requestId, listener)
            }
        })
    }

    /**
     * The interaction listener is set before showRewardVideoAd so that onAdShow and later events
     * go to it; if no ad is held, nothing happens.
     */
    fun showAd(activity: Activity, requestId: String, listener: RewardVideoAdListener) {
        rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Log.d("TAds", "csj reward onAdShow")
                listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                // eCPM is reported only when the mediation manager supplies showEcpm. It is passed
                // together with that entry's own requestId.
                rewardVideoAd?.mediationManager?.showEcpm?.let {
                    listener.onEcpm(getAdPlatform(), adSlotId, requestId, it.ecpm, it.requestId)
                }
            }

            override fun onAdVideoBarClick() {
                Log.d("TAds", "csj reward onAdVideoBarClick")
                listener.onAdClick(getAdPlatform(), adSlotId, requestId)
            }

            override fun onAdClose() {
                Log.d("TAds", "csj reward onAdClose")
                listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                // After close, the reference is dropped so that a later showAd call does nothing.
                onDestroy()
            }

            override fun onVideoComplete() {
                Log.d("TAds", "csj reward onVideoComplete")
            }

            override fun onVideoError() {
                Log.d("TAds", "csj reward onVideoError")
                // No SDK error code comes with a video error, so it is reported with code 0.
                handleFailed(0, "onVideoError")
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                Log.d("TAds", "csj reward onRewardArrived")
            }

            override fun onSkippedVideo() {
                Log.d("TAds", "csj reward onSkippedVideo")
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }
        })
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.CSJ
    }

    override fun onDestroy() {
        rewardVideoAd = null
    }

    /**
     * Reports onFail, runs the failure callback and drops the ad, in that order, then ignores
     * later calls until the next load resets the flag.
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
