/*
 * Loads a Baidu reward video for one slot and plays it as soon as it loads. Show, eCPM, click and
 * close events go to the caller's RewardVideoAdListener, tagged with the request id.
 * loadRewardVideoAd keeps the request id, listener and failure callback in fields for
 * handleFailed. Load errors and download errors go to handleFailed, which reports at most once per
 * load and then drops the ad through onDestroy. The reward-verify, completion and skip callbacks
 * only log; nothing from them reaches the listener.
 */
package com.belvinex.ad.baidu.adapter

import android.app.Activity
import android.util.Log
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.RewardVideoAdListener
import com.belvinex.ad.core.enums.AdPlatform
import java.util.UUID

class BaiduRewardVideoAdAdapter(
    private val adSlotId: String?
) : RewardVideoAdAdapter {

    /**
     * Set in loadRewardVideoAd after the slot id check, and read by the callbacks and by
     * handleFailed.
     */
    private lateinit var requestId: String
    private var listener: RewardVideoAdListener? = null
    private var rewardVideoAd: RewardVideoAd? = null
    /**
     * Stops a second failure callback in the same load from reporting onFail again.
     */
    private var isFailureHandled: Boolean = false
    /**
     * Stays a no-op until a load stores the caller's callback.
     */
    private var onFailureCallback: () -> Unit = {}

    override fun loadRewardVideoAd(
        activity: Activity,
        requestId: String,
        listener: RewardVideoAdListener,
        onFailureCallback: () -> Unit
    ) {
        // When the slot id is missing, only the failure callback runs; the listener is not told
        // and no fields change.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "baidu reward video not adId")
            onFailureCallback.invoke()
            return
        }

        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset so that each load can report its own failure once.
        isFailureHandled = false

        // The anonymous listener captures the listener parameter, so its events keep reaching that
        // object whatever the field holds.
        rewardVideoAd = RewardVideoAd(
            activity,
            adSlotId,
            object : RewardVideoAd.RewardVideoAdListener {
                // eCPM is read when the ad shows and skipped when null. Every report gets a new
                // random UUID.
                override fun onAdShow() {
                    Log.d("TAds", "baidu reward_video onAdShow")
                    listener.onAdShow(getAdPlatform(), adSlotId, requestId)
                    // onAdShow invoke ecpm
                    val ecpmLevel = rewardVideoAd?.getECPMLevel()
                    ecpmLevel?.let {
                        listener.onEcpm(getAdPlatform(), adSlotId, requestId, it, UUID.randomUUID().toString())
                    }
                }

                override fun onAdClick() {
                    Log.d("TAds", "baidu reward_video onAdClick")
                    listener.onAdClick(getAdPlatform(), adSlotId, requestId)
                }

                override fun onVideoDownloadSuccess() {
                    Log.d("TAds", "baidu reward_video onVideoDownloadSuccess")

                }

                // A failed video download is reported as a failure, with code 0 and the callback
                // name as the message.
                override fun onVideoDownloadFailed() {
                    Log.d("TAds", "baidu reward_video onVideoDownloadFailed")
                    handleFailed(0, "onVideoDownloadFailed")
                }

                override fun playCompletion() {
                    Log.d("TAds", "baidu reward_video playCompletion")
                }

                override fun onAdSkip(playingScale: Float) {
                    Log.d("TAds", "baidu reward_video onAdSkip")
                }

                // The video is shown before the listener receives onSuccess.
                override fun onAdLoaded() {
                    Log.d("TAds", "baidu reward_video onAdLoaded")
                    rewardVideoAd?.show()
                    listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                }

                // Only a message comes from the SDK here, so 0 is passed as the code.
                override fun onAdFailed(message: String) {
                    Log.d("TAds", "baidu reward_video onAdFailed:$message")
                    handleFailed(0, message)
                }

                // playingScale is ignored. The close is forwarded first, then the ad reference is
                // dropped.
                override fun onAdClose(playingScale: Float) {
                    Log.d("TAds", "baidu reward_video onAdClose")
                    listener.onAdClose(getAdPlatform(), adSlotId, requestId)
                    onDestroy()
                }

                // The rewardVerify value is logged but not passed on to the listener.
                override fun onRewardVerify(rewardVerify: Boolean) {
                    Log.d("TAds", "baidu reward_video onRewardVerify")
                }
            }
        )
        rewardVideoAd?.load()
    }

    override fun getAdPlatform(): AdPlatform = AdPlatform.BAIDU

    /**
     * Clears only the ad reference; the stored listener and request id stay set.
     */
    override fun onDestroy() {
        rewardVideoAd = null
    }

    /**
     * Reports onFail, then the failure callback, then onDestroy. Later calls do nothing until the
     * next load clears the flag.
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
