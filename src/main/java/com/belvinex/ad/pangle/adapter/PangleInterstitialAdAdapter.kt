/*
 * Loads a Pangle full-screen video ad for one slot and shows it as soon as it loads, relaying
 * success, show, click, close and ecpm events to an InterstitialAdListener tagged with platform,
 * slot id and request id. loadInterstitialAd records the per-request state, builds the AdSlot and
 * requests the ad through a native loader created from the activity. onFullScreenVideoAdLoad
 * stores the ad and calls showAd, which attaches the interaction listener and then starts
 * playback. Errors go through handleFailed, which reports once per load. Close or failure clears
 * the stored ad through onDestroy.
 */
package com.belvinex.ad.pangle.adapter

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.InterstitialAdListener
import com.belvinex.ad.core.enums.AdPlatform

class PangleInterstitialAdAdapter(private val adSlotId: String?) : InterstitialAdAdapter {

    /**
     * Overwritten by each load that passes the slot id check; handleFailed reports this value.
     */
    private lateinit var requestId: String // 请求 ID
    private var listener: InterstitialAdListener? = null
    private var onFailureCallback: () -> Unit = {}
    /**
     * Once set, further handleFailed calls do nothing until the next load resets it.
     */
    private var isFailureHandled = false
    /**
     * Set when loading succeeds and cleared by onDestroy; showAd and onAdShow reach the ad only
     * through this field, so both do nothing once it is null.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun loadInterstitialAd(
        activity: Activity,
        requestId: String,
        listener: InterstitialAdListener,
        onFailureCallback: () -> Unit
    ) {
        // A null or empty slot id makes no SDK request and sends no onFail; only onFailureCallback
        // runs.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "csj interstitial not adId")
            onFailureCallback()
            return
        }

        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset so this load can report its own failure even if an earlier load already did.
        this.isFailureHandled = false

        // The mediation part of the slot plays unmuted at volume 0.7 with bid notification on.
        val adSlot = AdSlot.Builder()
            .setCodeId(adSlotId)
            .setOrientation(1)
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false).setVolume(0.7f).setBidNotify(true)
                    .build()
            )
            .build()
        // The same activity is later used to show the ad in showAd.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    // 加载广告失败回调
                    Log.d("TAds", "csj interstitial onError: $message")
                    // Goes through handleFailed so a repeated error in the same load is not
                    // reported twice.
                    handleFailed(code, message)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    // 加载广告成功回调，加载成功后手动调用TTFullScreenVideoAd.showFullScreenVideoAd
                    Log.d("TAds", "csj interstitial onFullScreenVideoAdLoad")
                    // Success is reported first, then the ad is stored and shown immediately;
                    // callers get no separate show step.
                    listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                    mTTFullScreenVideoAd = ad
                    showAd(activity, requestId, listener)
                }

                override fun onFullScreenVideoCached() {
                    // 废弃，该回调已被onFullScreenVideoCached(TTFullScreenVideoAd ad)取代
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    // 视频素材资源下载成功回调
                    Log.d("TAds", "csj interstitial onFullScreenVideoCached")
                }
            })
    }

    /**
     * The interaction listener is attached before showFullScreenVideoAd so the show callback is
     * not missed; if the field is already null, both steps are skipped.
     */
    private fun showAd(activity: Activity, requestId: String, listener: InterstitialAdListener) {
        mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                // 广告展示回调
                Log.d("TAds", "csj interstitial onAdShow")
                listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                // ecpm comes from the mediation manager's showEcpm; if either one is null, onEcpm
                // is skipped while onAdShow is still delivered.
                mTTFullScreenVideoAd?.mediationManager?.showEcpm?.also { showEcpm ->
                    listener.onEcpm(
                        getAdPlatform(), adSlotId, requestId,
                        showEcpm.ecpm, showEcpm.requestId
                    )
                }
            }

            override fun onAdVideoBarClick() {
                // 广告的下载bar点击回调
                Log.d("TAds", "csj interstitial onAdVideoBarClick")
                // Only the download bar click is forwarded as onAdClick.
                listener.onAdClick(getAdPlatform(), adSlotId, requestId)
            }

            override fun onAdClose() {
                // 广告关闭回调
                Log.d("TAds", "csj interstitial onAdClose")
                listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                // The ad is released after the listener hears onAdClose.
                onDestroy()
            }

            // Video completion and skipping are not forwarded to the listener.
            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
                // 视频跳过回调
            }
        })
        mTTFullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun onDestroy() {
        mTTFullScreenVideoAd = null
    }

    /**
     * Order per failure: the listener's onFail, then onFailureCallback, then the stored ad is
     * released.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback()
            onDestroy()
        }
    }

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.CSJ
    }
}
